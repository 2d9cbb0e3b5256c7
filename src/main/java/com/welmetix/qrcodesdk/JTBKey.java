/*
 * An immutable holder of a generated key pair in text form; its constructor is package-private, so
 * only code in this package, such as QRCodeJTB.generateKey, creates one.
 */
package com.welmetix.qrcodesdk;

/**
 * A key pair as Base64 of the private key's PKCS#8 and the public key's X.509 encoding.
 */
public class JTBKey {
    private final String privateKey;
    private final String publicKey;

    JTBKey(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public String getPrivateKey() {
        return this.privateKey;
    }

    public String getPublicKey() {
        return this.publicKey;
    }
}
