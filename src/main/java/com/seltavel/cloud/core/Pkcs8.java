/*
 * Encodes and decodes an encrypted private key in DER: an algorithm identifier carrying salt,
 * iteration count and IV, followed by an OCTET STRING of ciphertext. Decoding runs
 * dEncryptedPrivateKeyInfo, which parses the identifier into the shared fields algorithmId,
 * encryptionSchemeId, salt, iterations and iv, then passes them with the ciphertext to a Pkcs5
 * object to decrypt. Encoding runs the other way: EncryptionAlgorithmIdentifier2 writes a fresh
 * salt and IV into the same fields and EncryptedData encrypts with them, so the identifier must be
 * built before the data. Oid constants are compared from index 2, past the tag and length bytes
 * that the encoded constants carry.
 */
package com.seltavel.cloud.core;

public class Pkcs8 {
	/**
	 * Holds the cipher id from the PBES2 encryptionScheme, while algorithmId holds the outer
	 * scheme.
	 */
	public int encryptionSchemeId;
	public byte salt[];
	public byte iv[];
	/**
	 * Decoding replaces this with the id matched in dEncryptionAlgorithmIdentifier, and the
	 * encoding builders overwrite it.
	 */
	public int algorithmId = Pkcs5.PKCS5OID_PBES2;
	public int iterations;
	
	public void setIteration(int iterations) {
		this.iterations = iterations;
	}
	public void setAlgorithmId(int algorithmId){
		this.algorithmId = algorithmId;
	}
	public int getAlgorithmId(){
		return algorithmId;
	}
	
	/**
	 * Parses SEQUENCE { salt OCTET STRING, iterationCount INTEGER, keyLength INTEGER OPTIONAL, prf
	 * OPTIONAL } at offset into salt and iterations. It returns the number of bytes consumed,
	 * which callers add to their own offset. Both PBES1 parameters and PBKDF2 parameters are read
	 * this way.
	 */
	public int dPBESParam(byte[] src, int offset) throws CryptoException {
		DerType derType;
		int i = offset;
		int len;
		
		//PBES1Param
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		// end of the sequence content
		len = derType.len + i;
		
		//salt
		derType = Der.dOCTETSTRING(src, i);
		this.salt = derType.dest;
		i += derType.ret;
		
		//iterationCount
		derType = Der.dINTEGER(src, i);
		this.iterations = derType.num;
		i += derType.ret;
		
		//keyLength
		if(len > i && src[i] == Der.DERTYPE_INTEGER){
			derType = Der.dINTEGER(src, i);
			i += derType.ret;
		}
		
		//prf, hmacWithSHA1 when absent: the only one PBKDF2 derives with
		if(len > i){
			derType = Der.dSEQUENCE(src, i);
			i += derType.ret;
			byte[] prfOid = Der.dOBJECTIDENTIFIER(src, i).dest;
			if(prfOid.length != Oid.hmacWithSHA1.length-2 || Der.byteCompare(prfOid, 0, Oid.hmacWithSHA1, 2, prfOid.length) != 0){
				throw new CryptoException("Not supported PRF");
			}
			// Moves past the whole content of the prf SEQUENCE, including any parameters after the
			// OID.
			i += derType.len;
		}
		return (i-offset);
	}
	
