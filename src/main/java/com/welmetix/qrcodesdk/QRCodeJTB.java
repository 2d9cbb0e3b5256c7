/*
 * Keeps one user certificate and its EC private key in Android preferences and uses them to sign
 * time-stamped QR code strings. initSDK must run first, because every method except getVersion,
 * getLastErrMsg and generateKey reads or writes the static preferences it sets. writeUserCert
 * checks the certificate JSON and that the key matches the certificate's public key, and only then
 * stores the certificate, the key and both times. generateQRCode reads them back, refuses an
 * expired certificate and signs the certificate plus the current time. Failures return false or
 * null and leave their reason in lastErrMsg, which successful calls do not reset.
 */
package com.welmetix.qrcodesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QRCodeJTB {
    private static final String VERSION = "1.0.0";
    private static final String SIGN_ALGORITHM = "SHA256withECDSA";
    /**
     * A 14-digit time with no separators; parsing and formatting both use the device's default
     * time zone.
     */
    private static final String TIME_PATTERN = "yyyyMMddHHmmss";
    private static final String SIGN_DATA = "signData";
    private static final String PRIVATE_KEY = "privateKey";
    private static final String GENERATE_TIME = "generateTime";
    private static final String EXPIRE_TIME = "expireTime";
    /**
     * Null until initSDK runs; every read or write below goes through it.
     */
    private static SharedPreferences preferences;
    /**
     * Holds only the most recent failure's text; a later success leaves it in place.
     */
    private static String lastErrMsg;

    /**
     * Keeps the user certificate and its key in this context's preferences until clearCert.
     */
    public static void initSDK(Context context) {
        preferences = context.getSharedPreferences("jtb_qrcode_sdk", Context.MODE_PRIVATE);
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getLastErrMsg() {
        return lastErrMsg;
    }

    public static JTBKey generateKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keyPair = generator.generateKeyPair();
            // Both keys become single-line Base64, which sign and writeUserCert decode back
            // through PKCS8EncodedKeySpec and X509EncodedKeySpec.
            return new JTBKey(encode(keyPair.getPrivate().getEncoded()), encode(keyPair.getPublic().getEncoded()));
        } catch (GeneralSecurityException e) {
            // Callers get an unchecked exception only when the platform cannot make EC keys on
            // this curve.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the certificate that the issuing platform made for the public key, with the private key
     * of that pair; false, storing nothing, when either is missing or they don't belong together.
     */
    public static boolean writeUserCert(String privateKey, String signData) {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected before any parsing.
        if (TextUtils.isEmpty(privateKey) || TextUtils.isEmpty(signData)) {
            return fail("privateKey and signData are both required");
        }
        String generateTime;
        String expireTime;
        try {
            JSONObject cert = new JSONObject(signData);
            generateTime = cert.getString(GENERATE_TIME);
            expireTime = cert.getString(EXPIRE_TIME);
            // The times are only checked for format here and never compared with now, so an
            // already expired certificate is accepted and stored.
            parseTime(generateTime);
            parseTime(expireTime);
            // The proof that the key and certificate match is to sign these bytes with the private
            // key and verify the result with the certificate's public key, which succeeds only for
            // the two halves of one pair.
            byte[] probe = signData.getBytes(StandardCharsets.UTF_8);
            Signature verifier = Signature.getInstance(SIGN_ALGORITHM);
            verifier.initVerify(KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(decode(cert.getString("publicKey")))));
            verifier.update(probe);
            if (!verifier.verify(sign(privateKey, probe))) {
                return fail("the private key is not the pair of the certificate's public key");
            }
        } catch (JSONException | ParseException | GeneralSecurityException | IllegalArgumentException e) {
            return fail("invalid user certificate or private key: " + e.getMessage());
        }
        // Reached only after every check passes, so a failed call keeps whatever certificate was
        // stored before; apply updates the in-memory values at once, so a following generateQRCode
        // sees them.
        preferences.edit()
                .putString(SIGN_DATA, signData)
                .putString(PRIVATE_KEY, privateKey)
                .putString(GENERATE_TIME, generateTime)
                .putString(EXPIRE_TIME, expireTime)
                .apply();
        return true;
    }

    public static String getCertGenerateTime() {
        return stored(GENERATE_TIME);
    }

    public static String getCertExpireTime() {
        return stored(EXPIRE_TIME);
    }

    /**
     * The Base64 of the certificate, the time now and the Base64 signature of those two, joined by '.';
     * null when no certificate is stored or it has expired.
     */
    public static String generateQRCode() {
        // stored records "no user certificate is stored" in lastErrMsg when nothing is there.
        String signData = stored(SIGN_DATA);
        if (signData == null) {
            return null;
        }
        try {
            Date now = new Date();
            String expireTime = preferences.getString(EXPIRE_TIME, null);
            // before is strict, so a certificate still works during the very second given as its
            // expiry.
            if (parseTime(expireTime).before(now)) {
                fail("the user certificate expired at " + expireTime);
                return null;
            }
            // The standard Base64 alphabet has no '.', so a reader can split the finished string
            // on '.' into exactly three parts: certificate, time and signature.
            String content = encode(signData.getBytes(StandardCharsets.UTF_8)) + "."
                    + new SimpleDateFormat(TIME_PATTERN, Locale.US).format(now);
            String privateKey = preferences.getString(PRIVATE_KEY, null);
            // The signature covers the first two parts exactly as joined, dot included.
            return content + "." + encode(sign(privateKey, content.getBytes(StandardCharsets.UTF_8)));
        } catch (ParseException | GeneralSecurityException e) {
            fail(e.toString());
            return null;
        }
    }

    public static void clearCert() {
        // Removes every key in the preferences file, so the certificate, key and both times go
        // together.
        preferences.edit().clear().apply();
    }

    /**
     * Returns null and records the error when the name is absent; the boolean from fail is ignored
     * here.
     */
    private static String stored(String name) {
        String value = preferences.getString(name, null);
        if (value == null) {
            fail("no user certificate is stored");
        }
        return value;
    }

    /**
     * Returns false so that writeUserCert can return fail(...) directly; generateQRCode and stored
     * ignore the value.
     */
    private static boolean fail(String message) {
        lastErrMsg = message;
        return false;
    }

    private static Date parseTime(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.US);
        // Non-lenient parsing raises ParseException for out-of-range fields, such as month 13,
        // instead of rolling them into the next year.
        format.setLenient(false);
        return format.parse(time);
    }

    private static byte[] sign(String privateKey, byte[] data) throws GeneralSecurityException {
        // The key is decoded from Base64 PKCS#8 on every call; bad Base64 throws
        // IllegalArgumentException and bad key bytes throw InvalidKeySpecException.
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(decode(privateKey)));
        Signature signer = Signature.getInstance(SIGN_ALGORITHM);
        signer.initSign(key);
        signer.update(data);
        return signer.sign();
    }

    private static String encode(byte[] data) {
        // NO_WRAP leaves out line breaks, so the text stays on one line and joins cleanly with
        // '.'.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static byte[] decode(String base64) {
        // DEFAULT decodes the standard alphabet and tolerates line breaks, so wrapped or unwrapped
        // input both decode.
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
