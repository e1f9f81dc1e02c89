package com.selvetra.ks;

/** An RSAPublicKey (PKCS #1) read from DER, failing with the SDK's exception. */
public class Pkcs1PublicKey extends com.seltavel.cloud.core.Pkcs1PublicKey {

    public Pkcs1PublicKey(byte[] der) throws KSException {
        try {
            getKeyFromDer(der);
        } catch (KSException e) {
            throw e;
        } catch (Exception e) {
            throw new KSException("invalid public key: " + e.getMessage());
        }
    }
}
