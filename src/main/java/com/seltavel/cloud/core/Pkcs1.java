/*
 * Implements RSA signing, verification and encryption with PKCS#1 v1.5 padding and OAEP, on big
 * integers held as int arrays of little-endian 32-bit words. Each public operation takes the
 * modulus byte length k from the key, pads or unpads with an EMSA/EME routine, converts with
 * OS2IP, runs RSAEP or RSADP through BigInt modular exponentiation, and converts back with I2OSP.
 * Encodings are built at k - 1 bytes, leaving out the leading zero octet, while signatures and
 * ciphertexts are k bytes. digestType selects the signature hash, and the fixed 20-byte hashLength
 * and labelHash serve OAEP and MGF1.
 */
package com.seltavel.cloud.core;

import java.io.Serializable;

public class Pkcs1 implements Serializable {
	public static final int DIGEST_SHA1 = 1;
	public static final int DIGEST_SHA2 = 2;

	/**
	 * Word count used by the no-argument key constructors: n and d get 65 words, the other
	 * parameters 65 / 2 + 1 = 33.
	 */
	public static final int RSA_INT_SIZE = 65;
	/**
	 * Hash size in bytes for OAEP: it fixes the seed length, the MGF1 block size and the OAEP
	 * length limit, whatever digestType is.
	 */
	public int hashLength = 20;
	// SHA-1 hash of the empty label
	public byte[] labelHash = { (byte)0xDA, (byte)0x39, (byte)0xA3, (byte)0xEE, (byte)0x5E, (byte)0x6B,
			(byte)0x4B, (byte)0x0D, (byte)0x32, (byte)0x55, (byte)0xBF, (byte)0xEF, (byte)0x95, (byte)0x60,
			(byte)0x18, (byte)0x90, (byte)0xAF, (byte)0xD8, (byte)0x07, (byte)0x09 };

	// DIGEST_SHA1 or DIGEST_SHA2
	public int digestType;

	// input lengths are always equal
	public byte[] xor(byte[] src1, byte[] src2) {
		// The result takes the length of src1, so src2 needs at least that many bytes or indexing
		// fails.
		byte[] res = new byte[src1.length];
		for (int i = 0; i < src1.length; i++)
			res[i] = (byte) (src1[i] ^ src2[i]);
		return res;
	}

