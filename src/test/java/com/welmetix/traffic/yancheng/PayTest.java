/*
 * Checks the pay channel against local HTTP gateways: a success answer gives reply 0 and the
 * gateway receives the order text as sent, an unreachable address gives 1, and PayConfig
 * environments set the gateway addresses. Each test sets payOrderUrl itself, because PayConfig is
 * one shared instance that keeps whatever an earlier test left.
 */
package com.welmetix.traffic.yancheng;

import static org.junit.Assert.assertEquals;

import com.renbenix.gateway.PayGateway;
import com.renbenix.sdk.a.PayConfig;
import com.renbenix.sdk.app.PayResultStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void gatewayThatAnswersSuccessGetsTheOrderAndRepliesZero() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        PayConfig.getInstance().payOrderUrl = PayGateway.start(exchange -> {
            // The handler runs on the HTTP server's thread, so the order goes into an
            // AtomicReference for the test thread to read.
            received.set(PayGateway.order(exchange));
            PayGateway.answer(exchange, PayResultStatus.REQ_SUCCESS_CODE.getText(), "paid");
        });
        // The one-element array carries the order, and the gateway's success code turns into reply
        // 0.
        assertEquals(0, Start.call(activity, "RenbeNix", "pay", "[\"ORDER-2\"]"));
        assertEquals("ORDER-2", received.get());
    }

    @Test
    public void unreachableGatewayRepliesOne() throws Exception {
        // Port 1 on loopback accepts no connection in this test, so PayTask hits an IOException,
        // reports NETWORK_ERROR, and the channel replies 1.
        PayConfig.getInstance().payOrderUrl = "http://127.0.0.1:1/paymentOrder.htm";
        assertEquals(1, Start.call(activity, "RenbeNix", "pay", "[\"ORDER-3\"]"));
    }

    @Test
    public void environmentsPickTheirAddresses() {
        PayConfig config = PayConfig.getInstance();
        config.setEnvironment(PayConfig.Environment.PRE);
        assertEquals("https://wpaypre.cnsuning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm", config.payOrderUrl);
        assertEquals("https://sdkspre.cnsuning.com/sdkservice/exMerchantCashier/recordExMerchantOptPath.do",
                config.recordOptPathUrl);

        config.setEnvironment(PayConfig.Environment.SIT);
        String sitUrl = config.payOrderUrl;
        assertEquals("http://wpaysit.cnsuning.com/epps-pwg/routeGateway/merchant/paymentOrder.htm", sitUrl);
        // A null environment leaves the addresses of the last environment set.
        config.setEnvironment(null);
        assertEquals(sitUrl, config.payOrderUrl);
    }
}
