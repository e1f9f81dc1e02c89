/*
 * Holds an exported certificate: a required id, certificate bytes and key, plus optional km
 * certificate, km key and secret arrays. The constructor copies key, kmKey and secret, and the
 * getters hand back further copies of them. finalize zeroes only the held copies, so no caller
 * ever holds a buffer that gets wiped. The builder gathers references without checks and passes
 * them to the constructor, which throws NullPointerException for a null id, certificate or key.
 */
package com.seltavel.cloud.models;

import java.util.Arrays;

public class ExportedCertificate {
    private final String id;
    /**
     * The key, kmKey and secret arrays are copied on the way in and out, so the finalizer clears
     * only buffers this object owns.
     */
    private final byte[] certificate;
    private final byte[] key;
    private final byte[] kmCertificate;
    private final byte[] kmKey;
    private final byte[] secret;

    public byte[] getSecret() {
        // Returns a fresh copy on each call, or null when no secret was given. Changes to the copy
        // do not reach the stored array.
        return this.secret == null ? null : this.secret.clone();
    }

    public byte[] getKmKey() {
        return this.kmKey == null ? null : this.kmKey.clone();
    }

    public byte[] getKmCertificate() {
        // Unlike the key getters, this returns the stored array itself, and so does
        // getCertificate.
        return this.kmCertificate;
    }

    public byte[] getKey() {
        // key is never null after construction, so it is cloned without a null check.
        return this.key.clone();
    }

    public String getId() {
        return this.id;
    }

    public byte[] getCertificate() {
        return this.certificate;
    }

    // Wipes the private key material before the object is collected
    @Override
    public void finalize() throws Throwable {
        // secret and kmKey are optional and need null checks here; key was checked non-null in the
        // constructor.
        if (this.secret != null) {
            Arrays.fill(this.secret, (byte) 0);
        }

        Arrays.fill(this.key, (byte) 0);

        if (this.kmKey != null) {
            Arrays.fill(this.kmKey, (byte) 0);
        }

        super.finalize();
    }

    public static ExportedCertificateBuilder builder() {
        return new ExportedCertificateBuilder();
    }

    /**
     * Checks run in the order id, certificate, key. certificate and kmCertificate are kept as the
     * caller's references, while key, kmKey and secret are cloned so that later wiping does not
     * touch the caller's arrays.
     */
    public ExportedCertificate(String id, byte[] certificate, byte[] key, byte[] kmCertificate, byte[] kmKey, byte[] secret) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        } else if (certificate == null) {
            throw new NullPointerException("certificate is marked non-null but is null");
        } else if (key == null) {
            throw new NullPointerException("key is marked non-null but is null");
        } else {
            this.id = id;
            this.certificate = certificate;
            this.key = key.clone();
            this.kmCertificate = kmCertificate;
            this.kmKey = kmKey == null ? null : kmKey.clone();
            this.secret = secret == null ? null : secret.clone();
        }
    }

    /**
     * The setters store array references as they are; the built object copies the key, kmKey and
     * secret buffers.
     */
    public static class ExportedCertificateBuilder {
        private String id;
        private byte[] certificate;
        private byte[] key;
        private byte[] kmCertificate;
        private byte[] kmKey;
        private byte[] secret;

        public ExportedCertificateBuilder() {
        }

        public String toString() {
            return "ExportedCertificate.ExportedCertificateBuilder(id=" + this.id + ", certificate=" + Arrays.toString(this.certificate) + ", key=" + Arrays.toString(this.key) + ", kmCertificate=" + Arrays.toString(this.kmCertificate) + ", kmKey=" + Arrays.toString(this.kmKey) + ", secret=" + Arrays.toString(this.secret) + ")";
        }

        public ExportedCertificateBuilder setSecret(byte[] secret) {
            this.secret = secret;
            return this;
        }

        public ExportedCertificateBuilder setKmKey(byte[] kmKey) {
            this.kmKey = kmKey;
            return this;
        }

        public ExportedCertificateBuilder setKmCertificate(byte[] kmCertificate) {
            this.kmCertificate = kmCertificate;
            return this;
        }

        public ExportedCertificateBuilder setKey(byte[] key) {
            this.key = key;
            return this;
        }

        public ExportedCertificate build() {
            // Passes the fields unchanged, so a null id, certificate or key surfaces here as the
            // constructor's NullPointerException.
            return new ExportedCertificate(this.id, this.certificate, this.key, this.kmCertificate, this.kmKey, this.secret);
        }

        public ExportedCertificateBuilder setCertificate(byte[] certificate) {
            this.certificate = certificate;
            return this;
        }

        public ExportedCertificateBuilder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
