/*
 * Holds the OkHttp client settings as static values. The defaults are 30-second connect, read and
 * write timeouts, 10 idle connections and a 5-minute keep-alive, and they are replaced once, at
 * class load, by values from httpclient.properties. The static block calls readProperties, which
 * searches three places in turn and stops at the first hit, then parses the five keys and logs the
 * resulting values. A failure during loading is logged and leaves the defaults that were not yet
 * replaced, so the getters still return a number.
 */
package com.weldezo.cloud.govern.service.invoke.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * okhttp client配置文件读取
 *
 */
public class HttpConfig {
    private final static Logger LOG = LoggerFactory.getLogger(HttpConfig.class);

    private final static String CONFIG_FILE = "httpclient.properties";

    private static int connectTimeoutSeconds = 30;//连接超时时间
    private static int readTimeoutSeconds = 30;//读取超时时间
    private static int writeTimeoutSeconds = 30;//写入超时时间
    private static int maxConnections = 10;//最大(空闲)连接数量
    private static int connKeepaliveMinute = 5;//连接保持存活时间（分钟）

    static {
        try {
            Properties properties = readProperties(CONFIG_FILE);

            // An empty result means no file was found, and the defaults stay. A non-empty file
            // must hold all five keys: a missing or non-numeric one makes parseInt throw, and the
            // catch below logs it. Keys assigned before the failing one keep their new values,
            // while the rest keep their defaults.
            if (null != properties && !properties.isEmpty()) {
                connectTimeoutSeconds = Integer.parseInt(properties.getProperty("connect.timeout.seconds"));
                readTimeoutSeconds = Integer.parseInt(properties.getProperty("read.timeout.seconds"));
                writeTimeoutSeconds = Integer.parseInt(properties.getProperty("write.timeout.seconds"));
                maxConnections = Integer.parseInt(properties.getProperty("max.connections"));
                connKeepaliveMinute = Integer.parseInt(properties.getProperty("connection.keep.alive.minutes"));
            }

            LOG.info("connectTimeoutSeconds:" + connectTimeoutSeconds);
            LOG.info("readTimeoutSeconds:" + readTimeoutSeconds);
            LOG.info("writeTimeoutSeconds:" + writeTimeoutSeconds);
            LOG.info("maxConnections:" + maxConnections);
            LOG.info("connKeepaliveMinute:" + connKeepaliveMinute);

        } catch (Exception e) {
            LOG.error("Failed to load properties file " + "conf/" + CONFIG_FILE, e);
        }
    }


    public static Properties readProperties(String fileName) throws Exception {
        Properties properties = new Properties();
        try {
            boolean notFound = true;
            // First location: conf/httpclient.properties under the working directory, e.g.
            // /app/conf/httpclient.properties when the process was started from /app.
            String configPath = System.getProperty("user.dir") + File.separator + "conf" + File.separator + fileName;
            File file = new File(configPath);

            // first we look config in user's dir.
            if (notFound && file.exists()) {
                properties.load(new FileInputStream(file));
                notFound = false;
            }

            // then the conf dir beside the classes dir
            if (notFound) {
                URL url = Thread.currentThread().getContextClassLoader().getResource("");
                // Every occurrence of "classes" in the classpath root is replaced, e.g.
                // /app/target/classes/ becomes /app/target/conf/, and the file looked up is
                // /app/target/conf/httpclient.properties.
                String path = url.getPath().replace("classes", "conf") + fileName;
                file = new File(path);
                if (file.exists()) {
                    properties.load(new FileInputStream(file));
                    notFound = false;
                }
            }

            // finally the classpath
            if (notFound) {
                // Last resort is the file at the root of the classpath; if it is absent, an empty
                // Properties is returned.
                InputStream inputStream = HttpConfig.class.getClassLoader().getResourceAsStream(fileName);
                if (null != inputStream) {
                    properties.load(inputStream);
                }
            }
        } catch (Exception e) {
            LOG.error("Read config properties error," + "file=" + fileName, e);
            throw e;
        }

        return properties;
    }

    public static int connectTimeoutSeconds() {
        return connectTimeoutSeconds;
    }

    public static int readTimeoutSeconds() {
        return readTimeoutSeconds;
    }

    public static int writeTimeoutSeconds() {
        return writeTimeoutSeconds;
    }

    public static int maxConnections() {
        return maxConnections;
    }

    public static int connKeepaliveMinute() {
        return connKeepaliveMinute;
    }

}
