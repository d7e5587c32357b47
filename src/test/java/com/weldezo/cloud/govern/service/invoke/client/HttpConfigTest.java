/*
 * Checks that HttpConfig reads property files from a conf folder under the user.dir directory. It
 * also checks that the shared OkHttp client carries the timeouts HttpConfig reports.
 */
package com.weldezo.cloud.govern.service.invoke.client;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Properties;

import okhttp3.OkHttpClient;

import org.junit.Test;

public class HttpConfigTest {

    @Test
    public void readsPropertiesFromConfUnderUserDir() throws Exception {
        // user.dir is a JVM-wide property, so it is saved here and restored in finally to keep
        // other tests in the same run unaffected.
        String userDir = System.getProperty("user.dir");
        File dir = Files.createTempDirectory("httpconfig").toFile();
        File conf = new File(dir, "conf");
        conf.mkdir();
        try (FileWriter writer = new FileWriter(new File(conf, "httpclient.properties"))) {
            writer.write("read.timeout.seconds=7\n");
        }
        try {
            System.setProperty("user.dir", dir.getPath());
            Properties properties = HttpConfig.readProperties("httpclient.properties");
            assertEquals("7", properties.getProperty("read.timeout.seconds"));
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    @Test
    public void clientCarriesConfiguredTimeouts() {
        OkHttpClient client = HttpClient.getInstance().getClient();
        // OkHttp reports timeouts in milliseconds, so the configured seconds are multiplied by
        // 1000; a 10-second setting reads back as 10000. This holds because the client took these
        // values when it was built.
        assertEquals(HttpConfig.connectTimeoutSeconds() * 1000, client.connectTimeoutMillis());
        assertEquals(HttpConfig.readTimeoutSeconds() * 1000, client.readTimeoutMillis());
        assertEquals(HttpConfig.writeTimeoutSeconds() * 1000, client.writeTimeoutMillis());
    }
}
