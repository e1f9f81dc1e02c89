// Stand-in for the cloud certificate SDK's Client (its class is not in the tree, and the
// certificate service it talks to is not rebuilt): only the cached-certificate lookup the
// certificate wrapper (com.dalronia.cloud.KSCertificateExt) calls. It reads the SDK's local
// certificate cache (CachedCertificate) and nothing else; a certificate the cache does not hold
// is reported as not cached, so nothing is ever fetched, issued or verified here.
package com.seltavel.cloud;

public class Client {

    public Client() {
    }

    /**
     * The certificate (DER) of the first of ids that the local cache holds.
     *
     * @throws NotCachedCertificateException when none of them is cached
     */
    public byte[] getCachedCertBinary(String[] ids) throws NotCachedCertificateException {
        if (Config.instance == null) {
            // The SDK was never set up (Config.init), so it has no cache directory and holds nothing.
            throw new NotCachedCertificateException();
        }
        final byte[][] found = new byte[1][];
        CachedCertificate.readCache(cache -> {
            for (String id : ids) {
                CachedCertificate cached = id == null ? null : cache.get(id);
                if (cached != null && cached.certificate != null) {
                    found[0] = cached.certificate;
                    return;
                }
            }
        });
        if (found[0] == null) {
            throw new NotCachedCertificateException();
        }
        return found[0];
    }
}
