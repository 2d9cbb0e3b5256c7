/*
 * Exercises the QR code SDK end to end through the app's channel, as the Dart side would, using
 * real EC keys and checking signatures with the JDK's own Base64 and Signature. The first test
 * stores a certificate for a fresh key pair, reads its times, splits a generated QR code, verifies
 * it and then clears it. The second test covers a mismatched key, missing certificate text and an
 * expired certificate.
 */
package com.welmetix.traffic.yancheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Object call(String method, String jsonArguments) throws Exception {
        return Start.call(activity, "jtb_qrcode_sdk", method, jsonArguments);
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> generateKey() throws Exception {
        // The channel replies with a map holding the Base64 privateKey and publicKey strings, as
        // the lookups below expect.
        return (Map<String, String>) call("generatePublicKey", null);
    }

    private Object writeUserCert(String signData, String privateKey) throws Exception {
        // JSONObject.put with a null value leaves the key out, so writeUserCert(null, key) sends
        // no signData and the SDK sees it as empty.
        return call("writeUserCert", new JSONObject().put("signData", signData).put("privateKey", privateKey).toString());
    }

    /**
     * Plain JSON with only the fields writeUserCert reads plus an extra userId; nothing signs it,
     * since the SDK checks only the key pair.
     */
    private static String cert(String publicKey, String expireTime) throws Exception {
        return new JSONObject().put("publicKey", publicKey).put("generateTime", "20260101080000")
                .put("expireTime", expireTime).put("userId", "U1").toString();
    }

    /**
     * The JDK's basic decoder rejects line breaks, so these decodes also show that the SDK writes
     * its Base64 on one line.
     */
    private static boolean verifies(String publicKey, String data, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(KeyFactory.getInstance("EC")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(signature);
    }

    @Test
    public void storedCertificateSignsQrCodesUntilCleared() throws Exception {
        Map<String, String> key = generateKey();
        // Signing and verifying a probe first shows that the two returned encodings form one pair
        // before the SDK is asked to store them.
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(KeyFactory.getInstance("EC")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key.get("privateKey")))));
        signer.update("probe".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifies(key.get("publicKey"), "probe", signer.sign()));

        String signData = cert(key.get("publicKey"), "20991231235959");
        assertEquals(true, writeUserCert(signData, key.get("privateKey")));
        assertEquals("20260101080000", call("getCertGenerateTime", null));
        assertEquals("20991231235959", call("getCertExpireTime", null));

        // Base64 has no '.', so the split gives exactly three parts: certificate, time and
        // signature.
        String[] qrCode = ((String) call("generateQRCode", null)).split("\\.");
        assertEquals(signData, new String(Base64.getDecoder().decode(qrCode[0]), StandardCharsets.UTF_8));
        // The signature is checked over the first two parts rejoined with '.', which is exactly
        // what the SDK signed.
        assertTrue(verifies(key.get("publicKey"), qrCode[0] + "." + qrCode[1], Base64.getDecoder().decode(qrCode[2])));

        assertNull(call("clearCert", null));
        // After clearing, generateQRCode finds no certificate and replies null, leaving the
        // message checked next.
        assertNull(call("generateQRCode", null));
        assertEquals("no user certificate is stored", call("getLastErrMsg", null));
    }

    @Test
    public void wrongKeyMissingSignDataAndExpiredCertificateGiveNoQrCode() throws Exception {
        Map<String, String> key = generateKey();
        String otherPrivateKey = generateKey().get("privateKey");

        // The SDK signs with the other key and verifies with the certificate's key, which fails,
        // so nothing is stored.
        assertEquals(false, writeUserCert(cert(key.get("publicKey"), "20991231235959"), otherPrivateKey));
        assertEquals("the private key is not the pair of the certificate's public key", call("getLastErrMsg", null));
        assertNull(call("getCertExpireTime", null));

        assertEquals(false, writeUserCert(null, key.get("privateKey")));
        assertEquals("privateKey and signData are both required", call("getLastErrMsg", null));

        // writeUserCert checks only the expiry's format, so a past time is stored, and the refusal
        // comes from generateQRCode.
        assertEquals(true, writeUserCert(cert(key.get("publicKey"), "20200101000000"), key.get("privateKey")));
        assertNull(call("generateQRCode", null));
        assertEquals("the user certificate expired at 20200101000000", call("getLastErrMsg", null));
    }
}
