/*
 * Sends one signed request to a service. It builds an AuthInfo for the caller and signs the JSON
 * form of that AuthInfo with the key secret. It then attaches the AuthInfo, the application
 * identifier and the sub-service identifier to the request body. Finally it posts that body as
 * JSON through the shared OkHttp client and returns the response body as a string.
 */
package com.weldezo.cloud.govern.service.invoke;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weldezo.cloud.govern.service.invoke.client.HttpClient;
import com.weldezo.cloud.govern.service.invoke.constants.SignatureMethod;
import com.weldezo.cloud.govern.service.invoke.constants.SignatureVersion;
import com.weldezo.cloud.govern.service.invoke.domain.APIRequestDTO;
import com.weldezo.cloud.govern.service.invoke.domain.AuthInfo;
import com.weldezo.cloud.govern.service.invoke.utils.HttpUtils;
import com.weldezo.cloud.govern.service.invoke.utils.IdentifyTools;

import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务调用
 *
 */
public class ServiceSdk {

    private final static Logger logger = LoggerFactory.getLogger(ServiceSdk.class);

    public static String invoke(String url, APIRequestDTO requestDTO, String userId, String subServiceId, String applicationId, String keySecret) throws Exception {
        Response response = null;
        logger.info("start request data");
        AuthInfo authInfo = new AuthInfo(userId, SignatureVersion.VERSION2.getCode(), "UTF-8");
        // The method follows the version recorded in authInfo: the version-2 code selects
        // HmacSHA256, and any other version selects HmacSHA1.
        SignatureMethod signatureMethod = SignatureVersion.VERSION2.getCode().equals(authInfo.getSignatureVersion()) ? SignatureMethod.HmacSHA256 : SignatureMethod.HmacSHA1;
        // The signature covers the JSON of authInfo as it stands before setSignature, so the
        // signature field itself is not part of the signed text.
        String signStr = IdentifyTools.sign(JSONObject.toJSONString(authInfo), keySecret, signatureMethod.getCode(), authInfo.getEncoding());
        authInfo.setSignature(signStr);

        // These setters overwrite any authInfo, applicationId or subServiceId the caller already
        // put on requestDTO.
        requestDTO.setAuthInfo(authInfo);
        requestDTO.setApplicationId(applicationId);
        requestDTO.setSubServiceId(subServiceId);
        Request request = HttpUtils.createHttpRequest(url, JSON.toJSONString(requestDTO));

        response = HttpClient.getInstance().getClient().newCall(request).execute();
        logger.info("request data finished");
        return HttpUtils.readBody(response);
    }
}
