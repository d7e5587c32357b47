/*
 * Builds JSON POST requests and reads responses to a string for the OkHttp client.
 */
package com.weldezo.cloud.govern.service.invoke.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    private final static MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * 以 JSON 请求体构造 POST 请求
     */
    public static Request createHttpRequest(String url, String json) {
        // The body is sent as application/json with the UTF-8 charset.
        return new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).build();
    }

    /**
     * 读取响应体并关闭响应
     */
    public static String readBody(Response response) throws IOException {
        // string() reads the whole body into memory, and finally closes the response even when
        // reading throws.
        try {
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
