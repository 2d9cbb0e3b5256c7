/*
 * Connects a Flutter method channel named "jtb_qrcode_sdk" to static QRCodeJTB calls. registerWith
 * creates the channel and initializes the SDK with the application context before installing the
 * handler, so the SDK is ready before any call can arrive. onMethodCall matches the method name
 * and completes result exactly once, with the SDK's return value or with notImplemented.
 */
package com.example.jtb_qrcode_sdk;

import com.welmetix.qrcodesdk.JTBKey;
import com.welmetix.qrcodesdk.QRCodeJTB;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class JtbQrcodeSdkPlugin implements MethodChannel.MethodCallHandler {
    /**
     * Plugin registration.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        // This name must match the one used on the Dart side, or calls never reach this handler.
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "jtb_qrcode_sdk");
        QRCodeJTB.initSDK(registrar.activity().getApplicationContext());
        channel.setMethodCallHandler(new JtbQrcodeSdkPlugin());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("generatePublicKey")) {
            JTBKey key = QRCodeJTB.generateKey();
            // The key pair goes back to Dart as a map with the keys privateKey and publicKey.
            Map<String, String> keysMap = new HashMap<>();
            keysMap.put("privateKey", key.getPrivateKey());
            keysMap.put("publicKey", key.getPublicKey());
            result.success(keysMap);
        } else if (call.method.equals("getQRCodeVersion")) {
            result.success(QRCodeJTB.getVersion());
        } else if (call.method.equals("clearCert")) {
            QRCodeJTB.clearCert();
            // clearCert returns nothing, so success(null) is what completes the Dart future.
            result.success(null);
        } else if (call.method.equals("getLastErrMsg")) {
            result.success(QRCodeJTB.getLastErrMsg());
        } else if (call.method.equals("getCertGenerateTime")) {
            result.success(QRCodeJTB.getCertGenerateTime());
        } else if (call.method.equals("getCertExpireTime")) {
            result.success(QRCodeJTB.getCertExpireTime());
        } else if (call.method.equals("generateQRCode")) {
            result.success(QRCodeJTB.generateQRCode());
        } else if (call.method.equals("writeUserCert")) {
            // Arguments are looked up by name, and a missing one arrives as null. Note that
            // writeUserCert takes privateKey first and signData second.
            String signData = call.argument("signData");
            String privateKey = call.argument("privateKey");
            result.success(QRCodeJTB.writeUserCert(privateKey, signData));
        } else {
            // Any unmatched method name makes the Dart call fail with a not-implemented error.
            result.notImplemented();
        }
    }
}
