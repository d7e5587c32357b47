/*
 * Carries the caller's identity and signing settings. The three-argument constructor leaves
 * signature null so that it can be filled in afterwards, and the tests null it again before
 * re-serialising the object for checking.
 */
package com.weldezo.cloud.govern.service.invoke.domain;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求消息安全认证信息，signature 为其余字段 JSON 的 HMAC 签名
 *
 */
@Data
@NoArgsConstructor
public class AuthInfo {
    public AuthInfo(String userId, String signatureVersion, String encoding) {
        this.userId = userId;
        this.signatureVersion = signatureVersion;
        this.encoding = encoding;
    }

    /**
     * 调用用户标识
     */
    private String userId;

    /**
     * 签名版本，见 SignatureVersion
     */
    private String signatureVersion;

    /**
     * 签名内容的字符编码
     */
    private String encoding;

    /**
     * 签名
     */
    private String signature;
}
