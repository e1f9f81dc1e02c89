/*
 * Wraps and unwraps a private key in two layers: an inner PKCS#8 EncryptedPrivateKeyInfo and an
 * outer SEED encryption. Each key method first calls deriveKey on two salts, then hashes that
 * result 0xAF times to get the PKCS#8 password and 0x102 times to get the SEED key and IV, which
 * seedEncrypt and seedDecrypt split from one buffer. exportCloudKey, encryptCloudKey,
 * decryptCloudKey and changeCloudKey differ in which layers they remove or add, and exceptions
 * inside them are caught and turned into a null result. verifyLicense and verify are standalone
 * checks built on the same hashing and PKCS#8 code.
 */
package com.seltavel.cloud.core;

import java.security.SecureRandom;

public class Cloud {
	/**
	 * Pairs a SEED-decrypted PKCS#8 blob with the password that opens it; the setters store copies
	 * of the given arrays, and the getters return the stored arrays themselves.
	 */
	public class ExportKey {
		public byte[] outKey;
		public byte[] privateKey;

		public void setPrivateKey(byte[] key) {
			privateKey = new byte[key.length];
			System.arraycopy(key, 0, privateKey, 0, key.length);
		}

		public void setOutKey(byte[] out) {
			outKey = new byte[out.length];
			System.arraycopy(out, 0, outKey, 0, out.length);
		}

		public byte[] getPrivateKey() {
			return privateKey;
		}

		public byte[] getOutKey() {
			return outKey;
		}
	}

