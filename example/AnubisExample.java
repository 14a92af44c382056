/*
 * Runs one round trip against the delivery API at the base address given as the first argument. It
 * builds a DefaultAnubisClient, fetches an access token and keeps it in an in-memory
 * AccessTokenStorage, then creates an order with a pickup TransportInfo. It then queries that
 * order by the same partner order code and prints its status. The stored token and the order code
 * are what the create and query steps share, so the token fetch must come first.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import net.miderix.sdk.anubis.accesstoken.AccessTokenDTO;
import net.miderix.sdk.anubis.accesstoken.AccessTokenStorage;
import net.miderix.sdk.anubis.client.impl.DefaultAnubisClient;
import net.miderix.sdk.anubis.entity.TransportInfo;
import net.miderix.sdk.anubis.request.AccessTokenRequest;
import net.miderix.sdk.anubis.request.OrderCreateRequest;
import net.miderix.sdk.anubis.request.OrderQueryRequest;

import okhttp3.OkHttpClient;

/**
 * 示例：取access token并存入自己的存储器，创建订单，再查询其状态。参数为基础地址，如stubs/standin.py的
 * http://127.0.0.1:8080/anubis-webapi/
 */
public class AnubisExample {

    public static void main(String[] args) {
        // App id and secret key come from ANUBIS_APP_ID and ANUBIS_SECRET_KEY when they are set,
        // otherwise from the literal defaults. args[0] is read without a length check, so running
        // with no argument throws ArrayIndexOutOfBoundsException.
        DefaultAnubisClient client = new DefaultAnubisClient(System.getenv().getOrDefault("ANUBIS_APP_ID", "anubis-app"),
                System.getenv().getOrDefault("ANUBIS_SECRET_KEY", "anubis-secret"), args[0], new OkHttpClient(),
                new ObjectMapper());

        // Holds one token in a field: each put replaces the previous one, and get returns null
        // until the first put. getAccessToken is not defined here, so it comes from the
        // AccessTokenStorage interface.
        AccessTokenStorage storage = new AccessTokenStorage() {
            private AccessTokenDTO dto;

            @Override
            public void put(AccessTokenDTO dto) {
                this.dto = dto;
            }

            @Override
            public AccessTokenDTO get() {
                return dto;
            }
        };
        storage.put(client.execute(new AccessTokenRequest()).getData());

        TransportInfo transport = new TransportInfo();
        transport.setTransportName("示例门店");
        transport.setTransportAddress("上海市普陀区");
        transport.setTransportLongitude(new BigDecimal("121.39"));
        transport.setTransportLatitude(new BigDecimal("31.25"));
        transport.setPositionSource(3);

        // The millisecond clock makes the code differ between runs. The query below must reuse
        // this exact string to find the order.
        String orderCode = "demo-" + System.currentTimeMillis();
        OrderCreateRequest create = new OrderCreateRequest();
        create.setPartnerOrderCode(orderCode);
        create.setTransportInfo(transport);
        create.setAccessToken(storage.getAccessToken());
        // The create response is discarded; only the query that follows reports the order's state.
        client.execute(create);

        OrderQueryRequest query = new OrderQueryRequest();
        query.setPartnerOrderCode(orderCode);
        query.setAccessToken(storage.getAccessToken());
        System.out.println("order " + orderCode + " status: " + client.execute(query).getData().getOrderStatus());
    }
}