	/**
	 * Parses the DER private key and signs; any parse or signing exception is printed and turned
	 * into a null result. The bytes named digest are passed on as the message, so
	 * EmsaPkcs1V15Encode hashes them.
	 */
	public byte[] pkcs1Sign(byte[] derkey, byte[] digest) {
		Pkcs1PrivateKey privKey;
		try {
			privKey = new Pkcs1PrivateKey(derkey);
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}

		try {
			return RsassaPkcs1V15Sign(privKey, digest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Raises the signature to e to recover the encoded message and compares it with a fresh EMSA
	 * encoding of message; the int returned is whatever Der.byteCompare yields for the two arrays.
	 */
	public int RsassaPkcs1V15Verify(Pkcs1PublicKey pubKey, byte[] message, byte[] siganture) throws Exception {
		int k = BigInt.getByteLength(pubKey.n, pubKey.nWordSize);
		// k is the modulus length in bytes, e.g. 256 for a 2048-bit n, and the signature must have
		// exactly that length.
		if (siganture.length != k)
			throw new Exception("ivalid siganture");

		int[] s = OS2IP(siganture);
		int[] m = RSAVP1(pubKey, s);
		// Only k - 1 bytes are taken back, dropping the top octet that is zero in a valid
		// signature and matching the k - 1 length of the encoding built next.
		byte[] em = I2OSP(m, k - 1);
		byte[] emEnc = EmsaPkcs1V15Encode(message, k - 1);
		return Der.byteCompare(em, emEnc);
	}

	public byte[] RsassaPkcs1V15Sign(Pkcs1PrivateKey privKey, byte[] message) throws Exception {
		int k = BigInt.getByteLength(privKey.n, privKey.nWordSize);
		// Encoding at k - 1 bytes leaves out the leading zero octet, so the representative is
		// shorter than n; the signature is then widened back to k bytes.
		byte[] em = EmsaPkcs1V15Encode(message, k - 1);
		int[] m = OS2IP(em);
		int[] s = RSASP1(privKey, m);
		byte[] siganture = I2OSP(s, k);
		return siganture;
	}

	public byte[] RsaesPkcs1V15Encrypt(Pkcs1PublicKey pubKey, byte[] message) throws Exception {
		int k = BigInt.getByteLength(pubKey.n, pubKey.nWordSize);
		// EM is 02 || random nonzero PS || 00 || message at k - 1 bytes; the ciphertext is written
		// as k bytes.
		byte[] em = EmePkcs1V15Encode(message, k - 1);
		int[] m = OS2IP(em);
		int[] c = RSAEP(pubKey, m);
		byte[] ciphertext = I2OSP(c, k);
		return ciphertext;
	}

	public byte[] RsaesPkcs1V15Decrypt(Pkcs1PrivateKey privKey, byte[] ciphertext) throws Exception {
		int k = BigInt.getByteLength(privKey.n, privKey.nWordSize);
		if (k != ciphertext.length)
			throw new Exception("decryption error");

		int[] c = OS2IP(ciphertext);
		int[] m = RSADP(privKey, c);
		// The recovered value is written as k - 1 bytes starting at 02; EmePkcs1V15Decode also
		// accepts a form with a leading 00.
		byte[] em = I2OSP(m, k - 1);
		byte[] message = EmePkcs1V15Decode(em);
		return message;
	}

	public byte[] RsaesOaepEncrypt(Pkcs1PublicKey pubKey, byte[] message) throws Exception {
		int k = BigInt.getByteLength(pubKey.n, pubKey.nWordSize);
		int mLen = message.length;
		// The limit uses the fixed 20-byte hashLength: for k = 128 a message may have at most 128
		// - 40 - 2 = 86 bytes.
		if (mLen > k - 2 * hashLength - 2)
			throw new Exception("message too long : " + mLen);

		// The OAEP encoding is built at k - 1 bytes, as maskedSeed followed by maskedDB with no
		// leading zero octet.
		int[] m = OS2IP(EmeOaepEncode(message, k - 1));
		int[] c = RSAEP(pubKey, m);
		byte[] ciphertext = I2OSP(c, k);
		return ciphertext;
	}

	public byte[] RsaesOaepDecrypt(Pkcs1PrivateKey privKey, byte[] ciphertext) throws Exception {
		int k = BigInt.getByteLength(privKey.n, privKey.nWordSize);
		if (k != ciphertext.length)
			throw new Exception("decryption error");

		int[] c = OS2IP(ciphertext);
		int[] m = RSADP(privKey, c);
		byte[] em = I2OSP(m, k - 1);
		byte[] message = EmeOaepDecode(em);
		return message;
	}

	public int[] RSAVP1(Pkcs1PublicKey pubKey, int[] signature) throws Exception {
		BigInt big = new BigInt();

		// The range check compares word counts only, rejecting a representative with more words
		// than the modulus.
		if (signature.length > pubKey.nWordSize)
			throw new Exception("siganture representative out of range");

		int[] m = RSAEP(pubKey, signature);
		return m;
	}

	public int[] RSASP1(Pkcs1PrivateKey privKey, int[] message) throws Exception {
		BigInt big = new BigInt();
		int[] s;

		if (message.length > privKey.nWordSize)
			throw new Exception("message representative out of range : m.length = " + message.length);

		// Signing reuses the decryption primitive after the same word-count check.
		s = RSADP(privKey, message);
		return s;
	}

	public int[] RSAEP(Pkcs1PublicKey pubKey, int[] message) throws Exception {
		BigInt big = new BigInt();
		int[] c;

		if (message.length > pubKey.nWordSize)
			throw new Exception("message representative out of range : m.length = " + message.length +
					", pubKey.nWordSize = " + pubKey.nWordSize);

		// Computes m^e mod n by windowed Montgomery exponentiation; the array lengths of e and n
		// are passed, not nWordSize, and arrays built by getParam have exactly their parameter's
		// word count.
		c = big.modExpWindowMont(message, message.length, pubKey.e, pubKey.e.length, pubKey.n, pubKey.n.length);
		return c;
	}

	public int[] RSADP(Pkcs1PrivateKey privKey, int[] ciphertext) throws Exception {
		BigInt big = new BigInt();
		int[] m;

		if (ciphertext.length > privKey.nWordSize)
			throw new Exception("ciphertext representative out of range : c.length = " + ciphertext.length);

		// Uses plain c^d mod n when any CRT word size is 0, otherwise m1 = c^dP mod p, m2 = c^dQ
		// mod q, h = (m1 - m2)·qInv mod p, m = m2 + q·h. With p = 11, q = 7, qInv = 8, m1 = 3, m2
		// = 5 this gives h = 6 and m = 47, and 47 mod 11 = 3, 47 mod 7 = 5.
		if (privKey.dPWordSize == 0 || privKey.dQWordSize == 0 || privKey.qInvWordSize == 0) {
			m = big.modExp(ciphertext, privKey.d, privKey.n);
			return m;
		}

		// Each modReduction gets a fresh copy of c, so both reductions start from the original
		// value and the caller's array is not passed in.
		int[] tmpc = new int[ciphertext.length];
		System.arraycopy(ciphertext, 0, tmpc, 0, ciphertext.length);
		int[] tmpc1 = big.modReduction(tmpc, tmpc.length, privKey.p, privKey.pWordSize);
		int[] m1 = big.modExpWindowMont(tmpc1, tmpc1.length, privKey.dP, privKey.dPWordSize, privKey.p, privKey.pWordSize);

		System.arraycopy(ciphertext, 0, tmpc, 0, ciphertext.length);
		// m2 = (c mod q) ^ dQ mod q
		int[] tmpc2 = big.modReduction(tmpc, tmpc.length, privKey.q, privKey.qWordSize);
		int[] m2 = big.modExpWindowMont(tmpc2, tmpc2.length, privKey.dQ, privKey.dQWordSize, privKey.q, privKey.qWordSize);

		int[] h;
		// if m1 < m2, add p until m1 >= m2
		if (big.compare(m1, m1.length, m2, m2.length) < 0) {
			int size = big.add(m1, m1.length, privKey.p, privKey.pWordSize);
			// Adding multiples of p keeps the value congruent to m1 mod p while making the
			// subtraction non-negative; with m1 = 3, m2 = 5, p = 11 one addition gives 14 and the
			// difference is 9.
			while (big.compare(big.d, size, m2, m2.length) < 0)
				size = big.add(big.d, size, privKey.p, privKey.pWordSize);
			size = big.sub(big.d, size, m2, m2.length);
			h = big.mult(big.c, size, privKey.qInv, privKey.qInvWordSize);
		} else {
			int size = big.sub(m1, m1.length, m2, m2.length);
			h = big.mult(big.c, size, privKey.qInv, privKey.qInvWordSize);
		}

		// h is reduced mod p before multiplying by q, so q·h plus m2 stays below p·q.
		int[] tmpc3 = big.modReduction(h, h.length, privKey.p, privKey.pWordSize);
		int[] m4 = big.mult(tmpc3, tmpc3.length, privKey.q, privKey.qWordSize);
		int size = big.add(m2, m2.length, m4, m4.length);
		m = new int[size];
		// The sum is copied out of big.d into an array of exactly size words.
		System.arraycopy(big.d, 0, m, 0, size);
		return m;
	}

	/**
	 * Builds the mask by hashing mgfSeed followed by a 4-byte big-endian counter 0, 1, 2, ... with
	 * SHA-1 and concatenating the outputs, cut to maskLen bytes.
	 */
	public byte[] MGF1(byte[] mgfSeed, int maskLen) {
		byte[] counterOctet = new byte[4];
		// The block count rounds up: maskLen = 107 gives 6 blocks, the last contributing 107 - 100
		// = 7 bytes; maskLen 0 gives an empty mask.
		int count = (maskLen + hashLength - 1) / hashLength;
		byte[] hash;
		// The buffer is 20 bytes, the Sha1 output size, regardless of hashLength.
		hash = new byte[20];
		byte[] mask = new byte[maskLen];

		for (int i = 0; i < count; i++) {
			counterOctet[0] = (byte) ((i >>> 24) & 0xFF);
			counterOctet[1] = (byte) ((i >>> 16) & 0xFF);
			counterOctet[2] = (byte) ((i >>> 8) & 0xFF);
			counterOctet[3] = (byte) ((i >>> 0) & 0xFF);

			Sha1 a = new Sha1();
			a.update(mgfSeed, 0, mgfSeed.length);
			a.update(counterOctet, 0, 4);
			a.doFinal(hash, 0);
			int size;
			if (i < count - 1)
				size = hashLength;
			else
				size = maskLen - hashLength * i;
			System.arraycopy(hash, 0, mask, hashLength * i, size);
		}
		return mask;
	}

	// MGF is MGF1
	public byte[] MGF(byte[] seed, int masklen) {
		return MGF1(seed, masklen);
	}

	/*
	 * input : message
	 * output : encoded message
	 */
	public byte[] EmsaPkcs1V15Encode(byte[] message, int emLen) throws Exception {
		byte[] digest;
		// Any digestType other than DIGEST_SHA1 selects Sha2 with a 32-byte digest.
		if (digestType == DIGEST_SHA1) {
			digest = new byte[20];
			Sha1 sha_1 = new Sha1();
			sha_1.update(message, 0, message.length);
			sha_1.doFinal(digest, 0);
		} else {
			digest = new byte[32];
			Sha2 a = new Sha2();
			a.update(message, 0, message.length);
			a.doFinal(digest, 0);
		}

		byte[] t;
		if (digestType == DIGEST_SHA1) {
			t = new byte[Oid.digestAlgorithmSha1.length + digest.length + 4];
			System.arraycopy(Oid.digestAlgorithmSha1, 0, t, 2, Oid.digestAlgorithmSha1.length);
			t[Oid.digestAlgorithmSha1.length + 2] = 0x04;
			t[Oid.digestAlgorithmSha1.length + 3] = 20;
			System.arraycopy(digest, 0, t, Oid.digestAlgorithmSha1.length + 4, digest.length);
		} else {
			t = new byte[Oid.digestAlgorithmSha2.length + digest.length + 4];
			System.arraycopy(Oid.digestAlgorithmSha2, 0, t, 2, Oid.digestAlgorithmSha2.length);
			t[Oid.digestAlgorithmSha2.length + 2] = 0x04;
			t[Oid.digestAlgorithmSha2.length + 3] = 32;
			System.arraycopy(digest, 0, t, Oid.digestAlgorithmSha2.length + 4, digest.length);
		}
		t[0] = 0x30;
		// The SEQUENCE length is a single short-form byte, the length of t minus its two header
		// bytes.
		t[1] = (byte) (t.length - 2);

		// Requires emLen >= t.length + 10, so PS, of length emLen - t.length - 2, has at least 8
		// bytes.
		if (emLen < t.length + 11 - 1)
			throw new Exception("intended encoded message length too short : " + emLen);

		// PS is all FF for signature
		byte[] ps = new byte[emLen - t.length - 3 + 1];
		for (int i = 0; i < ps.length; i++)
			ps[i] = (byte) 0xFF;

		byte[] em = new byte[emLen];
		em[0] = 0x01;
		System.arraycopy(ps, 0, em, 1, ps.length);
		// The 00 separator sits right after 01 and PS, at index 1 + ps.length, and T fills the
		// rest exactly.
		em[emLen - t.length - 1] = 0x00;
		System.arraycopy(t, 0, em, emLen - t.length, t.length);

		return em;
	}

	/*
	 * input : message
	 * output : encoded message
	 */
	public byte[] EmePkcs1V15Encode(byte[] message, int emLen) throws Exception {
		int mLen = message.length;
		// Keeps PS at least 8 bytes: psLen = emLen - mLen - 2, so for emLen = 127 the message may
		// have up to 117 bytes and PS then has 8.
		if (mLen > emLen - 10)
			throw new Exception("message too long : mLen = " + mLen + ", emLen = " + emLen);

		int psLen = emLen - mLen - 3 + 1;

		Rand rand = new Rand((short) 1);
		// PS is nonzero random bytes
		byte[] ps = rand.getRandByte(psLen);
		// A zero byte in PS would be read as the separator on decoding, so each zero is replaced
		// by drawing single bytes until a nonzero one comes.
		for (int i = 0; i < psLen; i++) {
			if (ps[i] == 0) {
				while ((ps[i] = rand.getRandByte(1)[0]) == 0)
					;
			}
		}

		byte[] em = new byte[emLen];
		em[0] = 0x02;
		System.arraycopy(ps, 0, em, 1, psLen);
		em[emLen - mLen - 1] = 0x00;
		System.arraycopy(message, 0, em, emLen - mLen, mLen);

		return em;
	}

	/*
	 * input : encoded message
	 * output : message
	 */
	public byte[] EmePkcs1V15Decode(byte[] em) throws Exception {
		if (em.length < 10)
			throw new Exception("decoding error");

		// Accepts EM beginning with 02, the k - 1 byte form built here, or with 00 02; mstart
		// marks where PS begins.
		int mstart;
		if (em[0] == 0x02)
			mstart = 1;
		else if (em[0] == 0x00 && em[1] == 0x02)
			mstart = 2;
		else
			throw new Exception("decoding error : 1st byte is not 02 but " + em[0]);

		// Scans for the first zero byte; on a break mstart is one past it, where the message
		// starts.
		int count = 0;
		while (count < em.length - 2) {
			if (em[mstart++] == 0)
				break;
			count++;
		}
		// If the scan ends without a break, the last byte examined is nonzero, so no separator was
		// found.
		if (em[mstart - 1] != 0)
			throw new Exception("there is no 00 octet to separate PS");
		// if PS < 8 octets
		if (mstart < 8)
			throw new Exception("the length of PS is less than 8 octets");
		// The message is everything after the separator, possibly empty.
		byte[] message = new byte[em.length - mstart];
		System.arraycopy(em, mstart, message, 0, em.length - mstart);

		return message;
	}

	/**
	 * Builds DB = labelHash || zero PS || 01 || message, masks DB with MGF of a random seed, then
	 * masks the seed with MGF of the masked DB, and returns maskedSeed || maskedDB.
	 */
	public byte[] EmeOaepEncode(byte[] message, int emLen) throws Exception {
		int mLen = message.length;
		// When called from RsaesOaepEncrypt psLen is not negative: k = 128 gives emLen 127, and an
		// 86-byte message leaves psLen = 127 - 86 - 40 - 1 = 0, so DB is 20 + 0 + 1 + 86 = 107
		// bytes.
		int psLen = emLen - mLen - hashLength * 2 - 1;
		// New arrays are zero-filled, so PS needs no loop.
		byte[] ps = new byte[psLen];
		byte[] db = new byte[emLen - hashLength];
		System.arraycopy(labelHash, 0, db, 0, labelHash.length);
		System.arraycopy(ps, 0, db, labelHash.length, ps.length);
		db[labelHash.length + ps.length] = 0x01;
		System.arraycopy(message, 0, db, labelHash.length + ps.length + 1, message.length);

		// generate seed randomly
		Rand rand = new Rand((short) 2);
		byte[] seed = rand.getRandByte(hashLength);

		byte[] mask = MGF(seed, emLen - hashLength);
		byte[] maskedDB = xor(db, mask);

		byte[] mask2 = MGF(maskedDB, hashLength);
		byte[] maskedSeed = xor(seed, mask2);

		byte[] em = new byte[emLen];
		System.arraycopy(maskedSeed, 0, em, 0, maskedSeed.length);
		System.arraycopy(maskedDB, 0, em, maskedSeed.length, maskedDB.length);
		return em;
	}

	/*
	 * input : encoded message
	 * output : message
	 */
	public byte[] EmeOaepDecode(byte[] em) throws Exception {
		// Reverses EmeOaepEncode: unmasks the seed with MGF of maskedDB, unmasks DB with MGF of
		// the seed, then checks labelHash and looks for the 01 separator. The seed is split off at
		// a fixed 20 bytes.
		byte[] seed = new byte[20];
		int emLen = em.length;
		System.arraycopy(em, 0, seed, 0, 20);

		byte[] maskedDB = new byte[em.length - 20];
		System.arraycopy(em, 20, maskedDB, 0, em.length - 20);

		byte[] mask2 = MGF(maskedDB, hashLength);
		byte[] newSeed = xor(seed, mask2);

		byte[] mask = MGF(newSeed, maskedDB.length);
		byte[] db = xor(maskedDB, mask);
		for (int i = 0; i < labelHash.length; i++)
			if (db[i] != labelHash[i])
				throw new Exception("decryption error");
		// The search starts right after labelHash and skips every byte that is not 0x01.
		int index = 20;
		while (index < db.length && db[index] != 0x01)
			index++;
		// Accepts only a separator before db.length - 2, so the returned message has at least 2
		// bytes; no 01 at all leaves index = db.length and fails.
		if (index < db.length - 2) {
			byte[] message = new byte[db.length - index - 1];
			System.arraycopy(db, index + 1, message, 0, db.length - index - 1);
			return message;
		}

		throw new Exception("decryption error");
	}

	// byte array to int array
	public static int[] OS2IP(byte[] message, int postfixPaddingSize) {
		// Reads big-endian bytes into little-endian 32-bit words, skipping the first
		// postfixPaddingSize bytes: {00, 01, 02, 03, 04} with 1 gives op[0] = 0x01020304. The ^=
		// acts as OR on the zeroed array.
		int[] op = new int[(message.length - postfixPaddingSize + 3) / 4];
		for (int i = 0; i < message.length - postfixPaddingSize; i++)
			op[i >>> 2] ^= (message[message.length - i - 1] & 0xff) << ((i & 3) * 8);
		return op;
	}

	// byte array to int array
	public static int[] OS2IP(byte[] message) {
		// Same conversion over every byte: {01, 02, 03, 04, 05} gives op[0] = 0x02030405 and op[1]
		// = 0x01.
		int[] op = new int[(message.length + 3) / 4];
		for (int i = 0; i < message.length; i++)
			op[i >>> 2] ^= (message[message.length - i - 1] & 0xff) << ((i & 3) * 8);
		return op;
	}

	// int array to byte array
	public static byte[] I2OSP(int[] op, int osLen) {
		// Writes the low osLen bytes of op big-endian; op needs at least (osLen + 3) / 4 words,
		// and any higher bytes are dropped.
		byte[] message = new byte[osLen];
		for (int i = 0; i < osLen; i++)
			message[osLen - i - 1] = (byte) ((op[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
		return message;
	}

	public Pkcs1(int digestType) {
		this.digestType = digestType;
	}

	public Pkcs1() {
		// Defaults to Sha2 for signature encoding.
		this.digestType = DIGEST_SHA2;
	}
}
