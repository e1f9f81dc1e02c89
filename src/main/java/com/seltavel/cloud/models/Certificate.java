/*
 * Adds the raw certificate and key bytes to the metadata of CertificateInfo, plus optional km
 * certificate, km key and seed arrays, each tagged for Base64Converter. Instances come only from a
 * builder. from() parses the certificate bytes through CertificateInfo.from and copies the parsed
 * metadata into a CertificateBuilderImpl. It then adds the byte arrays and calls buildCertificate,
 * whose constructor runs the base checks and then requires certificate and key. The builders use
 * two self types: the inherited setters return the base builder type, while the setters declared
 * here return B.
 */
package com.seltavel.cloud.models;

import android.util.Base64;

import com.seltavel.cloud.converters.Base64Converter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.JsonAdapter;

import java.util.Arrays;

public class Certificate extends CertificateInfo {
    @ColumnName("cert")
    @JsonAdapter(Base64Converter.class)
    private final byte[] certificate;
    @ColumnName("key")
    @JsonAdapter(Base64Converter.class)
    private final byte[] key;
    @ColumnName("kmcert")
    @JsonAdapter(Base64Converter.class)
    private final byte[] kmCertificate;
    @ColumnName("kmkey")
    @JsonAdapter(Base64Converter.class)
    private final byte[] kmKey;
    /**
     * seed has no ColumnName, and neither from() method sets it, so certificates made there hold a
     * null seed.
     */
    @JsonAdapter(Base64Converter.class)
    private final byte[] seed;

    public static CertificateBuilder<?, ?> builder() {
        return new CertificateBuilderImpl();
    }

    public byte[] getSeed() {
        return this.seed;
    }

    public byte[] getKmKey() {
        return this.kmKey;
    }

    public byte[] getKmCertificate() {
        return this.kmCertificate;
    }

    public byte[] getKey() {
        return this.key;
    }

    public byte[] getCertificate() {
        return this.certificate;
    }

