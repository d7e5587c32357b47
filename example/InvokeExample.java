/*
 * Runs two calls against a gateway whose URL and key secret come from the command line, a
 * data-service query and then a third-party service call, and prints each reply. Both calls go
 * through ServiceSdk.invoke with the same user, sub-service and application identifiers and differ
 * only in the request object built.
 */
import com.weldezo.cloud.govern.service.invoke.ServiceSdk;
import com.weldezo.cloud.govern.service.invoke.domain.DataQuery;
import com.weldezo.cloud.govern.service.invoke.domain.DataServiceRequestDTO;
import com.weldezo.cloud.govern.service.invoke.domain.ServiceRequestFieldDTO;
import com.weldezo.cloud.govern.service.invoke.domain.SortDTO;
import com.weldezo.cloud.govern.service.invoke.domain.ThirdServiceRequestDTO;

import java.util.HashMap;

/**
 * 示例：调用数据服务与第三方服务
 * Run: java -cp "target/classes:target/dependency/*" example/InvokeExample.java <gatewayUrl> <keySecret>
 */
public class InvokeExample {

    public static void main(String[] args) throws Exception {
        // args[0] and args[1] are read without checks, so fewer than two arguments ends in
        // ArrayIndexOutOfBoundsException.
        String url = args[0];
        String keySecret = args[1];

        // city equal to Hangzhou goes under must and age greater than 18 under should, each with
        // its type named as a string beside the value.
        DataQuery query = new DataQuery.Builder()
                .must(new ServiceRequestFieldDTO("city", "string", "eq", "Hangzhou"))
                .should(new ServiceRequestFieldDTO("age", "int", "gt", 18))
                .build();
        // Sorts by age descending and sets size to 20.
        DataServiceRequestDTO dataRequest = new DataServiceRequestDTO.Builder()
                .dataQuery(query)
                .sort(new SortDTO("age", "desc"))
                .size(20)
                .build();
        System.out.println(ServiceSdk.invoke(url, dataRequest, "demo-user", "demo-sub-service", "demo-app", keySecret));

        // The third-party request carries its parameters as a String-to-String map and its body as
        // a raw JSON string.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "42");
        ThirdServiceRequestDTO thirdRequest = new ThirdServiceRequestDTO.Builder()
                .params(params)
                .bodyContent("{\"name\":\"demo\"}")
                .build();
        System.out.println(ServiceSdk.invoke(url, thirdRequest, "demo-user", "demo-sub-service", "demo-app", keySecret));
    }
}