	/**
	 * Removes the SEED layer, opens the PKCS#8 structure with the derived password and re-encrypts
	 * the key under exportPassword, passing along the random value from the decrypted structure;
	 * the result has no SEED layer. Wrong salts end in null, either through the DER check in
	 * seedDecrypt or through dEncryptedPrivateKeyInfo.
	 */
	public byte[] exportCloudKey(byte[] exportPassword, byte[] encKey, byte[] salt1, byte[] salt2) {
		int HASH_COUNT_OUT = 0xAF;
		int HASH_COUNT_ENC = 0x102;

		byte[] output = null;
		byte[] seedKey = null;
		byte[] key_hash3 = null;

		PrivateKeyInfo privateKeyInfo = null;
		Pkcs8 pkcs8 = new Pkcs8();

		try {
			byte[] key_hash1 = deriveKey(salt1, salt2);

			byte[] key_hash2 = hashIterated(key_hash1, HASH_COUNT_OUT);

			output = new byte[key_hash2.length];
			System.arraycopy(key_hash2, 0, output, 0, key_hash2.length);

			key_hash3 = hashIterated(key_hash1, HASH_COUNT_ENC);

			seedKey = new byte[key_hash3.length];
			System.arraycopy(key_hash3, 0, seedKey, 0, key_hash3.length);

			byte[] encPrivateKey = seedDecrypt(encKey, seedKey);

			privateKeyInfo = pkcs8.dEncryptedPrivateKeyInfo(encPrivateKey, output);
			if (privateKeyInfo == null)
				return null;
			
			encKey = pkcs8.EncryptedPrivateKeyInfo(privateKeyInfo.getDerPrivateKey(), exportPassword, privateKeyInfo.getRandom());
			return encKey;
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Works the other way from exportCloudKey: it opens decKey with encPass, re-encrypts it under
	 * the derived password and then adds the SEED layer.
	 */
	public byte[] encryptCloudKey(byte[] encPass, byte[] decKey, byte[] salt1, byte[] salt2) {
		int HASH_COUNT_OUT = 0xAF;
		int HASH_COUNT_ENC = 0x102;

		byte[] output = null;
		byte[] seedKey = null;
		byte[] key_hash3 = null;

		try {
			byte[] key_hash1 = deriveKey(salt1, salt2);

			byte[] key_hash2 = hashIterated(key_hash1, HASH_COUNT_OUT);

			output = new byte[key_hash2.length];
			System.arraycopy(key_hash2, 0, output, 0, key_hash2.length);

			key_hash3 = hashIterated(key_hash1, HASH_COUNT_ENC);

			seedKey = new byte[key_hash3.length];
			System.arraycopy(key_hash3, 0, seedKey, 0, key_hash3.length);

			Pkcs8 pkcs8 = new Pkcs8();
			PrivateKeyInfo privateKeyInfo = pkcs8.dEncryptedPrivateKeyInfo(decKey, encPass);

			byte[] encKeyInfo = pkcs8.EncryptedPrivateKeyInfo(privateKeyInfo.getDerPrivateKey(), output, privateKeyInfo.getRandom());
			return seedEncrypt(encKeyInfo, seedKey);
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Removes only the SEED layer; the caller gets the still-encrypted PKCS#8 bytes together with
	 * the derived password that opens them. exportKey is created only after seedDecrypt succeeds,
	 * so a failure returns null.
	 */
	public ExportKey decryptCloudKey(byte[] encKey, byte[] salt1, byte[] salt2) {

		int HASH_COUNT_OUT = 0xAF;
		int HASH_COUNT_ENC = 0x102;

		byte[] output = null;

		byte[] seedKey = null;
		byte[] key_hash3 = null;

		ExportKey exportKey = null;
		try {
			byte[] key_hash1 = deriveKey(salt1, salt2);

			byte[] key_hash2 = hashIterated(key_hash1, HASH_COUNT_OUT);

			output = new byte[key_hash2.length];
			System.arraycopy(key_hash2, 0, output, 0, key_hash2.length);

			key_hash3 = hashIterated(key_hash1, HASH_COUNT_ENC);

			seedKey = new byte[key_hash3.length];
			System.arraycopy(key_hash3, 0, seedKey, 0, key_hash3.length);

			byte[] privateKey = seedDecrypt(encKey, seedKey);
			exportKey = new ExportKey();
			exportKey.setOutKey(output);
			exportKey.setPrivateKey(privateKey);

		} catch (Exception e) {
		}

		return exportKey;
	}

	/**
	 * Moves a stored key from the salt pair salt1/salt2 to newSalt1/newSalt2 by removing both
	 * layers with the old keys and rebuilding them with the new ones. Returns null when the old
	 * password does not open the PKCS#8 structure.
	 */
	public byte[] changeCloudKey(byte[] encKey, byte[] salt1, byte[] salt2, byte[] newSalt1, byte[] newSalt2) {

		int HASH_COUNT_OUT = 0xAF;
		int HASH_COUNT_ENC = 0x102;

		byte[] output = null;
		byte[] seedKey = null;
		byte[] key_hash3 = null;

		byte[] newOutput = null;
		byte[] newSeedKey = null;
		byte[] newKey_hash3 = null;

		PrivateKeyInfo privateKeyInfo = null;
		Pkcs8 pkcs8 = new Pkcs8();
		try {
			byte[] key_hash1 = deriveKey(salt1, salt2);

			byte[] key_hash2 = hashIterated(key_hash1, HASH_COUNT_OUT);

			output = new byte[key_hash2.length];
			System.arraycopy(key_hash2, 0, output, 0, key_hash2.length);

			key_hash3 = hashIterated(key_hash1, HASH_COUNT_ENC);

			seedKey = new byte[key_hash3.length];
			System.arraycopy(key_hash3, 0, seedKey, 0, key_hash3.length);

			byte[] newKey_hash1 = deriveKey(newSalt1, newSalt2);

			byte[] newKey_hash2 = hashIterated(newKey_hash1, HASH_COUNT_OUT);

			newOutput = new byte[newKey_hash2.length];
			System.arraycopy(newKey_hash2, 0, newOutput, 0, newKey_hash2.length);

			newKey_hash3 = hashIterated(newKey_hash1, HASH_COUNT_ENC);

			newSeedKey = new byte[newKey_hash3.length];
			System.arraycopy(newKey_hash3, 0, newSeedKey, 0, newKey_hash3.length);

			byte[] encPrivateKey = seedDecrypt(encKey, seedKey);
			
			privateKeyInfo = pkcs8.dEncryptedPrivateKeyInfo(encPrivateKey, output);
			
			if (privateKeyInfo != null) {
				encKey = pkcs8.EncryptedPrivateKeyInfo(privateKeyInfo.getDerPrivateKey(), newOutput, privateKeyInfo.getRandom());				
				return seedEncrypt(encKey, newSeedKey);
			}
			
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Passes the concatenated salts through SHA-2 chains of 10, 17, 20 and 30 digests. The
	 * 17-digest result is cut into four 10-byte slices that feed later steps, and the last slice
	 * is appended to a final 129-digest chain, so the result is 10 bytes longer than one digest.
	 */
	public final byte[] deriveKey(byte[] key1_, byte[] key2_) {
		final int HASH_COUNT_160 = 10;
		final int HASH_COUNT_320 = 17;
		final int HASH_COUNT_400 = 20;
		final int HASH_COUNT_600 = 30;
		final int CLOUD_ID_BUF_LEN = 10;

		byte[] seedKey = null;
		byte[] cloudId1 = new byte[CLOUD_ID_BUF_LEN];
		byte[] cloudId2 = new byte[CLOUD_ID_BUF_LEN];
		byte[] cloudId3 = new byte[CLOUD_ID_BUF_LEN];
		byte[] cloudId4 = new byte[CLOUD_ID_BUF_LEN];

		byte[] hashInput = new byte[key1_.length + key2_.length];

		System.arraycopy(key1_, 0, hashInput, 0, key1_.length);
		System.arraycopy(key2_, 0, hashInput, key1_.length, key2_.length);

		byte[] key1_hash = hashIterated(hashInput, HASH_COUNT_160);
		byte[] key2_hash = hashIterated(hashInput, HASH_COUNT_320);
		byte[] key3_hash = hashIterated(hashInput, HASH_COUNT_400);
		byte[] key4_hash = hashIterated(hashInput, HASH_COUNT_600);

		// These copies need key2_hash to be at least 32 bytes long, because the fourth slice
		// starts at offset 22; the third and fourth slices overlap on bytes 22 to 29.
		System.arraycopy(key2_hash, 0, cloudId1, 0, 10);
		System.arraycopy(key2_hash, 10, cloudId2, 0, 10);
		System.arraycopy(key2_hash, 20, cloudId3, 0, 10);
		System.arraycopy(key2_hash, 22, cloudId4, 0, 10);

		byte[] one = new byte[key1_hash.length + cloudId1.length];

		System.arraycopy(key1_hash, 0, one, 0, key1_hash.length);
		System.arraycopy(cloudId1, 0, one, key1_hash.length, cloudId1.length);

		// Each step hashes the previous digest together with the next chain result and the next
		// slice, so all the chains end up in one value.
		byte[] three = hashIterated(one, 1);

		byte[] two = new byte[three.length + key3_hash.length + cloudId2.length];

		System.arraycopy(three, 0, two, 0, three.length);
		System.arraycopy(key3_hash, 0, two, three.length, key3_hash.length);
		System.arraycopy(cloudId2, 0, two, three.length + key3_hash.length, cloudId2.length);

		byte[] five = hashIterated(two, 1);

		two = new byte[five.length + key4_hash.length + cloudId3.length];

		System.arraycopy(five, 0, two, 0, five.length);
		System.arraycopy(key4_hash, 0, two, five.length, key4_hash.length);
		System.arraycopy(cloudId3, 0, two, five.length + key4_hash.length, cloudId3.length);

		three = hashIterated(two, 1);
		byte[] finalHash = hashIterated(three, 129);

		seedKey = new byte[finalHash.length + cloudId4.length];

		System.arraycopy(finalHash, 0, seedKey, 0, finalHash.length);
		System.arraycopy(cloudId4, 0, seedKey, finalHash.length, cloudId4.length);

		// Intermediate arrays are overwritten once seedKey has been built.
		wipe(key1_hash);
		wipe(key3_hash);
		wipe(key4_hash);

		wipe(cloudId1);
		wipe(cloudId2);
		wipe(cloudId3);
		wipe(cloudId4);

		wipe(two);
		wipe(five);

		wipe(hashInput);

		return seedKey;
	}

	/**
	 * keyData must hold at least 32 bytes: the first 16 are the SEED key and the next 16 are the
	 * IV. Shorter input raises CryptoException(-114), and a null result from Seed raises -115.
	 */
	public final byte[] seedEncrypt(byte[] pucCipherKey, byte[] keyData) throws CryptoException {

		int setSeedKeyLength = 16;

		byte[] setSeedKey = new byte[setSeedKeyLength];
		byte[] setSeedIV = new byte[setSeedKeyLength];

		if (keyData.length < setSeedKeyLength * 2) {
			throw new CryptoException(-114);
		}

		System.arraycopy(keyData, 0, setSeedKey, 0, setSeedKeyLength);
		System.arraycopy(keyData, setSeedKeyLength, setSeedIV, 0, setSeedKeyLength);

		Seed seed = new Seed();
		byte[] tmpKey = seed.encrypt(pucCipherKey, setSeedIV, setSeedKey);

		if (tmpKey == null)
			throw new CryptoException(-115);

		wipe(setSeedKey);
		wipe(setSeedIV);

		return tmpKey;
	}

	public final byte[] seedDecrypt(byte[] pucCipherKey, byte[] keyData) throws CryptoException {

		int setSeedKeyLength = 16;

		byte[] setSeedKey = new byte[setSeedKeyLength];
		byte[] setSeedIV = new byte[setSeedKeyLength];

		if (keyData.length < setSeedKeyLength * 2) {
			throw new CryptoException(-114);
		}

		System.arraycopy(keyData, 0, setSeedKey, 0, setSeedKeyLength);
		System.arraycopy(keyData, setSeedKeyLength, setSeedIV, 0, setSeedKeyLength);

		byte decryptedKey[] = null;
		Seed seed = new Seed();
		byte[] tmpKey = seed.decrypt(pucCipherKey, setSeedIV, setSeedKey);

		if (tmpKey == null)
			throw new CryptoException(-115);

		// decrypted data must start with a DER SEQUENCE tag
		if (tmpKey[0] != 0x30)
			throw new CryptoException(-113);

		// Returns a copy so that the buffer from Seed can be wiped before the method returns.
		decryptedKey = new byte[tmpKey.length];
		System.arraycopy(tmpKey, 0, decryptedKey, 0, tmpKey.length);

		wipe(setSeedKey);
		wipe(setSeedIV);
		wipe(tmpKey);

		return decryptedKey;
	}

	/**
	 * Overwrites the array with random bytes rather than zeros; null is ignored.
	 */
	public final void wipe(byte[] key) {
		if (key == null)
			return;

		SecureRandom rand = new SecureRandom();
		rand.nextBytes(key);
	}

	/**
	 * Hashes app_id 39 times and app_secret 29 times, appends the bytes of "Android", hashes that
	 * 17 times and compares the lowercase hex with license, ignoring case. getBytes uses the
	 * platform default charset, and a null license gives false.
	 */
	public static boolean verifyLicense(String license, String app_id, String app_secret) {
		byte[] app_id_b = hashIterated(app_id.getBytes(), 39);
		byte[] app_sec_b = hashIterated(app_secret.getBytes(), 29);

		String o_license = null;

		if (app_id_b != null && app_sec_b != null) {
			byte[] license_b = new byte[app_id_b.length + app_sec_b.length + "Android".getBytes().length];

			System.arraycopy(app_id_b, 0, license_b, 0, app_id_b.length);
			System.arraycopy(app_sec_b, 0, license_b, app_id_b.length, app_sec_b.length);
			System.arraycopy("Android".getBytes(), 0, license_b, app_id_b.length + app_sec_b.length, "Android".getBytes().length);

			license_b = hashIterated(license_b, 17);
			o_license = new String(Hex.encodeLower(license_b));
		}

		return (o_license.equalsIgnoreCase(license)) ? true : false;
	}

	/**
	 * Reports only whether password opens encData as PKCS#8; any exception counts as false.
	 */
	public static boolean verify(byte[] encData, byte[] password) {
		PrivateKeyInfo pki = null;

		try {
			Pkcs8 pkcs8 = new Pkcs8();

			pki = pkcs8.dEncryptedPrivateKeyInfo(encData, password);
		} catch (Exception e) {
		}

		return (pki != null) ? true : false;
	}

	/**
	 * iterateCnt is the total number of digests, but values below 1 still give one digest; for
	 * example, hashIterated(p, 3) returns H(H(H(p))).
	 */
	public static byte[] hashIterated(byte[] plain, int iterateCnt) {
		byte[] out = null;
		Sha2 sha2 = new Sha2();

		out = sha2.digest(plain);

		for (int i = 1; i < iterateCnt; ++i) {
			out = sha2.digest(out);
		}

		return out;
	}
}