    /**
     * The subject, issuer, serial, object id and validity dates come from parsing certData. The
     * id, version, update date and download date stay null because this builder never receives
     * them. locked starts at false and pinFailedCount at 0. A null keyData makes the constructor
     * throw NullPointerException, while the km arrays may be null.
     */
    public static Certificate from(byte[] certData, byte[] keyData, byte[] kmCertData, byte[] kmKeyData) throws Exception {
        CertificateInfo info = CertificateInfo.from(certData);
        // Setters inherited from the raw base builder return the base type, hence the casts
        return ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) ((CertificateBuilder) builder()
                .setSubject(info.getSubject()))
                .setIssuer(info.getIssuer()))
                .setSerial(info.getSerial()))
                .setObjectId(info.getObjectId()))
                .setNotBefore(info.getNotBefore()))
                .setNotAfter(info.getNotAfter()))
                .setLocked(false))
                .setPinFailedCount(0))
                .setCertificate(certData)
                .setKey(keyData)
                .setKmCertificate(kmCertData)
                .setKmKey(kmKeyData)
                .buildCertificate();
    }

    /**
     * Decodes each string with Base64 flag 0, the default alphabet. The km pair is decoded only
     * when both strings are present; if either is null, both km arrays stay null, even when the
     * other string was given.
     */
    public static Certificate from(String certData, String keyData, String kmCertData, String kmKeyData) throws Exception {
        byte[] certBytes = Base64.decode(certData, 0);
        byte[] keyBytes = Base64.decode(keyData, 0);
        byte[] kmCertBytes = null;
        byte[] kmKeyBytes = null;
        if (!(kmCertData == null || kmKeyData == null)) {
            kmCertBytes = Base64.decode(kmCertData, 0);
            kmKeyBytes = Base64.decode(kmKeyData, 0);
        }
        return from(certBytes, keyBytes, kmCertBytes, kmKeyBytes);
    }

    /**
     * Runs the CertificateInfo checks first, so a missing subject, issuer, objectId or date fails
     * before certificate or key are read. All five arrays are stored as the builder's references,
     * not copies.
     */
    public Certificate(CertificateBuilder<?, ?> builder) {
        super(builder);
        this.certificate = CertificateBuilder.getCertificate(builder);
        if (this.certificate == null) {
            throw new NullPointerException("certificate is marked non-null but is null");
        }
        this.key = CertificateBuilder.getKey(builder);
        if (this.key == null) {
            throw new NullPointerException("key is marked non-null but is null");
        }
        this.kmCertificate = CertificateBuilder.getKmCertificate(builder);
        this.kmKey = CertificateBuilder.getKmKey(builder);
        this.seed = CertificateBuilder.getSeed(builder);
    }

    /**
     * Abstract builder whose own setters return B through certificateSelf. It routes the base
     * builder's self and build to certificateSelf and buildCertificate, so code holding only the
     * base builder type still gets a Certificate.
     */
    static
    public abstract class CertificateBuilder<C extends Certificate, B extends CertificateBuilder<C, B>> extends CertificateInfo.CertificateInfoBuilder {
        private byte[] certificate;
        private byte[] key;
        private byte[] kmCertificate;
        private byte[] kmKey;
        private byte[] seed;

        public CertificateBuilder() {
        }

        public abstract B certificateSelf();

        public abstract C buildCertificate();

        public String toString() {
            return "Certificate.CertificateBuilder(super=" + super.toString() + ", certificate=" + Arrays.toString(this.certificate) + ", key=" + Arrays.toString(this.key) + ", kmCertificate=" + Arrays.toString(this.kmCertificate) + ", kmKey=" + Arrays.toString(this.kmKey) + ", seed=" + Arrays.toString(this.seed) + ")";
        }

        @Override
        public CertificateInfo.CertificateInfoBuilder self() {
            return this.certificateSelf();
        }

        @Override
        public CertificateInfo build() {
            return this.buildCertificate();
        }

        public B setCertificate(byte[] certificate) {
            this.certificate = certificate;
            return this.certificateSelf();
        }

        public B setKey(byte[] key) {
            this.key = key;
            return this.certificateSelf();
        }

        public B setKmCertificate(byte[] kmCertificate) {
            this.kmCertificate = kmCertificate;
            return this.certificateSelf();
        }

        public B setKmKey(byte[] kmKey) {
            this.kmKey = kmKey;
            return this.certificateSelf();
        }

        public B setSeed(byte[] seed) {
            this.seed = seed;
            return this.certificateSelf();
        }

        /**
         * These static readers take a raw builder, so the Certificate constructor can pull the
         * private fields from a builder of any type arguments.
         */
        public static byte[] getSeed(CertificateBuilder builder) {
            return builder.seed;
        }

        public static byte[] getKmKey(CertificateBuilder builder) {
            return builder.kmKey;
        }

        public static byte[] getKmCertificate(CertificateBuilder builder) {
            return builder.kmCertificate;
        }

        public static byte[] getKey(CertificateBuilder builder) {
            return builder.key;
        }

        public static byte[] getCertificate(CertificateBuilder builder) {
            return builder.certificate;
        }
    }

    /**
     * Concrete builder returned by builder(). Both self methods return this and both build methods
     * construct a Certificate, so either chain ends in the same object.
     */
    public static final class CertificateBuilderImpl extends CertificateBuilder<Certificate, CertificateBuilderImpl> {
        public CertificateBuilderImpl() {
        }

        @Override
        public CertificateBuilderImpl certificateSelf() {
            return this;
        }

        @Override
        public Certificate buildCertificate() {
            return new Certificate(this);
        }

        @Override
        public CertificateBuilderImpl self() {
            return this;
        }

        @Override
        public CertificateInfo build() {
            return new Certificate(this);
        }
    }
}
