package com.seltavel.cloud.core;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The fields of one DER-encoded X.509 certificate that X509Util reads: version, serial number,
 * signature algorithm, issuer and subject names (raw and parsed), validity as UTCTime text
 * ("yyMMddHHmmssZ"), the subject's public key (the BIT STRING content, an RSAPublicKey for RSA
 * keys) and the subject alternative name and certificate policies extensions.
 */
public class X509
{
	/** The extensions X509Util reads; each is null when the certificate lacks it. */
	public static class Extensions
	{
		/** The extension value (GeneralNames DER) of subjectAltName. */
		public byte[] subjectAltName;
		public CertificatePolicies certificatePolicies;
	}

	private static final String OID_SUBJECT_ALT_NAME = "2.5.29.17";
	private static final String OID_CERTIFICATE_POLICIES = "2.5.29.32";

	public int version;
	/** The serial number's content bytes. */
	public byte[] serialNumber;
	/** The serial number as a DER INTEGER. */
	public byte[] serialNumberDer;
	public BigInteger serialNumberInt;
	/** "sha1RSA", "sha256RSA", or the provider's name for other algorithms. */
	public String signatureAlgorithm;
	public X501Name issuer;
	public byte[] issuerDer;
	public X501Name subject;
	public byte[] subjectDer;
	public byte[] notBefore;
	public byte[] notAfter;
	public byte[] subjectPublicKey;
	public Extensions extensions = new Extensions();

	public X509()
	{
	}

	public X509(byte[] der) throws Exception
	{
		X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(der));

		version = certificate.getVersion();
		serialNumberInt = certificate.getSerialNumber();
		serialNumber = serialNumberInt.toByteArray();
		serialNumberDer = Der.setTypeLen(Der.DERTYPE_INTEGER, serialNumber);
		signatureAlgorithm = algorithmName(certificate.getSigAlgName());

		issuerDer = certificate.getIssuerX500Principal().getEncoded();
		issuer = new X501Name(issuerDer, 0);
		subjectDer = certificate.getSubjectX500Principal().getEncoded();
		subject = new X501Name(subjectDer, 0);

		notBefore = utcTime(certificate.getNotBefore());
		notAfter = utcTime(certificate.getNotAfter());

		// SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING }
		byte[] keyInfo = certificate.getPublicKey().getEncoded();
		int index = Der.dSEQUENCE(keyInfo, 0).ret;
		DerType algorithm = Der.dSEQUENCE(keyInfo, index);
		index += algorithm.ret + algorithm.len;
		subjectPublicKey = Der.dBITSTRING(keyInfo, index).dest;

		extensions.subjectAltName = extensionValue(certificate, OID_SUBJECT_ALT_NAME);
		byte[] policies = extensionValue(certificate, OID_CERTIFICATE_POLICIES);
		if (policies != null)
			extensions.certificatePolicies = new CertificatePolicies(policies);
	}

	/** The DER value of an extension (the OCTET STRING's content), or null when absent. */
	private static byte[] extensionValue(X509Certificate certificate, String oid) throws CryptoException
	{
		byte[] wrapped = certificate.getExtensionValue(oid);
		return wrapped == null ? null : Der.dOCTETSTRING(wrapped, 0).dest;
	}

	private static String algorithmName(String sigAlgName)
	{
		if ("SHA1withRSA".equalsIgnoreCase(sigAlgName))
			return "sha1RSA";
		if ("SHA256withRSA".equalsIgnoreCase(sigAlgName))
			return "sha256RSA";
		return sigAlgName;
	}

	private static byte[] utcTime(Date date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date).getBytes();
	}
}
