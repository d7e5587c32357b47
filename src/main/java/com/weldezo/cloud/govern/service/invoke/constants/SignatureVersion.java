/*
 * Lists the signature protocol versions by code. ServiceSdk stamps VERSION2's code into AuthInfo
 * and picks HmacSHA256 for it and HmacSHA1 otherwise, so the description strings play no part in
 * that choice.
 */
package com.weldezo.cloud.govern.service.invoke.constants;

/**
 * 消息认证签名版本
 *
 */
public enum SignatureVersion {
    VERSION1("1.0", "散列消息认证码Sha256"),
    VERSION2("2.0","散列消息认证码Sha1")
    ;

    private final String code;
    private final String description;

    SignatureVersion(String code, String desc){
        this.code = code;
        this.description = desc;
    }

    /**
     * 根据code获取枚举
     * @param code
     * @return
     */
    public static SignatureVersion getByCode(String code){
        // Returns null for an unknown or null code.
        for (SignatureVersion version: values()) {
            if(version.getCode().equals(code)){
                return  version;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }


    public String getDescription() {
        return description;
    }
}
