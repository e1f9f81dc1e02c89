/*
 * Parses a DER-encoded RSA private key into the int-array parameters that Pkcs1 uses for CRT
 * decryption and signing. getKeyFromDer checks the outer SEQUENCE, skips the version INTEGER, then
 * calls getParam for each parameter in turn. Each call leaves its word size and encoded length in
 * shared fields, which the caller copies and uses to advance the offset, so the calls must stay in
 * sequence.
 */
package com.seltavel.cloud.core;

public class Pkcs1PrivateKey {
	/**
	 * Upper bound in words for each parsed parameter, 64 × 32 = 2048 bits, checked in getParam.
	 */
	public static final int RSA_INT_SIZE = 64;
	public int nWordSize;
	public int[] n;				// modulus
	public int eWordSize;
	public int[] e;				// public exponent
	public int dWordSize;
	public int[] d;				// private exponent
	public int pWordSize;
	public int[] p;				// prime p
	public int qWordSize;
	public int[] q;				// prime q
	public int dPWordSize;
	public int[] dP;				// first factor exponent
	public int dQWordSize;
	public int[] dQ;			// second factor exponent
	public int qInvWordSize;
	public int[] qInv;			// CRT coefficient

	/**
	 * Outputs of getParam; getKeyFromDer copies them after each call because the next call
	 * overwrites them.
	 */
	public int paramWordSize;
	public int paramEncodedLength;		// temporary value for getKeyFromDer()

	// return one of RSA params : n, e, d, p, q,...
	public int[] getParam(byte[] key, int offset) throws Exception {
		DerType type = Der.dINTEGER(key, offset);
		int consumed = type.ret;
		int paramLen = type.len;
		byte[] dest = type.dest;
		int i = 0;
		// Leading zero bytes, such as one DER adds before a high bit, are skipped so the word
		// count reflects the value's magnitude.
		while (dest[i] == 0)
			i++;

		// A 257-byte INTEGER with one leading zero gives (257 - 1 + 3) / 4 = 64 words, the largest
		// accepted.
		paramWordSize = (paramLen - i + 3) / 4;
		if (paramWordSize > RSA_INT_SIZE)
			throw new Exception("RSA key too large : " + paramWordSize);

		// consumed - offset + offset equals consumed, the ret value from Der.dINTEGER;
		// getKeyFromDer adds it to offset to reach the next INTEGER.
		paramEncodedLength = consumed - offset + offset;
		return Pkcs1.OS2IP(dest, i);
	}

	public void getKeyFromDer(byte[] key) throws Exception {
		if (key == null)
			throw new Exception("Input is null");
		DerType sequence = Der.dSEQUENCE(key, 0);
		int consumed = sequence.ret;
		int totalLen = sequence.len;
		// The SEQUENCE header plus its content length must cover the input exactly.
		if (totalLen + consumed != key.length)
			throw new Exception("Invalid input length");

		// Steps past the version INTEGER to reach n.
		int offset = consumed + Der.dINTEGER(key, consumed).ret;
		// Parameters are read in the order n, e, d, p, q, dP, dQ, qInv, each starting where the
		// previous one ended.
		n = getParam(key, offset);
		nWordSize = paramWordSize;
		offset += paramEncodedLength;
		e = getParam(key, offset);
		eWordSize = paramWordSize;
		offset += paramEncodedLength;
		d = getParam(key, offset);
		dWordSize = paramWordSize;
		offset += paramEncodedLength;
		p = getParam(key, offset);
		pWordSize = paramWordSize;
		offset += paramEncodedLength;
		q = getParam(key, offset);
		qWordSize = paramWordSize;
		offset += paramEncodedLength;
		dP = getParam(key, offset);
		dPWordSize = paramWordSize;
		offset += paramEncodedLength;
		dQ = getParam(key, offset);
		dQWordSize = paramWordSize;
		offset += paramEncodedLength;
		qInv = getParam(key, offset);
		qInvWordSize = paramWordSize;
	}

	public Pkcs1PrivateKey(byte[] key) throws Exception {
		getKeyFromDer(key);
	}

	/**
	 * Allocates zeroed arrays of 65 words for n and d and 33 for the rest, leaving every word-size
	 * field at 0.
	 */
	public Pkcs1PrivateKey() {
		n = new int[Pkcs1.RSA_INT_SIZE];
		e = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
		d = new int[Pkcs1.RSA_INT_SIZE];
		p = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
		q = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
		dP = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
		dQ = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
		qInv = new int[Pkcs1.RSA_INT_SIZE / 2 + 1];
	}
}
