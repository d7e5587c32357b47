/*
 * Request body for third-party service calls. It adds a map of string parameters and a raw body
 * text to the inherited identity and auth fields. Both are set once, through the constructor or
 * the Builder, and are read through getters.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import java.util.HashMap;

/**
 * 第三方服务接口调用请求，继承APIRequestDTO
 */
public class ThirdServiceRequestDTO extends APIRequestDTO {

    private HashMap<String, String> params;
    private String bodyContent;

    public ThirdServiceRequestDTO() {

    }

    public ThirdServiceRequestDTO(HashMap<String, String> params, String bodyContent) {
        this.params = params;
        this.bodyContent = bodyContent;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public static class Builder {
        private HashMap<String, String> params;
        private String bodyContent;

        public Builder() {

        }

        public Builder params(HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder bodyContent(String bodyContent) {
            this.bodyContent = bodyContent;
            return this;
        }

        /**
         * Hands over the builder's map itself, and any value left unset stays null.
         */
        public ThirdServiceRequestDTO build() {
            return new ThirdServiceRequestDTO(params, bodyContent);
        }
    }

}
