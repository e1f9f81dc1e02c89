/*
 * Java bindings to the native IWAndroid library, which the static block loads once when the class
 * is first initialized, before any native method can run. Almost every method is a static native
 * call that takes key, certificate and data buffers as byte arrays. Results come back as int
 * status codes, byte arrays or strings. The five Java-bodied overloads at the end only turn a
 * String password into bytes and pass it to the native method of the same name. Signature and Util
 * call these methods.
 */
package com.lormerex.issacweb;

public class IssacWebAPI {
    /**
     * Holds the same text as the literal passed to System.loadLibrary below, but the load does not
     * read this constant, so changing one leaves the other as it was.
     */
    public static final String PRODUCT_NAME = "IWAndroid";
    private static final String android_lib_version = "6";

    static {
        // The name is mapped to the platform's library file name, for example libIWAndroid.so on
        // Android. If the library cannot be found this throws UnsatisfiedLinkError from class
        // initialization, and later uses of the class then fail with NoClassDefFoundError.
        System.loadLibrary("IWAndroid");
    }

    /**
     * JNI links each native method to a C symbol built from the package, class and method name,
     * such as Java_com_lormerex_issacweb_IssacWebAPI_Initialize. Renaming a method, the class or
     * the package breaks that link unless the library registers its functions another way.
     */
    public static native int Initialize();

    /**
     * JNI passes arguments by position and does not check them against the native function, so
     * each parameter list here must stay in step with its native implementation.
     */
    public static native int CertRead(byte[] certHandle, byte[] certBuffer, int bufferSize);

    public static native byte[] PrvkeyCreate();

    public static native int PrvkeyRead(byte[] prvKeyHandle, byte[] prvKeyBuffer, int keyBufferSize, byte[] password);

    /**
     * The seconds value is a whole-second time. Signature.verifySig_Core passes 0 here.
     */
    public static native int VerifySignatureCore(byte[] content, int contentLength, byte[] signature, int signatureLength, byte[] certHandle, long seconds);
    public static native int VerifySignatureCoreWithHashAlg(byte[] content, int contentLength, byte[] signature, int signatureLength, byte[] certHandle, long seconds,int hashAlg);
    public static native int GenerateRSAKeyPair(byte[] pubKeyHandle, byte[] prvKeyHandle, int keySize);

    /**
     * exportedCnKs is an array of byte arrays, and its count is also passed separately as
     * exportedCnKsLength.
     */
    public static native int ExportCnKsToPFX(byte[] tokenPathBuffer, String tag, byte[] prvKeyBuffer, byte[] prvKeyHandle, byte[] certHandle, byte[] preferredCertBuffer,
                                             byte[][] exportedCnKs, int exportedCnKsLength);

    public static native int PBKDFPKCS12(byte[] password, int passwordLength, String tag);
    public static native int PBKDFPKCS12Advanced(byte[] password,int passwordLength,int ivSize,String tag,byte[] iv,int noIteration,int hashAlg,int resultSize) ;

    public static native int ImportCnKsFromPFX(byte[] pfxBuffer, byte[] certHandle, byte[] prvKeyHandle, byte[] currentCertBuffer, byte[][] exportedCnKs, int exportedCnKsLength,
                                               byte[] password, final String tag);

    public static native byte[] CertCreate();
    public static native byte[] PrvkeyStringCreate();
    public static native int CertDelete(byte[] certHandle);

    /**
     * The length is passed separately from the array. Util.base64Encode always passes
     * content.length.
     */
    public static native String Base64Encode(byte[] src, int in_len);

    public static native byte[] Base64Decode(String encodedStr);

    public static native byte[] GenerateRandom(int size);

    public static native byte[] ByteAlloc(int size);

    /**
     * Util.hashValue passes Signature.ALG_SHA1 (0) as the third argument, even though the
     * parameter is named ivSize.
     */
    public static native byte[] GetHashValue(byte[] data, int dataLength,int ivSize);
    public static native byte[] GetHashValueEx(byte[] data, int dataLength,int ivSize);

    public static native byte[] MakeSignatureCore(byte[] content, byte[] prvKeyHandle, byte[] certHandle, long timeStamp);

    public static native String CertGetInfo(byte[] certHandle,int ivSize);
    public static native String GetReadableCert(byte[] certHandle);
    public static native String GetReadablePubKey(byte[] certHandle);
    public static native String GetReadablePrvKey(byte[] pubKeyHandle);
    public static native String GetReadablePubKeyDSA(byte[] pubKeyHandle);
    public static native String GetReadablePrvKeyDSA(byte[] prvKeyHandle);
    public static native String GetCertFromMemory(byte[] certBuffer);
    public static native String GetPrvkeyFromMemory(byte[] prvKeyBuffer);
    public static native int ReadCertFile(byte[] certHandle, String FullPathNameStr);
    public static native int PubkeyDelete(byte[] rsaPublicKey);
    public static native byte[] PubkeyStringCreate();
    public static native byte[] PublickeyCreatefromNull();
    public static native String PublickeyCreate(byte[] reqPublicKeyHandle);
    public static native int WriteCertFile(String FullPathNameStr, byte[] certHandle);

    public static native int ReadPrvkeyFile(byte[] prvKeyHandle, String FullPathNameStr, byte[] password);

    public static native int WritePrvkeyFile(String FullPathNameStr, byte[] prvKeyHandle, byte[] password);

    public static native byte[] EncryptEx(byte[] input, int inputLength, byte[] ivBuffer,int ivLength,  int mode, int option, byte[] passwordBuffer, int passwordLength, int outlen);
    public static native byte[] EncryptExBin(byte[] input, int inputLength, byte[] ivBuffer,int ivLength,  int mode, int option, byte[] passwordBuffer, int passwordLength, int outlen);
    public static native byte[] DecryptEx(byte[] encode, int encLength, byte[] ivBuffer,int ivLength,  int mode, int option, byte[] passwordBuffer, int passwordLength, int outlen);
    public static native byte[] DecryptExBin(byte[] encode, int encLength, byte[] ivBuffer,int ivLength,  int mode, int option, byte[] passwordBuffer, int passwordLength, int outlen);

