/*
 * Holds one OkHttpClient for the whole process, built when the class initialises, with connect,
 * read and write timeouts in seconds and a connection pool sized and kept alive from HttpConfig.
 */
package com.weldezo.cloud.govern.service.invoke.client;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * 共享的 okhttp client，按 HttpConfig 的超时与连接池配置创建
 *
 */
public class HttpClient {

    /**
     * Built during class initialisation, so the HttpConfig values are taken once and later changes
     * do not reach the client.
     */
    private final static HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client;

    private HttpClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.connectTimeoutSeconds(), TimeUnit.SECONDS)
                .readTimeout(HttpConfig.readTimeoutSeconds(), TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.writeTimeoutSeconds(), TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(HttpConfig.maxConnections(), HttpConfig.connKeepaliveMinute(), TimeUnit.MINUTES))
                .build();
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Every caller gets the same client and so shares its connection pool.
     */
    public OkHttpClient getClient() {
        return client;
    }
}
