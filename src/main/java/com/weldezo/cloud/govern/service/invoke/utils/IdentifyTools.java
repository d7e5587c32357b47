/*
 * Checks a supplied signature by recomputing an HMAC over the request parameters and comparing the
 * two. auth picks the algorithm from the caller's signature version and delegates to sign. sign
 * wraps any failure in SignatureException, which auth catches, logs and turns into false.
 */
package com.weldezo.cloud.govern.service.invoke.utils;

import com.weldezo.cloud.govern.service.invoke.constants.SignatureMethod;
import com.weldezo.cloud.govern.service.invoke.constants.SignatureVersion;
import com.weldezo.cloud.govern.service.invoke.domain.AuthInfo;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdentifyTools {
    private static final Logger logger = LoggerFactory.getLogger(IdentifyTools.class);

    /**
     * A null auth or signature throws inside the try and so also yields false rather than
     * propagating.
     */
    public static boolean auth(AuthInfo auth, String params, String
            key, String signature) {
        try {
            if (Tools.isNull(auth.getSignatureVersion())) {
                return false;
            }
            SignatureMethod signatureMethod;
            // Only the VERSION2 code selects HmacSHA256; any other version value falls back to
            // HmacSHA1.
            if (SignatureVersion.VERSION2.getCode().equals(auth.getSignatureVersion())) {
                signatureMethod = SignatureMethod.HmacSHA256;
            } else {
                signatureMethod = SignatureMethod.HmacSHA1;
            }
            String signStr = sign(params, key, signatureMethod.getCode(), auth.getEncoding());
            // Exact, case-sensitive comparison of the Base64 text, so padding or character
            // differences fail.
            if (signature.equals(signStr)) {
                return true;
            }
        } catch (Exception e) {
            logger.error("认证错误:", e);
            return false;
        }
        return false;
    }

    /**
     * Key bytes use the platform default charset while data uses the named encoding, so both sides
     * must agree on both to match.
     */
    public static String sign(String data, String key, String signatureMethod, String encoding)
            throws SignatureException {
        byte[] rawHmac;
        try {
            // get an hmac key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(),
                    signatureMethod);
            // get an hmac Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance(signatureMethod);
            mac.init(signingKey);
            // compute the hmac on input data bytes
            rawHmac = Base64.encodeBase64(mac.doFinal(data.getBytes(encoding)));
        } catch (Exception e) {
            // Covers an unknown algorithm name, an invalid key and an unsupported encoding alike.
            throw new SignatureException("生成签名失败:" + e.getMessage(), e);
        }
        return new String(rawHmac);

    }
}
