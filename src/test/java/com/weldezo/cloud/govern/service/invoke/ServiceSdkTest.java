/*
 * Checks ServiceSdk.invoke end to end against an OkHttp MockWebServer. Each test sends one
 * request, and the server answers with a fixed JSON body. The recorded POST body is then parsed to
 * check how the request object's fields were laid out and that the authInfo signature verifies
 * with the key secret.
 */
package com.weldezo.cloud.govern.service.invoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weldezo.cloud.govern.service.invoke.domain.AuthInfo;
import com.weldezo.cloud.govern.service.invoke.domain.DataQuery;
import com.weldezo.cloud.govern.service.invoke.domain.DataServiceRequestDTO;
import com.weldezo.cloud.govern.service.invoke.domain.ServiceRequestFieldDTO;
import com.weldezo.cloud.govern.service.invoke.domain.SortDTO;
import com.weldezo.cloud.govern.service.invoke.domain.ThirdServiceRequestDTO;
import com.weldezo.cloud.govern.service.invoke.utils.IdentifyTools;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceSdkTest {

    private static final String SECRET = "key-secret";

    private MockWebServer server;

    /**
     * Each test gets a fresh server with exactly one queued reply, matching the single invoke call
     * each test makes.
     */
    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * takeRequest blocks until a request has arrived. The helper then asserts the method is POST
     * and parses the UTF-8 body as a JSON object.
     */
    private JSONObject received() throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        return JSON.parseObject(request.getBody().readUtf8());
    }

    @Test
    public void dataServiceRequestIsSignedAndSent() throws Exception {
        DataQuery query = new DataQuery.Builder()
                .must(new ServiceRequestFieldDTO("city", "string", "eq", "Hangzhou"))
                .should(new ServiceRequestFieldDTO("age", "int", "gt", 18))
                .build();
        DataServiceRequestDTO requestDTO = new DataServiceRequestDTO.Builder()
                .dataQuery(query).sort(new SortDTO("age", "desc")).size(5).nextToken("t1").build();

        // server.url("/") gives the mock's base URL. The returned answer is compared with the
        // queued body, so invoke hands back the raw response text.
        String answer = ServiceSdk.invoke(server.url("/").toString(), requestDTO, "user1", "sub1", "app1", SECRET);

        assertEquals("{\"code\":200}", answer);
        JSONObject json = received();
        // The sub-service id, application id, size and nextToken all appear as top-level fields of
        // the body.
        assertEquals("sub1", json.getString("subServiceId"));
        assertEquals("app1", json.getString("applicationId"));
        assertEquals(5, json.getIntValue("size"));
        assertEquals("t1", json.getString("nextToken"));
        JSONObject dataQuery = json.getJSONObject("dataQuery");
        // The must and should lists keep their order. The should value was passed as the int 18
        // and reads back as 18.
        assertEquals("city", dataQuery.getJSONArray("must").getJSONObject(0).getString("fieldCode"));
        assertEquals(18, dataQuery.getJSONArray("should").getJSONObject(0).getIntValue("fieldValue"));
        // The single SortDTO is sent inside a sorts array.
        assertEquals("desc", json.getJSONArray("sorts").getJSONObject(0).getString("direction"));

        AuthInfo authInfo = json.getObject("authInfo", AuthInfo.class);
        assertEquals("user1", authInfo.getUserId());
        String signature = authInfo.getSignature();
        // The signature is taken out and the field nulled, so that the JSON rebuilt from authInfo
        // holds only the other fields, matching what the AuthInfo doc says is signed.
        authInfo.setSignature(null);
        String signed = JSONObject.toJSONString(authInfo);
        // The same data and signature must pass with the right secret and fail with any other one.
        assertTrue(IdentifyTools.auth(authInfo, signed, SECRET, signature));
        assertFalse(IdentifyTools.auth(authInfo, signed, "other-secret", signature));
    }

    @Test
    public void thirdServiceRequestCarriesParamsAndBody() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "42");
        ThirdServiceRequestDTO requestDTO = new ThirdServiceRequestDTO.Builder()
                .params(params).bodyContent("{\"name\":\"x\"}").build();

        ServiceSdk.invoke(server.url("/").toString(), requestDTO, "user1", "sub1", "app1", SECRET);

        JSONObject json = received();
        // params arrive as a JSON object, while bodyContent stays a plain string rather than
        // nested JSON.
        assertEquals("42", json.getJSONObject("params").getString("id"));
        assertEquals("{\"name\":\"x\"}", json.getString("bodyContent"));
    }
}
