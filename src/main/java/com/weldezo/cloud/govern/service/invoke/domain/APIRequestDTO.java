/*
 * Base request body shared by data, API and third-party calls, carrying the signed AuthInfo plus
 * the application and sub-service identifiers. ServiceSdk.invoke fills all three before
 * serializing the whole object, subclass fields included, to JSON. The hand-written accessors are
 * used in place of the ones Lombok's @Data would generate.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 统一服务接口请求体，支持：数据服务、API服务、3rd服务
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class APIRequestDTO {

    /**
     * 请求消息安全认证信息
     */
    private AuthInfo authInfo;

    /**
     * 开发者应用内部的子服务标识
     */
    private String subServiceId;

    /**
     * 开发者应用标识
     */
    private String applicationId;


    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getSubServiceId() {
        return subServiceId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
