package com.selvetra.ks;

/**
 * The client side of the certificate server's key exchange and message encryption. The exchange
 * belongs to the server's own protocol, which the tree does not hold: each step fails naming
 * itself, so a CRL check reports that the key exchange failed.
 */
public class KSClient {

    public byte[] keyInit() throws KSException {
        throw notInTree("keyInit");
    }

    public int keyFinal(byte[] serverData) throws KSException {
        throw notInTree("keyFinal");
    }

    public byte[] encrypt(byte[] data) throws KSException {
        throw notInTree("encrypt");
    }

    public byte[] decrypt(byte[] data) throws KSException {
        throw notInTree("decrypt");
    }

    private static KSException notInTree(String step) {
        return new KSException("KSClient." + step + ": the certificate server's key exchange is not in the tree");
    }
}