	/**
	 * PBES2-params is a SEQUENCE of the key derivation identifier and then the encryption scheme.
	 * Each helper returns the bytes it consumed, which moves i on to the next element.
	 */
	public int dPBES2Param(byte[] src, int offset) throws CryptoException {
		DerType derType;
		int i = offset;
		
		//PBES2Param
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		
		//keyDerivationFunc
		i += dKeyDerivationFunc(src, i);
				
		//encryptionScheme
		i += dEncryptionScheme(src, i);
		
		return i-offset;
	}

	
	/**
	 * Requires the PBKDF2 OID, then reads its parameters into salt and iterations through
	 * dPBESParam; any other OID throws.
	 */
	public int dKeyDerivationFunc(byte[] src, int offset) throws CryptoException {
		DerType derType;
		int i = offset;
		byte[] tmpOid;
		
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		
		derType = Der.dOBJECTIDENTIFIER(src, i);
		tmpOid = derType.dest;
		i += derType.ret;
		
		if(Der.byteCompare(tmpOid, 0, Oid.idPBKDF2, 2, tmpOid.length)!= 0){
			throw new CryptoException("Oid is not PBKDF2");
		}
		//PBKDF2-params
		i+= dPBESParam(src, i);
		return i-offset;
	}
	//AlgorithmIdentifier
	public int dEncryptionScheme(byte[] src, int offset) throws CryptoException {
		DerType derType;
		int i = offset;
		byte[] tmpOid;
		
		//algorithm
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		
		derType = Der.dOBJECTIDENTIFIER(src, i);
		tmpOid = derType.dest;
		i += derType.ret;
		if(Der.byteCompare(tmpOid, 0, Oid.pbeWithSHA1AndARIA, 2, tmpOid.length) == 0) {
			encryptionSchemeId = Pkcs5.PKCS5OID_PBEWithSHA1AndARIA;
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.pbeWithSHA1AndSEED, 2, tmpOid.length) == 0) {
			encryptionSchemeId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED;
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.pbeWithSHA1AndSEED1, 2, tmpOid.length) == 0) {
			encryptionSchemeId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1;
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.pbeWith3KeyTDES, 2, tmpOid.length) == 0) {
			encryptionSchemeId = Pkcs5.PKCS5OID_PBEWithSHA1AndTDES;
		}
		else
		{
			throw new CryptoException("Not supported EncryptionAlgorithm");
		}
				
		
		//Parameter OCTET STRING
		derType = Der.dOCTETSTRING(src, i);
		iv = derType.dest;
		i += derType.ret;
		
		return i-offset;
	}
	
	/**
	 * Sets algorithmId from the outer OID and parses the matching parameters: PBES2 goes through
	 * dPBES2Param and every other accepted OID through dPBESParam. Only the PKCS#12 KDF test also
	 * requires the OID lengths to match. Unknown OIDs throw.
	 */
	public int dEncryptionAlgorithmIdentifier(byte[] src, int offset) throws CryptoException {
		DerType derType;
		int i = offset;
		byte[] tmpOid;
		
		//algorithm
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		
		derType = Der.dOBJECTIDENTIFIER(src, i);
		tmpOid = derType.dest;
		i += derType.ret;

		if(Der.byteCompare(tmpOid, 0, Oid.pbes1WithSHA1AndARIA, 2, tmpOid.length) == 0) {
			algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndARIA;

			//PBES1Param 
			i += dPBESParam(src, i);
		}
		else if(tmpOid.length == Oid.p12kdfWithSHA1AndSEED.length-2 && Der.byteCompare(tmpOid, 0, Oid.p12kdfWithSHA1AndSEED, 2, tmpOid.length) == 0) {
			algorithmId = Pkcs5.PKCS5OID_PKCS12KDF;

			//PBES1Param 
			i += dPBESParam(src, i);
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.idPBES2, 2, tmpOid.length) == 0) {
			algorithmId = Pkcs5.PKCS5OID_PBES2;
			
			//PBES2Param
			i+= dPBES2Param(src, i);
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.pbeWithSHA1AndSEED, 2, tmpOid.length) == 0) {
			algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED;

			//PBES1Param 
			i += dPBESParam(src, i);
		}
		else if(Der.byteCompare(tmpOid, 0, Oid.pbeWithSHA1AndSEED1, 2, tmpOid.length) == 0) {
			algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1;

			//PBES1Param 
			i += dPBESParam(src, i);
		}
		else
		{
			throw new CryptoException("Not supported EncryptionAlgorithm");
		}
			return i-offset;
		}
	
	
	
	/**
	 * Parses src from its start: first the outer SEQUENCE, then the algorithm identifier. The
	 * identifier must come before the data because its parsing fills the fields that
	 * dEncryptedData decrypts with. Returns null when decryption rejects the plaintext, otherwise
	 * a PrivateKeyInfo decoded from it.
	 */
	public PrivateKeyInfo dEncryptedPrivateKeyInfo(byte[] src, byte[] password) throws CryptoException {
		DerType derType;
		int i = 0;
		byte[] tmpBuf;

		//EncryptedPrivateKeyInfo SEQUENCE
		derType = Der.dSEQUENCE(src, i);
		i += derType.ret;
		
		//EncryptionAlgorithm
		i += dEncryptionAlgorithmIdentifier(src, i);
		
		//encryptedData
		tmpBuf = dEncryptedData(src, i, password);
		if(tmpBuf == null){
			return null;
		}
		else{
			PrivateKeyInfo retVal = new PrivateKeyInfo(tmpBuf);
			// The decrypted encoding is wiped once it has been decoded.
			Util.removeBytes(tmpBuf);
			return retVal;
		}
	}

	/**
	 * Reads the ciphertext OCTET STRING at offset and decrypts it by algorithmId. PBES1 ids go to
	 * Pbes1Decrypt, where PBKDF1 derives both key and IV. PBES2 uses PBKDF2 with the parsed IV and
	 * the cipher selected by encryptionSchemeId. Any other id throws.
	 */
	public byte[] dEncryptedData(byte[] src, int offset, byte[] password) throws CryptoException {
		DerType derType;
		int i = offset;
		
		byte[] retVal;
		byte[] ciphered;
		
		derType = Der.dOCTETSTRING(src, i);
		i += derType.ret;
		
		ciphered = derType.dest;
		
		if(algorithmId == Pkcs5.PKCS5OID_PBEWithSHA1AndSEED || algorithmId == Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1 || algorithmId == Pkcs5.PKCS5OID_PBEWithSHA1AndARIA) {
			
			Pkcs5 tmpPbes1 = new Pkcs5();
			tmpPbes1.setAlgorithmId(algorithmId);
			retVal = tmpPbes1.Pbes1Decrypt(ciphered, password, this.salt, this.iterations);
		}		
		else if(algorithmId == Pkcs5.PKCS5OID_PBES2) {
			
			// The IV comes from the encryptionScheme parameters, and encryptionSchemeId tells
			// Pbes2Decrypt whether to use SEED or ARIA.
			Pkcs5 tmpPbes1 = new Pkcs5(this.iv);
			tmpPbes1.setAlgorithmId(encryptionSchemeId);
			retVal = tmpPbes1.Pbes2Decrypt(ciphered, password, this.salt, this.iterations);
		}
		else if(algorithmId == Pkcs5.PKCS5OID_PKCS12KDF) {
			
			Pkcs5 tmpPbes1 = new Pkcs5();
			tmpPbes1.setAlgorithmId(algorithmId);
			retVal = tmpPbes1.Pbes1Decrypt(ciphered, password, this.salt, this.iterations);
		}
		else{
			throw new CryptoException("Not supported EncryptionAlgorithm");
		}
		
		return retVal;
	}
	
	
	//PBESParameter
	public byte[] PBESParameter() throws CryptoException {
		byte[] salt = new Rand().getRandByte(8);
		this.salt = salt;
		byte[] saltOctet = Der.OCTETSTRING(salt);

		byte[] iteration = Der.INTEGER(iterations);
		byte[] param = new byte[saltOctet.length + iteration.length];
		System.arraycopy(saltOctet, 0, param, 0, saltOctet.length);
		System.arraycopy(iteration, 0, param, saltOctet.length, iteration.length);
		return Der.SEQUENCE(param);
	}
	/**
	 * Builds SEQUENCE { PBES2 OID, SEQUENCE { SEQUENCE { PBKDF2 OID, PBES parameters }, SEQUENCE {
	 * SEED OID, OCTET STRING iv } } }. As side effects it sets algorithmId to PBES2 and stores a
	 * fresh salt and a 16-byte IV in the fields that EncryptedData then reads. The Oid constants
	 * are copied whole because they already hold encoded OIDs.
	 */
	public byte[] EncryptionAlgorithmIdentifier2() throws CryptoException{
		byte[] tmpBuf;
	
		//EncryptionAlgorithmIdentifier
		tmpBuf = Oid.idPBES2;
		byte[] encryptionAlgorithm = new byte[tmpBuf.length];
		System.arraycopy(tmpBuf, 0, encryptionAlgorithm, 0, tmpBuf.length);

		//PBES2-params
		algorithmId = Pkcs5.PKCS5OID_PBES2;

		
		//keyDerivationFunc 
		tmpBuf = Oid.idPBKDF2;
		byte[] keyDerivationFunc = new byte[tmpBuf.length];
		System.arraycopy(tmpBuf, 0, keyDerivationFunc, 0, tmpBuf.length);
	
		//PBESParameter
		byte[] param = PBESParameter();
		byte[] p = new byte[keyDerivationFunc.length + param.length];
		System.arraycopy(keyDerivationFunc, 0, p, 0, keyDerivationFunc.length);
		System.arraycopy(param, 0, p, keyDerivationFunc.length, param.length);

		//keyDerivationFunc
		keyDerivationFunc = null;
		keyDerivationFunc = Der.SEQUENCE(p);
		
		//encryptionScheme pbeWithSHA1AndSEED OID
		tmpBuf = Oid.pbeWithSHA1AndSEED;
	
		//PKCS5:CBCParameter
		byte[] bIv= new Rand().getRandByte(16);
		// Storing the IV ties the encoded parameter to the IV that Pbes2Encrypt will use.
		this.iv = bIv;
		byte[] parameter = Der.OCTETSTRING(bIv);
	
		p = null;
		p = new byte[tmpBuf.length + parameter.length];
		System.arraycopy(tmpBuf, 0, p, 0, tmpBuf.length);
		System.arraycopy(parameter, 0, p, tmpBuf.length, parameter.length);
	
		p = Der.SEQUENCE(p);
		//sequence of keyDerivationFunc and encryptionScheme
		tmpBuf = new byte[keyDerivationFunc.length + p.length];
		System.arraycopy(keyDerivationFunc, 0, tmpBuf, 0, keyDerivationFunc.length);
		System.arraycopy(p, 0, tmpBuf, keyDerivationFunc.length, p.length);
	
		tmpBuf = Der.SEQUENCE(tmpBuf);
		//sequence of PBES2 oid and parameters
		byte[] retVal = new byte[encryptionAlgorithm.length + tmpBuf.length];
		System.arraycopy(encryptionAlgorithm, 0, retVal, 0, encryptionAlgorithm.length);
		System.arraycopy(tmpBuf, 0, retVal, encryptionAlgorithm.length, tmpBuf.length);
		
		return Der.SEQUENCE(retVal);
	
	}

	/**
	 * Builds the PBES1 form, SEQUENCE { SEED1 OID, PBES parameters }, and sets algorithmId to the
	 * SEED1 id so that EncryptedData takes its PBES1 branch. No IV is encoded because PBKDF1
	 * derives it.
	 */
	public byte[] EncryptionAlgorithmIdentifier() throws CryptoException{
		byte[] tmpBuf;
	
		//EncryptionAlgorithmIdentifier
		//match with Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1
		tmpBuf = Oid.pbeWithSHA1AndSEED1;
		algorithmId = Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1;
		byte[] param = PBESParameter();
		
		byte[] retVal = new byte[tmpBuf.length + param.length];
		System.arraycopy(tmpBuf, 0, retVal, 0, tmpBuf.length);
		System.arraycopy(param, 0, retVal, tmpBuf.length, param.length);
		
		return Der.SEQUENCE(retVal);
	}
	/**
	 * Builds SEQUENCE { algorithm identifier, OCTET STRING ciphertext } using PBES2 with SEED. The
	 * identifier is built first because that call sets the salt, IV and algorithmId that the
	 * encryption reads. The plaintext PrivateKeyInfo encoding and its object are wiped after
	 * encryption.
	 */
	public byte[] EncryptedPrivateKeyInfo(byte[] privateKey, byte[] password, byte[] vid) throws CryptoException {
		byte[] encryptionAlgJdentifier, encryptedData;
		byte[] tmpBuf;
		byte[] retVal;
		
		encryptionAlgJdentifier = EncryptionAlgorithmIdentifier2();
		
		PrivateKeyInfo pki=new PrivateKeyInfo();
		tmpBuf = pki.EncodePrivateKeyInfo(privateKey, vid);
		encryptedData = EncryptedData(tmpBuf,password);

		Util.removeBytes(tmpBuf);
		pki.clear();
		
		retVal = new byte[encryptionAlgJdentifier.length + encryptedData.length];
		System.arraycopy(encryptionAlgJdentifier, 0, retVal, 0, encryptionAlgJdentifier.length);
		System.arraycopy(encryptedData, 0, retVal, encryptionAlgJdentifier.length, encryptedData.length);
		
		retVal = Der.SEQUENCE(retVal);
		
		return retVal;
		
	}
	
	/**
	 * Encrypts src under the current algorithmId and wraps the ciphertext in an OCTET STRING.
	 * Returns null for any id other than SEED, SEED1 or PBES2.
	 */
	public byte[] EncryptedData(byte[] src, byte[] password) throws CryptoException{
		Pkcs5 objPbes1;
		byte[] ciphered, retVal;
	

		if(algorithmId == Pkcs5.PKCS5OID_PBEWithSHA1AndSEED || algorithmId == Pkcs5.PKCS5OID_PBEWithSHA1AndSEED1) {

			// The default Pkcs5 carries the SEED1 id, which decides how PBKDF1 derives the IV.
			objPbes1 = new Pkcs5();
			ciphered = objPbes1.Pbes1Encrypt(src, password, this.salt, this.iterations);

			retVal = Der.OCTETSTRING(ciphered);
			return retVal;
		}
		else if (algorithmId == Pkcs5.PKCS5OID_PBES2){
		
			Pkcs5 objPbes2 = new Pkcs5(this.iv);
			ciphered = objPbes2.Pbes2Encrypt(src, password, this.salt, this.iterations);
			retVal = Der.OCTETSTRING(ciphered);
			return retVal;
		}
		else {
			return null;
		}
		
	}

	/**
	 * Sets the iteration count that PBESParameter encodes and the key derivation uses.
	 */
	public Pkcs8(int iterationCount){
		iterations = iterationCount;
	}

	
	/**
	 * Defaults to 1024 iterations.
	 */
	public Pkcs8(){
		iterations = 1024;
	}
}
