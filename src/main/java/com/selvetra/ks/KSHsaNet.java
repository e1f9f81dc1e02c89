package com.selvetra.ks;

import android.content.Context;

/**
 * A session with the certificate vendor's HSA server (primary address, then the secondary one):
 * it gives the connection number and the certificate result of the session. The server's protocol
 * is not in the tree: each request fails naming itself, so the screen reports the failure.
 */
public class KSHsaNet {
    private final String cosmos;
    private final String primaryIp;
    private final int primaryPort;
    private final String secondaryIp;
    private final int secondaryPort;
    private final Context context;
    private KSNet net;

    public KSHsaNet(String cosmos, String primaryIp, int primaryPort, String secondaryIp, int secondaryPort,
                    Context context) {
        this.cosmos = cosmos;
        this.primaryIp = primaryIp;
        this.primaryPort = primaryPort;
        this.secondaryIp = secondaryIp;
        this.secondaryPort = secondaryPort;
        this.context = context;
    }

    /** Connects to the primary server, or to the secondary one when the primary can't be reached. */
    private KSNet connect() throws KSException {
        if (net != null) return net;
        try {
            net = new KSNet(primaryIp, primaryPort);
        } catch (KSNetException primaryFailed) {
            try {
                net = new KSNet(secondaryIp, secondaryPort);
            } catch (KSNetException secondaryFailed) {
                throw new KSException(KSException.KS_FAIL_CONNECT_SERVER);
            }
        }
        return net;
    }

    /** The connection number the server gives this session. */
    public String getCnum() throws KSException {
        connect();
        throw notInTree("getCnum");
    }

    /** The server's result for the session's certificate; 0 is success. */
    public int getCertificate() throws KSException {
        connect();
        throw notInTree("getCertificate");
    }

    public void close() {
        if (net != null) {
            try {
                net.close();
            } catch (KSNetException ignored) {
                // The session is over either way.
            }
            net = null;
        }
    }

    private static KSException notInTree(String step) {
        return new KSException("KSHsaNet." + step + ": the HSA server's protocol is not in the tree");
    }
}
