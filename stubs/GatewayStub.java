/*
 * Stand-in for the data governance platform's gateway, which cannot be had here.
 * It is not the platform: it only checks each request's authInfo signature with the
 * SDK's own IdentifyTools.auth and answers with the request it received.
 *
 * Run: java -cp "target/classes:target/dependency/*" stubs/GatewayStub.java <port> <keySecret>
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.weldezo.cloud.govern.service.invoke.domain.AuthInfo;
import com.weldezo.cloud.govern.service.invoke.utils.IdentifyTools;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class GatewayStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String keySecret = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            AuthInfo authInfo = request.getObject("authInfo", AuthInfo.class);
            String signature = authInfo.getSignature();
            authInfo.setSignature(null);

            JSONObject answer = new JSONObject();
            if (IdentifyTools.auth(authInfo, JSONObject.toJSONString(authInfo), keySecret, signature)) {
                request.remove("authInfo");
                answer.put("code", 200);
                answer.put("data", request);
            } else {
                answer.put("code", 401);
                answer.put("message", "signature verification failed");
            }
            byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.getIntValue("code"), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("stand-in gateway listening on http://localhost:" + port + "/");
    }
}