    public static native String WriteToPublicKeyInfo(byte[] certBuffer);
    public static native int GenerateKeyPairWithRSA(byte[] pubKeyHandle, byte[] prvKeyHandle) ;
    public static native int PrvkeyDelete(byte[] prvKeyHandle) ;

    public static native int CheckVID(byte[] vid,byte[] certBuffer,byte[] str);
    public static native String GetRandNumFromPrvkey(byte[] prvKeyHandle) ;
    public static native byte[] Encrypt(byte[] data, int length, byte[] pubKeyBuffer, int type, int type1) ;
    public static native byte[] Decrypt(byte[] enData, int length, byte[] prvKeyBuffer, int len,int issacweb ) ;

    /**
     * Only the signed blob and its length are passed, with no certificate or original data.
     * Signature.verifySig relies on this form.
     */
    public static native int VerifySignature(byte[] content, int contentLength);

    public static native byte[] MakeSignature(byte[] content, int contentLength, byte[] prvKeyHandle, byte[] certHandle, long seconds);
    public static native byte[] MakeSignatureWithHashAlg(byte[] content, int contentLength, byte[] prvKeyHandle, byte[] certHandle, long seconds,int hashAlg);
    public static native byte[] MakeSignatureCoreWithHashAlg(byte[] content, byte[] prvKeyHandle, byte[] certHandle, long timeInSeconds,int hashAlg);
    /**
     * options is passed through unchanged from Signature.makeSigEx.
     */
    public static native byte[] MakeSignatureEx(byte[] content, int contentLength, byte[] prvKeyHandle, byte[] certHandle, long seconds,int options);
    public static native byte[] MakeSignatureExWithHashAlg(byte[] content, int contentLength, byte[] prvKeyHandle, byte[] certHandle, long seconds,int options,int hashAlg);

    public static native byte[] HybridEncrypt(byte[] plainBuffer, int length, byte[] pubKeyBuffer, int mode,int type);
    public static native String HybridStdEncrypt(byte[] aesKey, int aesKeyLen, byte[] rsaPubKey, int option,byte[] plainBuffer, int length, int vidFlag);
    public static native String HybridEncryptEx(byte[] aesKey, int aesKeyLen, byte[] rsaPubKey, int option,byte[] plainBuffer, int used_len, int vidFlag);
    public static native byte[] HybridDecryptEx(byte[] hybridEnc,byte[] prvkey, int used_len);


    public static native int GenerateKeyPairWithDSA(byte[] pubKeyHandle, byte[] prvKeyHandle,String mode);
    /**
     * Signature.SignDSA fills these by position, passing its key string as mode and its mode
     * string as hashName.
     */
    public static native String DSASign(byte[] content, int contentLength,String mode,String hashName);
    public static native int DSAVerify( String checkDSASign,byte[] getPubKey, int GetPubKey_len,  String dsaSign, String mode);

    /**
     * Signature.makePKCS7 stores the returned array in its own pkcs7 field, apart from plain
     * signatures.
     */
    public static native byte[] MakePKCS7(byte[] content, int contentLength, byte[] prvKeyHandle, byte[] certHandle, long seconds,int pkcsType,int keyLen);
    public static native byte[] MakeResponsePrev(byte[] content, int len, byte[] prvKeyHandle, byte[] certBuffer);
    public static native String MakeResponse(String content, int len, byte[] prvKeyHandle, byte[] certBuffer);
    public static native String change_issacweb_publickey(String reqPublicKeyHandle);

    public static native String GetVersion();
    public static native  int ChangeCertFormatFromPFX(byte[] certBuffer, byte[] certHandle, byte[] prvKeyHandle, byte[] password);

    public static native byte[] issacweb_RSA_Decrypt(byte[] encrypted,String prvKeyBufferStr,int byteLen);
    public static native byte[] issacweb_RSA_Encrypt(byte[] encrypted,String pubKeyBufferStr,int byteLen);
    public static native byte[] PrvkeyWrite( byte[] prvKeyHandle, byte[] password);

    // Overloads taking the password as a String
    public static int ReadPrvkeyFile(byte[] prvKeyHandle, String FullPathNameStr, String password) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android, so a non-ASCII
        // password can become different bytes on a JVM with another default. A null String throws
        // NullPointerException before the native call. A literal null argument will not compile,
        // because it matches both this overload and the byte[] one. The four overloads below
        // convert the password the same way.
        return ReadPrvkeyFile(prvKeyHandle, FullPathNameStr, password.getBytes());
    }

    public static int WritePrvkeyFile(String FullPathNameStr, byte[] prvKeyHandle, String password) {
        return WritePrvkeyFile(FullPathNameStr, prvKeyHandle, password.getBytes());
    }

    public static int PrvkeyRead(byte[] prvKeyHandle, byte[] prvKeyBuffer, int keyBufferSize, String password) {
        return PrvkeyRead(prvKeyHandle, prvKeyBuffer, keyBufferSize, password.getBytes());
    }

    public static byte[] PrvkeyWrite(byte[] prvKeyHandle, String password) {
        return PrvkeyWrite(prvKeyHandle, password.getBytes());
    }

    public static int ChangeCertFormatFromPFX(byte[] certBuffer, byte[] certHandle, byte[] prvKeyHandle, String password) {
        return ChangeCertFormatFromPFX(certBuffer, certHandle, prvKeyHandle, password.getBytes());
    }
}
