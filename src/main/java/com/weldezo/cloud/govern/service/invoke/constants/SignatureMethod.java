/*
 * Lists the two HMAC variants a request can be signed with; ServiceSdk passes the code string to
 * IdentifyTools.sign as the method name.
 */
package com.weldezo.cloud.govern.service.invoke.constants;

/**
 * 消息认证加密方式
 *
 */
public enum SignatureMethod {
    HmacSHA256("HmacSHA256", "散列消息认证码Sha256"),
    HmacSHA1("HmacSHA1","散列消息认证码Sha1"),
    ;

    private final String code;
    private final String description;

    SignatureMethod(String code, String desc){
        this.code = code;
        this.description = desc;
    }

    /**
     * 根据code获取枚举
     * @param code
     * @return
     */
    public static SignatureMethod getByCode(String code){
        // Linear scan by exact, case-sensitive code; an unknown or null code returns null.
        for (SignatureMethod method: values()) {
            if(method.getCode().equals(code)){
                return  method;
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
