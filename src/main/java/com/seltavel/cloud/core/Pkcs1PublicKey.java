/*
 * Parses a DER SEQUENCE of two INTEGERs, the modulus and the public exponent, into int arrays for
 * Pkcs1 encryption and verification. getParam shares paramWordSize and paramEncodedLength with
 * getKeyFromDer, so the second read starts where the first ended; only n keeps a word size, and
 * Pkcs1 uses e.length directly.
 */
package com.seltavel.cloud.core;

public class Pkcs1PublicKey {
	public static final int RSA_INT_SIZE = 64;
	public int nWordSize;
	public int[] n;
	public int[] e;

	public int paramWordSize;
	public int paramEncodedLength;		// temporary value for getKeyFromDer()

	// return one of RSA params : n, e
	public int[] getParam(byte[] key, int offset) throws Exception {
		DerType type = Der.dINTEGER(key, offset);
		int consumed = type.ret;
		int paramLen = type.len;
		byte[] dest = type.dest;
		int i = 0;
		while (dest[i] == 0)
			i++;

		paramWordSize = (paramLen - i + 3) / 4;
		if (paramWordSize > RSA_INT_SIZE)
			throw new Exception("RSA key too large : " + paramWordSize);

		paramEncodedLength = consumed - offset + offset;
		return Pkcs1.OS2IP(dest, i);
	}

	public void getKeyFromDer(byte[] key) throws Exception {
		if (key == null)
			throw new Exception("Input is null");
		DerType sequence = Der.dSEQUENCE(key, 0);
		int consumed = sequence.ret;
		int totalLen = sequence.len;
		if (totalLen + consumed != key.length)
			throw new Exception("Invalid input length");

		// There is no version INTEGER here: n follows the SEQUENCE header directly, and e follows
		// n's encoded bytes.
		n = getParam(key, consumed);
		nWordSize = paramWordSize;
		e = getParam(key, consumed + paramEncodedLength);
	}

	public Pkcs1PublicKey(byte[] key) throws Exception {
		getKeyFromDer(key);
	}

	public Pkcs1PublicKey() {
		n = new int[Pkcs1.RSA_INT_SIZE];
		e = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
	}
}
