/*
 * Encrypts and decrypts byte arrays under a password, using SEED or ARIA in CBC mode with keys
 * from one of two SHA-1 based derivations. The PBES1 methods get both key and IV from PBKDF1,
 * which writes the IV into the shared iv field before the cipher reads it. The PBES2 methods get
 * only the key from PBKDF2 and use the IV given to the constructor. algorithmId selects the
 * decryption cipher and the PBKDF1 IV rule, so it must be set before any derivation or decryption.
 * Encryption pads to 16-byte blocks; decryption checks that padding and a leading 0x30 byte, and
 * returns null when either check fails.
 */
package com.seltavel.cloud.core;

public class Pkcs5 {

	public static final int PKCS5OID_PKCS12KDF = 12;
	public static final int PKCS5OID_PBKDF2 = 12;
	public static final int PKCS5OID_PBEWithSHA1AndSEED = 4;
	public static final int PKCS5OID_PBEWithSHA1AndTDES = 3;
	public static final int PKCS5OID_PBEWithSHA1AndSEED1 = 15;
	public static final int PKCS5OID_PBES2 = 13;
	public static final int PKCS5OID_PBEWithSHA1AndARIA = 20;
	public static final int USIZE = 20;
	public static final int VSIZE = 64;
	
	public int algorithmId;
	public byte [] iv;
	
	public void setAlgorithmId(int id) {
		algorithmId = id;
	}
	
	public int getAlgorithmId(){
		return algorithmId;
	}
	
	/**
	 * Always encrypts with SEED-CBC, whatever algorithmId holds, using a 16-byte PBKDF2 key and
	 * the iv field as the IV constructor set it.
	 */
	public byte[] Pbes2Encrypt(byte[] src, byte[] password, byte[] salt, int iteration) throws CryptoException{
		// PBKDF2
		byte [] derivedKey = null;
		derivedKey = PBKDF2(password, salt, iteration, 16);
		byte[] iv = this.iv;
		byte ret[] = null;
		
		
		// Padding always adds 1 to 16 bytes, each equal to the count: a 30-byte input gets two
		// bytes of 2 (32 in total), and a 32-byte input gets a full block of sixteen 16s, so
		// decryption can always read the count from the last byte.
		int paddingSize = 16 - (src.length % 16);
		byte padded[] = new byte[src.length + paddingSize];
		int vi = 0;

		System.arraycopy(src, 0, padded, 0, src.length);
		for(vi=0; vi<paddingSize; vi++){
			padded[src.length + vi] = (byte)paddingSize;
		}

		
		Seed sd = new Seed();
		ret = sd.CBCEncrypt(padded, derivedKey, iv);
		// The padded plaintext copy is wiped once the cipher has produced its output.
		Util.removeBytes(padded);
		
		return ret;
	}
	/**
	 * Uses a default iteration count of 1024.
	 */
	public byte[] Pbes2Encrypt(byte[] src, byte[] password, byte[] salt) throws CryptoException{
		return Pbes2Encrypt(src, password, salt, 1024);
	}

	/**
	 * Both SEED ids select SEED and the ARIA id selects ARIA-128; any other id throws. A plaintext
	 * that fails the leading-byte or padding check gives null rather than an exception.
	 */
	public byte[] Pbes2Decrypt(byte[] src, byte[] password, byte[] salt, int iteration) throws CryptoException{
		byte deciphered[] = null;
		int iLen;
		int paddingLength;
		int i;
		byte[] iv = this.iv;
		if(algorithmId == PKCS5OID_PBEWithSHA1AndSEED || algorithmId == PKCS5OID_PBEWithSHA1AndSEED1) {
			Seed sd = new Seed();
			byte[] derivedKey = this.PBKDF2(password, salt, iteration, 16);
			deciphered = sd.CBCDecrypt(src, derivedKey, iv);
			iLen = deciphered.length;
		}
		else if(algorithmId == PKCS5OID_PBEWithSHA1AndARIA) {
			Aria aria = new Aria(128);
			byte[] derivedKey = this.PBKDF2(password, salt, iteration, 16);
			deciphered = aria.decryptCBC(src, iv, derivedKey);
			iLen = deciphered.length;
		}
		else {
			throw new CryptoException("not supported algorithm");
		}
		
		// The last byte holds the padding count, read unsigned so that 0x10 gives 16.
		paddingLength = deciphered[iLen-1] & 0xff;
		boolean isValidPadding = true;

		// The plaintext must open with 0x30, the DER SEQUENCE tag that an encoded PrivateKeyInfo
		// starts with; any other first byte is treated as a wrong password or damaged data.
		if(deciphered[0] != 0x30) {
			return null;
		}

		// Each of the last paddingLength bytes must equal the count; for example, a count of 3
		// needs the final three bytes to be 0x03.
		for(i=0; i<paddingLength; i++) {
			if(i<paddingLength && deciphered[iLen-1-i] != (byte)paddingLength) {
				isValidPadding = false;
			}
		}

		if(!isValidPadding){
			return null;
		}

		// dst length: iLen(deciphered_length) - paddingLength
		byte[] dst = new byte[iLen - paddingLength];

		System.arraycopy(deciphered, 0, dst, 0, dst.length);
		Util.removeBytes(deciphered);

		return dst;
	}
	
