/*
 * Checks that a freshly set-up MainActivity answers on both channels. A pay call against a local
 * gateway that never pays replies 1 and leaves the loading dialog closed, and the QR code channel
 * gives the SDK version and reports an unknown method as not implemented.
 */
package com.welmetix.traffic.yancheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.renbenix.gateway.PayGateway;
import com.renbenix.sdk.a.PayConfig;
import com.welmetix.qrcodesdk.QRCodeJTB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void createdAppAnswersOnBothChannels() throws Exception {
        PayConfig.getInstance().payOrderUrl = PayGateway.start(PayGateway::answerUnpaid);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(1, Start.call(activity, "RenbeNix", "pay", "[\"ORDER-1\"]"));
        // The newest dialog is the pay call's loading dialog, which is closed again by the time
        // the reply arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        assertEquals(QRCodeJTB.getVersion(), Start.call(activity, "jtb_qrcode_sdk", "getQRCodeVersion", null));
        // No handler knows this method, so the reply is the NOT_IMPLEMENTED text that Start.call
        // substitutes.
        assertEquals(Start.NOT_IMPLEMENTED, Start.call(activity, "jtb_qrcode_sdk", "scanQRCode", null));
    }
}
