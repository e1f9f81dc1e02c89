package com.selvetra.ks;

/**
 * The result of a PKCS #10 certificate request: the request and the new private key. Both are
 * static, so every result shares the latest request's values.
 */
public class CertReqResult {
    public static byte[] certReq;
    public static byte[] privateKey;

    public byte[] getCertReq() {
        return certReq;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }
}