	//PBES1
	public byte [] Pbes1Encrypt(byte[] src, byte[] password, byte[] salt, int iteration) throws CryptoException{
		byte ret[] = null;
		byte[] derivedKey = PBKDF1(password, salt, iteration, 16);
		byte[] iv = this.iv;
		byte[] padded = null;
		int	i;
		
		int paddingSize = 16 - (src.length % 16);
		padded = new byte[src.length + paddingSize];
		System.arraycopy(src, 0, padded, 0, src.length);
		
		Seed sd = new Seed();
		for(i=0; i<paddingSize; i++)padded[src.length+i] = (byte)paddingSize;
		ret = sd.CBCEncrypt(padded, derivedKey, iv);
		
		Util.removeBytes(padded);
		
		return ret;
	}

	//PBES1
	public byte [] Pbes1Encrypt(byte[] src, byte[] password, byte[] salt) throws CryptoException{
		
		return Pbes1Encrypt(src, password, salt, 1024);
	}
		
	//PBES1
	public byte[] Pbes1Decrypt(byte[] src, byte[] password, byte[] salt, int iteration) throws CryptoException{
		
		int iLen;
		byte deciphered[] = null;
		
		if(algorithmId == PKCS5OID_PBEWithSHA1AndSEED || algorithmId == PKCS5OID_PBEWithSHA1AndSEED1) {
			Seed sd = new Seed();
			byte[] derivedKey = PBKDF1(password, salt, iteration, 16);
			// iv here is the field that PBKDF1 set on the line above.
			deciphered = sd.CBCDecrypt(src, derivedKey, iv);
			iLen = deciphered.length;
		}
		else {
			byte[] derivedKey = PBKDF1(password, salt, iteration, 16);
			byte[] iv = this.iv;
			Aria aria = new Aria(128);
			deciphered = aria.decryptCBC(src, iv, derivedKey);
			iLen = deciphered.length;
		}
		
		
		int paddingLength = deciphered[iLen-1] & 0xff;
		boolean isValidPadding = true;

		if(deciphered[0] != 0x30)
			return null;

		for(int i=0; i<paddingLength; i++) {
			if(deciphered[iLen-1-i] != (byte)paddingLength) {
				isValidPadding = false;
			}
		}

		if(!isValidPadding){
			return null;
		}

		// dst length: iLen(deciphered_length) - paddingLength
		byte[] dst = new byte[iLen - paddingLength];

		System.arraycopy(deciphered, 0, dst, 0, dst.length);
		Util.removeBytes(deciphered);

		return dst;
	}
	
