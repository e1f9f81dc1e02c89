/*
 * Builds and parses a DER private key structure: SEQUENCE { INTEGER version, algorithm identifier,
 * OCTET STRING key, optional vid attribute }. EncodePrivateKeyInfo produces the bytes that Pkcs8
 * encrypts, and DecodePrivateKeyInfo fills the fields from decrypted bytes. Both paths keep the
 * last 20 bytes of the encoding as random, and clear wipes the key and random.
 */
package com.seltavel.cloud.core;

import java.util.Arrays;

public class PrivateKeyInfo {
	public int version;
	public byte[] random;
	public byte privateKey[];
	public byte[] algorithmIdentifier;
	
	public int getVersion() 
	{ return version; }
	/**
	 * Returns a copy, so callers cannot change the stored bytes.
	 */
	public byte[] getRandom() 
	{ return Arrays.copyOf(random, random.length); }
	public byte[] getPrivateKeyAlgorithmId()
	{ return algorithmIdentifier; }
	public byte[] getDerPrivateKey() 
	{ return privateKey; }

	
	
	public void clear(){
		Util.removeBytes(privateKey);
		Util.removeBytes(random);
	}


	/**
	 * Always encodes version 0 and the RSA algorithm identifier. When vid is non-null, the
	 * vidAttribute bytes and then vid are appended as they are, after the key. Intermediate
	 * buffers are wiped.
	 */
	public byte[] EncodePrivateKeyInfo(byte[] priKey, byte[] vid) {
		byte[] version;
		byte[] algorithmIdentifier;
		byte[] privateKey;

		byte[] retVal = null;
		int vidLen = 0;
		int i = 0;

		version = Der.INTEGER(0);

		algorithmIdentifier = Oid.RSAEncryption;

		privateKey = Der.OCTETSTRING(priKey);

		if(vid != null) {
			vidLen = vid.length + (Oid.vidAttribute.length);
		}
		else
			vidLen = 0;

		retVal = new byte[version.length + algorithmIdentifier.length + privateKey.length + vidLen];

		System.arraycopy(version, 0, retVal, 0, version.length);
		i = version.length;
		System.arraycopy(algorithmIdentifier, 0, retVal, i, algorithmIdentifier.length);
		i += algorithmIdentifier.length;
		System.arraycopy(privateKey, 0, retVal, i, privateKey.length);
		i += privateKey.length;
		Util.removeBytes(privateKey);
		if(vidLen != 0) {
			System.arraycopy(Oid.vidAttribute, 0, retVal, i, Oid.vidAttribute.length);
			i += Oid.vidAttribute.length;
			System.arraycopy(vid, 0, retVal, i, vid.length);
		}

		// The finally block wipes the unwrapped content after the SEQUENCE has been built from it.
		try {
			return Der.SEQUENCE(retVal);
		}
		finally {
			Util.removeBytes(retVal);
		}
	}

	/**
	 * Stores the algorithm identifier as the whole SEQUENCE, header included (ret header bytes
	 * plus len content bytes), and reads the key OCTET STRING straight after it. Nothing after the
	 * key is parsed; random is simply the final 20 bytes of encoded.
	 */
	public void DecodePrivateKeyInfo(byte[] encoded) throws CryptoException {
		DerType derType;
		int i = 0;

		byte[] tmpBuf;
		//PrivateKeyInfo SEQUENCE
		derType = Der.dSEQUENCE(encoded, i);
		i += derType.ret;
		//version
		derType = Der.dINTEGER(encoded, i);
		version = derType.num;
		i += derType.ret;

		//algorithmIdentifier
		derType = Der.dSEQUENCE(encoded, i);
		tmpBuf = new byte[derType.ret + derType.len];
		System.arraycopy(encoded, i, tmpBuf, 0, tmpBuf.length);
		algorithmIdentifier = tmpBuf;

		//privateKey
		derType = Der.dOCTETSTRING(encoded, i + tmpBuf.length);
		privateKey = derType.dest;

		//random
		random = new byte[20];
		System.arraycopy(encoded, encoded.length - 20, random, 0, 20);
	}

	/**
	 * Sets the fields directly instead of decoding, matching what DecodePrivateKeyInfo would read
	 * from the same encoding.
	 */
	public PrivateKeyInfo(byte[] priKey, byte[] vid) throws CryptoException {

		byte[] encoded = EncodePrivateKeyInfo(priKey, vid);
		version = 0;
		algorithmIdentifier = Oid.RSAEncryption;
		privateKey = Arrays.copyOf(priKey, priKey.length);
		//random, read as DecodePrivateKeyInfo reads it: the last 20 bytes of the encoding
		random = Arrays.copyOfRange(encoded, encoded.length - 20, encoded.length);
		Util.removeBytes(encoded);
	}

	/**
	 * Decodes the given DER bytes into the fields.
	 */
	public PrivateKeyInfo(byte[] derType) throws CryptoException {
		DecodePrivateKeyInfo(derType);
	}

	public PrivateKeyInfo() {}
}
