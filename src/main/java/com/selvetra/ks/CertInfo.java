package com.selvetra.ks;

import com.seltavel.cloud.core.CertificatePolicies;
import com.seltavel.cloud.core.Der;
import com.seltavel.cloud.core.DerType;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The decoded fields of one DER X.509 certificate: version, serial number (value, content bytes
 * and DER), signature algorithm ("sha1RSA", "sha256RSA" or the provider's name), issuer and
 * subject (raw DER and parsed), validity as UTCTime text ("yyMMddHHmmssZ"), the public key
 * (algorithm OID content, algorithm parameters DER and the BIT STRING content) and, in
 * KeyAttributes, the first certificate policy and the subject alternative name.
 */
public class CertInfo {
    private static final String OID_SUBJECT_ALT_NAME = "2.5.29.17";
    private static final String OID_CERTIFICATE_POLICIES = "2.5.29.32";

    public int version;
    public BigInteger serialNumber;
    public byte[] serialNumberBytes;
    public byte[] serialNumberDer;
    public String signatureAlgorithm;
    public String signAlgName;
    public DistinguishedName issuer;
    public byte[] issuerDer;
    public DistinguishedName subject;
    public byte[] subjectDer;
    public byte[] notBefore;
    public byte[] notAfter;
    public byte[] publicKeyOid;
    public byte[] publicKeyParams;
    public byte[] subjectPublicKey;
    public KeyAttributes KeyAttributes = new KeyAttributes();

    public CertInfo() {
    }

    public CertInfo(byte[] certificateDer) throws KSException {
        if (certificateDer == null) throw new KSException("input is null.");
        try {
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateDer));

            version = certificate.getVersion();
            serialNumber = certificate.getSerialNumber();
            serialNumberBytes = serialNumber.toByteArray();
            serialNumberDer = Der.setTypeLen(Der.DERTYPE_INTEGER, serialNumberBytes);
            signatureAlgorithm = algorithmName(certificate.getSigAlgName());
            signAlgName = signatureAlgorithm;

            issuerDer = certificate.getIssuerX500Principal().getEncoded();
            issuer = new DistinguishedName(issuerDer);
            subjectDer = certificate.getSubjectX500Principal().getEncoded();
            subject = new DistinguishedName(subjectDer);

            notBefore = utcTime(certificate.getNotBefore());
            notAfter = utcTime(certificate.getNotAfter());

            readPublicKey(certificate.getPublicKey().getEncoded());

            KeyAttributes.subjectAltName = extensionValue(certificate, OID_SUBJECT_ALT_NAME);
            byte[] policies = extensionValue(certificate, OID_CERTIFICATE_POLICIES);
            if (policies != null) {
                CertificatePolicies parsed = new CertificatePolicies(policies);
                KeyAttributes.policyInfo = new PolicyInfo(parsed.policyId, parsed.qualifierBmpString);
            }
        } catch (KSException e) {
            throw e;
        } catch (Exception e) {
            throw new KSException("invalid certificate: " + e.getMessage());
        }
    }

    /** SubjectPublicKeyInfo ::= SEQUENCE { SEQUENCE { algorithm OID, parameters ANY OPTIONAL }, subjectPublicKey BIT STRING } */
    private void readPublicKey(byte[] keyInfo) throws Exception {
        int index = Der.dSEQUENCE(keyInfo, 0).ret;
        DerType algorithm = Der.dSEQUENCE(keyInfo, index);
        int algorithmEnd = index + algorithm.ret + algorithm.len;
        int at = index + algorithm.ret;
        DerType oid = Der.dOBJECTIDENTIFIER(keyInfo, at);
        publicKeyOid = oid.dest;
        at += oid.ret;
        publicKeyParams = new byte[algorithmEnd - at];
        System.arraycopy(keyInfo, at, publicKeyParams, 0, publicKeyParams.length);
        subjectPublicKey = Der.dBITSTRING(keyInfo, algorithmEnd).dest;
    }

    private static byte[] extensionValue(X509Certificate certificate, String oid) throws Exception {
        byte[] wrapped = certificate.getExtensionValue(oid);
        return wrapped == null ? null : Der.dOCTETSTRING(wrapped, 0).dest;
    }

    private static String algorithmName(String sigAlgName) {
        if ("SHA1withRSA".equalsIgnoreCase(sigAlgName)) return "sha1RSA";
        if ("SHA256withRSA".equalsIgnoreCase(sigAlgName)) return "sha256RSA";
        return sigAlgName;
    }

    private static byte[] utcTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date).getBytes();
    }
}
