/*
 * Describes a certificate's metadata: subject, issuer, serial, object id and validity dates taken
 * from the certificate itself, plus id, version, update and download dates, a lock flag and
 * pinFailedCount. from() parses the raw bytes with the core Certificate class and turns its date
 * strings into Date values. It then feeds everything through a CertificateInfoBuilderImpl, whose
 * build() calls the builder constructor. Both checking constructors reject a null subject, issuer,
 * objectId, notBefore or notAfter. The no-argument constructor skips those checks. Certificate
 * extends both this class and its builder.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.converters.BooleanConverter;
import com.seltavel.cloud.converters.ColumnName;
import com.seltavel.cloud.converters.DateTimeConverter;
import com.seltavel.cloud.converters.JsonAdapter;
import com.seltavel.cloud.converters.Utf8Converter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CertificateInfo {
    @ColumnName("subject_dn")
    @JsonAdapter(Utf8Converter.class)
    private String subject;
    @ColumnName("issue_dn")
    @JsonAdapter(Utf8Converter.class)
    private String issuer;
    /**
     * serial has no ColumnName and, unlike subject and issuer, may be null in every constructor.
     */
    private String serial;
    @ColumnName("oid")
    @JsonAdapter(Utf8Converter.class)
    private String objectId;
    @ColumnName("cert_start_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date notBefore;
    @ColumnName("cert_end_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date notAfter;
    /**
     * id is optional: from(byte[]) passes null for it, and no constructor checks it.
     */
    @ColumnName("cert_id")
    private String id;
    @ColumnName("ver")
    private String version;
    @ColumnName("last_update_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date updatedAt;
    /**
     * Read through BooleanConverter. Builders start it at false, and from() sets false explicitly.
     */
    @ColumnName("is_lock")
    @JsonAdapter(BooleanConverter.class)
    private boolean locked;
    /**
     * Starts at 0 in builders and is set to 0 by from(); nothing in this class increments it.
     */
    @ColumnName("error_count")
    private int pinFailedCount;
    @ColumnName("download_date")
    @JsonAdapter(DateTimeConverter.class)
    private Date downloadDate;

    public static CertificateInfoBuilder<?, ?> builder() {
        return new CertificateInfoBuilderImpl();
    }

    public boolean isLocked() {
        return this.locked;
    }

    public String getVersion() {
        return this.version;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getSerial() {
        return this.serial;
    }

    public int getPinFailedCount() {
        return this.pinFailedCount;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public Date getNotBefore() {
        return this.notBefore;
    }

    /**
     * Only notBefore, notAfter and downloadDate have setters. The first two keep the constructors'
     * non-null rule even on an object made with the no-argument constructor, while setDownloadDate
     * accepts null.
     */
    public void setNotBefore(Date notBefore) {
        if (notBefore == null) {
            throw new NullPointerException("notBefore is marked non-null but is null");
        }
        this.notBefore = notBefore;
    }

    public Date getNotAfter() {
        return this.notAfter;
    }

    public void setNotAfter(Date notAfter) {
        if (notAfter == null) {
            throw new NullPointerException("notAfter is marked non-null but is null");
        }
        this.notAfter = notAfter;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getId() {
        return this.id;
    }

    public Date getDownloadDate() {
        return this.downloadDate;
    }

    public void setDownloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }

    /**
     * The pattern expects the core class to give each date as a four-digit year, month and day
     * separated by dashes, then a space and a 24-hour time with seconds separated by colons.
     * SimpleDateFormat reads these in the JVM's default time zone and throws ParseException on a
     * string it cannot parse. id may be null. A null subject, issuer or OID from the parsed
     * certificate makes build() throw NullPointerException.
     */
    public static CertificateInfo from(byte[] certificateData, String id) throws Exception {
        com.seltavel.cloud.core.Certificate cert = new com.seltavel.cloud.core.Certificate(certificateData);
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date notBefore = sdf.parse(cert.getNotBefore());
        Date notAfter = sdf.parse(cert.getNotAfter());

        return builder()
                .setId(id)
                .setSubject(cert.getSubjectDn())
                .setIssuer(cert.getIssuerDn())
                .setSerial(cert.getSerialNumberHex())
                .setObjectId(cert.getOID())
                .setNotBefore(notBefore)
                .setNotAfter(notAfter)
                .setLocked(false)
                .setPinFailedCount(0)
                .build();
    }

    /**
     * Same as the two-argument form with a null id.
     */
    public static CertificateInfo from(byte[] certificateData) throws Exception {
        return from(certificateData, null);
    }

    /**
     * The checks run in field order, so the first null among subject, issuer, objectId, notBefore
     * and notAfter decides the message. serial, id, version, updatedAt and downloadDate may be
     * null. Every value, Date objects included, is stored by reference.
     */
    public CertificateInfo(String subject, String issuer, String serial, String objectId, Date notBefore, Date notAfter, String id, String version, Date updatedAt, boolean locked, int pinFailedCount, Date downloadDate) {
        if (subject == null) {
            throw new NullPointerException("subject is marked non-null but is null");
        } else if (issuer == null) {
            throw new NullPointerException("issuer is marked non-null but is null");
        } else if (objectId == null) {
            throw new NullPointerException("objectId is marked non-null but is null");
        } else if (notBefore == null) {
            throw new NullPointerException("notBefore is marked non-null but is null");
        } else if (notAfter == null) {
            throw new NullPointerException("notAfter is marked non-null but is null");
        } else {
            this.subject = subject;
            this.issuer = issuer;
            this.serial = serial;
            this.objectId = objectId;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.id = id;
            this.version = version;
            this.updatedAt = updatedAt;
            this.locked = locked;
            this.pinFailedCount = pinFailedCount;
            this.downloadDate = downloadDate;
        }
    }

    /**
     * Reads each field through the builder's static accessors and checks each required field right
     * after it is read. A failure therefore names the first missing field, in the same order as
     * the all-arguments constructor.
     */
    public CertificateInfo(CertificateInfoBuilder<?, ?> builder) {
        this.subject = CertificateInfoBuilder.getSubject(builder);
        if (this.subject == null) {
            throw new NullPointerException("subject is marked non-null but is null");
        }
        this.issuer = CertificateInfoBuilder.getIssuer(builder);
        if (this.issuer == null) {
            throw new NullPointerException("issuer is marked non-null but is null");
        }
        this.serial = CertificateInfoBuilder.getSerial(builder);
        this.objectId = CertificateInfoBuilder.getObjectId(builder);
        if (this.objectId == null) {
            throw new NullPointerException("objectId is marked non-null but is null");
        }
        this.notBefore = CertificateInfoBuilder.getNotBefore(builder);
        if (this.notBefore == null) {
            throw new NullPointerException("notBefore is marked non-null but is null");
        }
        this.notAfter = CertificateInfoBuilder.getNotAfter(builder);
        if (this.notAfter == null) {
            throw new NullPointerException("notAfter is marked non-null but is null");
        }
        this.id = CertificateInfoBuilder.getId(builder);
        this.version = CertificateInfoBuilder.getVersion(builder);
        this.updatedAt = CertificateInfoBuilder.getUpdatedAt(builder);
        this.locked = CertificateInfoBuilder.isLocked(builder);
        this.pinFailedCount = CertificateInfoBuilder.getPinFailedCount(builder);
        this.downloadDate = CertificateInfoBuilder.getDownloadDate(builder);
    }

    /**
     * Leaves the strings and dates null, locked false and pinFailedCount 0 without any check, so
     * objects made this way are exempt from the non-null rule the other constructors enforce.
     */
    public CertificateInfo() {
    }

    /**
     * Abstract generic builder: C is the built type and B the concrete builder. Each setter
     * returns B through self(), so a subclass keeps its own type while chaining. The builder
     * itself validates nothing; the checks happen in the constructor reached from build().
     */
    static
    public abstract class CertificateInfoBuilder<C extends CertificateInfo, B extends CertificateInfoBuilder<C, B>> {
        private String subject;
        private String issuer;
        private String serial;
        private String objectId;
        private Date notBefore;
        private Date notAfter;
        private String id;
        /**
         * version, updatedAt and downloadDate have no setter in this builder, so every object it
         * builds leaves them null.
         */
        private String version;
        private Date updatedAt;
        private boolean locked;
        private int pinFailedCount;
        private Date downloadDate;

        public CertificateInfoBuilder() {
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "CertificateInfo.CertificateInfoBuilder(subject=" + this.subject + ", issuer=" + this.issuer + ", serial=" + this.serial + ", objectId=" + this.objectId + ", notBefore=" + this.notBefore + ", notAfter=" + this.notAfter + ", id=" + this.id + ", version=" + this.version + ", updatedAt=" + this.updatedAt + ", locked=" + this.locked + ", pinFailedCount=" + this.pinFailedCount + ", downloadDate=" + this.downloadDate + ")";
        }

        public B setSubject(String subject) {
            this.subject = subject;
            return this.self();
        }

        public B setIssuer(String issuer) {
            this.issuer = issuer;
            return this.self();
        }

        public B setSerial(String serial) {
            this.serial = serial;
            return this.self();
        }

        public B setObjectId(String objectId) {
            this.objectId = objectId;
            return this.self();
        }

        public B setNotBefore(Date notBefore) {
            this.notBefore = notBefore;
            return this.self();
        }

        public B setNotAfter(Date notAfter) {
            this.notAfter = notAfter;
            return this.self();
        }

        public B setId(String id) {
            this.id = id;
            return this.self();
        }

        public B setLocked(boolean locked) {
            this.locked = locked;
            return this.self();
        }

        public B setPinFailedCount(int pinFailedCount) {
            this.pinFailedCount = pinFailedCount;
            return this.self();
        }

        /**
         * These static accessors take a raw builder, so the CertificateInfo constructor can read
         * the private fields of a builder whatever its type arguments.
         */
        public static boolean isLocked(CertificateInfoBuilder builder) {
            return builder.locked;
        }

        public static Date getUpdatedAt(CertificateInfoBuilder builder) {
            return builder.updatedAt;
        }

        public static String getVersion(CertificateInfoBuilder builder) {
            return builder.version;
        }

        public static String getId(CertificateInfoBuilder builder) {
            return builder.id;
        }

        public static Date getNotAfter(CertificateInfoBuilder builder) {
            return builder.notAfter;
        }

        public static Date getNotBefore(CertificateInfoBuilder builder) {
            return builder.notBefore;
        }

        public static String getObjectId(CertificateInfoBuilder builder) {
            return builder.objectId;
        }

        public static String getSerial(CertificateInfoBuilder builder) {
            return builder.serial;
        }

        public static Date getDownloadDate(CertificateInfoBuilder builder) {
            return builder.downloadDate;
        }

        public static int getPinFailedCount(CertificateInfoBuilder builder) {
            return builder.pinFailedCount;
        }

        public static String getIssuer(CertificateInfoBuilder builder) {
            return builder.issuer;
        }

        public static String getSubject(CertificateInfoBuilder builder) {
            return builder.subject;
        }
    }

    /**
     * Concrete builder returned by builder(). self() returns this, and build() runs the checking
     * constructor.
     */
    public static final class CertificateInfoBuilderImpl extends CertificateInfoBuilder<CertificateInfo, CertificateInfoBuilderImpl> {
        public CertificateInfoBuilderImpl() {
        }

        @Override
        public CertificateInfoBuilderImpl self() {
            return this;
        }

        @Override
        public CertificateInfo build() {
            return new CertificateInfo(this);
        }
    }
}