	/**
	 * Implements PBKDF2 with HMAC-SHA1 keyed by the password. Each 20-byte block is U1 XOR ... XOR
	 * Uc, where U1 is the HMAC of salt followed by the block number as a 4-byte big-endian counter
	 * starting at 1, and each later U is the HMAC of the previous U. Blocks are joined and the
	 * last is cut short: derivedKeyLen 16 keeps the first 16 bytes of one block, and 30 takes 20
	 * bytes from block 1 and 10 from block 2.
	 */
	public byte[] PBKDF2(byte[] password, byte[] salt, int iteration,
			int derivedKeyLen) throws CryptoException {
		
		int hLen = 20;			// 160 bit
		int derivedKeyCount = derivedKeyLen;
		int currentP = 0;
		int i,j;
		byte[] derivedKey;
		byte[] iBit = new byte[4];
		int time = 1;
		
		
		
		derivedKey = new byte[derivedKeyLen];
		
		byte[] F = new byte[hLen];
		byte[] U = null;
		
		while(derivedKeyCount > 0){
			iBit[0] = (byte)(time >>> 24);
			iBit[1] = (byte)(time >>> 16);
			iBit[2] = (byte)(time >>> 8);
			iBit[3] = (byte)time;
			
			time++;
			HmacSha sha = new HmacSha(password);
			sha.update(salt);
			sha.update(iBit);
			U = sha.doFinal();
						
			System.arraycopy(U, 0, F, 0, hLen);
			
			// An iteration count of 1 or less skips this loop, so F is just U1.
			for(i=2; i<=iteration; i++){
				HmacSha sha2 = new HmacSha(password);
				sha2.update(U);
				System.arraycopy(sha2.doFinal(), 0, U, 0, hLen);
				for(j=0; j<hLen; j++) F[j] ^= U[j];
			}
			
			// For the final, partial block, copies only the bytes still needed.
			if(derivedKeyCount < hLen) {
				System.arraycopy(F, 0, derivedKey, currentP, derivedKeyCount);
				currentP += derivedKeyCount;
				derivedKeyCount = 0;
			} else {
				System.arraycopy(F, 0, derivedKey, currentP, hLen);
				currentP += hLen;
				derivedKeyCount -= hLen;
			}
		}
		
		return derivedKey;
	}
	
	/**
	 * Implements PBKDF1 over SHA-1: T starts as SHA-1 of password followed by salt and is hashed
	 * iteration times in all, and the key is the first derivedKeyLen bytes of T, at most 20. It
	 * also sets this.iv: a fixed constant for the SEED id, or, for the SEED1 and ARIA ids, the
	 * first 16 bytes of SHA-1 over the last four bytes of T (T[16..19]).
	 */
	public byte[] PBKDF1(byte[] password, byte[] salt, int iteration, int derivedKeyLen) throws CryptoException{
		byte[] derivedKey = null;
		byte[] iv = null;
		
		
		// The length limit is checked before the algorithm check, and only for the three supported
		// ids.
		if((derivedKeyLen > 20) && ((algorithmId == PKCS5OID_PBEWithSHA1AndSEED) || (algorithmId == PKCS5OID_PBEWithSHA1AndSEED1)) || ((derivedKeyLen > 20) && (algorithmId == PKCS5OID_PBEWithSHA1AndARIA)))
			throw new CryptoException("derived key too long");

		if(algorithmId != PKCS5OID_PBEWithSHA1AndSEED && algorithmId != PKCS5OID_PBEWithSHA1AndSEED1 && algorithmId != PKCS5OID_PBEWithSHA1AndARIA)
			throw new CryptoException("not supported algorithm");
		
		byte[] IS = new byte[password.length + salt.length];
		System.arraycopy(password, 0, IS, 0, password.length);
		System.arraycopy(salt, 0, IS, password.length, salt.length);

		// T
		int i;
		Sha1 sha = new Sha1();
		byte[] T = sha.digest(IS);

		for(i=1; i<iteration; i++) {
			T = sha.digest(T);
		}
		derivedKey = new byte[derivedKeyLen];
		System.arraycopy(T, 0, derivedKey, 0, derivedKeyLen);
		
		if(this.algorithmId == PKCS5OID_PBEWithSHA1AndSEED) {
			iv = new byte[16];
			System.arraycopy("0123456789012345".getBytes(), 0, iv, 0, 16);
			this.iv = iv;
		}
		else if(this.algorithmId == PKCS5OID_PBEWithSHA1AndARIA || this.algorithmId == PKCS5OID_PBEWithSHA1AndSEED1) {
			byte[] TF = new byte[4];
			System.arraycopy(T, 16, TF, 0, 4);
			byte[] swap = sha.digest(TF);
			
			iv = new byte[16];
			System.arraycopy(swap, 0, iv, 0, 16);
			this.iv = iv;
		}
		else {
			throw new CryptoException("Not supported AlgorithmId");
		}

		// Zeroes the joined password and salt buffer before returning.
		for(i = 0; i < IS.length; i++) IS[i] = 0;

		return derivedKey;

	}
	
	/**
	 * Copies the caller's IV and defaults to the SEED id; this is the PBES2 form, where the IV
	 * comes from the encoded parameters.
	 */
	public Pkcs5 (byte[] iv) {
		algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED;
		this.iv = new byte[iv.length];
		System.arraycopy(iv, 0, this.iv, 0, iv.length);
	}
	/**
	 * Defaults to the SEED1 id; iv stays null until PBKDF1 derives it.
	 */
	public Pkcs5 () {
		algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1;
	}

}
