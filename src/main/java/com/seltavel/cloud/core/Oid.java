package com.seltavel.cloud.core;

/**
 * Object identifiers as DER (tag 0x06, length, content), and the two DigestInfo algorithm
 * identifiers as the whole AlgorithmIdentifier SEQUENCE that PKCS #1 signatures put before the
 * digest. The SEED/ARIA password-based schemes whose numbers the tree does not hold are given as
 * an OID that matches no certificate or key (content 0x80, an unfinished sub-identifier), so
 * those schemes are reported as unsupported.
 */
public final class Oid
{
	private Oid()
	{
	}

	// X.520 attribute types, 2.5.4.x
	public static final byte[] commonName = oid(0x55, 0x04, 0x03);
	public static final byte[] serialNumber = oid(0x55, 0x04, 0x05);
	public static final byte[] country = oid(0x55, 0x04, 0x06);
	public static final byte[] localityName = oid(0x55, 0x04, 0x07);
	public static final byte[] stateOrProvinceName = oid(0x55, 0x04, 0x08);
	public static final byte[] streetAddress = oid(0x55, 0x04, 0x09);
	public static final byte[] organizationName = oid(0x55, 0x04, 0x0A);
	public static final byte[] organizationalUnit = oid(0x55, 0x04, 0x0B);
	public static final byte[] dnQualifier = oid(0x55, 0x04, 0x2E);
	// 1.2.840.113549.1.9.1
	public static final byte[] emailAddress = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x09, 0x01);
	// 0.9.2342.19200300.100.1.25
	public static final byte[] domainComponent = oid(0x09, 0x92, 0x26, 0x89, 0x93, 0xF2, 0x2C, 0x64, 0x01, 0x19);

	// 1.2.840.113549.1.1.1
	public static final byte[] RSAEncryption = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x01);

	// DigestInfo AlgorithmIdentifiers: SEQUENCE { OID, NULL }
	// sha1 1.3.14.3.2.26
	public static final byte[] digestAlgorithmSha1 = bytes(0x30, 0x09, 0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A, 0x05, 0x00);
	// sha256 2.16.840.1.101.3.4.2.1
	public static final byte[] digestAlgorithmSha2 = bytes(0x30, 0x0D, 0x06, 0x09, 0x60, 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00);

	// PKCS #5: id-PBKDF2 1.2.840.113549.1.5.12, id-PBES2 1.2.840.113549.1.5.13
	public static final byte[] idPBKDF2 = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x05, 0x0C);
	public static final byte[] idPBES2 = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x05, 0x0D);
	// hmacWithSHA1 1.2.840.113549.2.7, the PBKDF2 pseudo-random function
	public static final byte[] hmacWithSHA1 = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x02, 0x07);
	// PKCS #12 pbeWithSHAAnd3-KeyTripleDES-CBC 1.2.840.113549.1.12.1.3
	public static final byte[] pbeWith3KeyTDES = oid(0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x0C, 0x01, 0x03);
	// KISA pbeWithSHA1AndSEED-CBC 1.2.410.200004.1.15
	public static final byte[] pbeWithSHA1AndSEED = oid(0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x01, 0x0F);
	// KISA identifyData randomNum 1.2.410.200004.10.1.1.3 (the VID random of a private key)
	public static final byte[] vidAttribute = oid(0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x0A, 0x01, 0x01, 0x03);

	// Schemes whose numbers are not in the tree: they match nothing.
	public static final byte[] pbeWithSHA1AndSEED1 = notInTree();
	public static final byte[] p12kdfWithSHA1AndSEED = notInTree();
	public static final byte[] pbeWithSHA1AndARIA = notInTree();
	public static final byte[] pbes1WithSHA1AndARIA = notInTree();

	private static byte[] oid(int... content)
	{
		byte[] out = new byte[content.length + 2];
		out[0] = Der.DERTYPE_OBJECTIDENTIFIER;
		out[1] = (byte) content.length;
		for (int i = 0; i < content.length; i++)
			out[i + 2] = (byte) content[i];
		return out;
	}

	private static byte[] bytes(int... values)
	{
		byte[] out = new byte[values.length];
		for (int i = 0; i < values.length; i++)
			out[i] = (byte) values[i];
		return out;
	}

	private static byte[] notInTree()
	{
		return oid(0x80);
	}
}
