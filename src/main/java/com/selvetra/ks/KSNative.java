/*
 * Bridges Java code to a native cryptography library. A static initializer loads the library, and
 * native methods expose hashing, symmetric ciphers, signing, verification and
 * certificate-management steps. The signing wrappers choose a sign-type code from the signer's
 * certificate through getSignAlg or signAlgOf, then call the matching native routine. They map a
 * negative native result to -1101, and most of them also map an unexpected exception to -3004. The
 * alias-based variants load the certificate and encrypted key from files derived from the alias
 * into a SignCredential, decrypt the key with the password, delegate to the byte-array wrapper,
 * and wipe the credential in a finally block.
 */
package com.selvetra.ks;

import java.io.IOException;

import util.Asn1Util;

@Deprecated
public class KSNative {
    /**
     * Set to -3703 by the static initializer when loading the native library fails. Nothing else
     * in this class writes it, so it stays 0 after a successful load.
     */
    public static int errorCode = 0;
    /**
     * Shared object handed out by getInstance and created on its first call.
     */
    private static KSNative instance;
    
    /**
     * Holds one signer's certificate and encrypted private key as read by loadCredential, plus the
     * decrypted key once getDecryptedKey has run. Each alias-based wrapper creates one per call
     * and wipes it in its finally block.
     */
    class SignCredential {
        private byte[] cert;
        private byte[] encryptedKey;
        private byte[] pureKey;
        
        public byte[] getCert() {
            return cert;
        }
        
        /**
         * Decrypts only on the first call and caches the result in pureKey, so a later call
         * returns the cached key whatever password it is given. A null result and any KSException
         * from KSPkcs8Util both end as KSException(-1001). The throw on a null result is itself
         * caught by the catch below and rethrown with the same code.
         */
        byte[] getDecryptedKey(byte[] pass) throws KSException {
            if (pureKey == null) {
                try {
                    KSPkcs8Util util = new KSPkcs8Util();
                    pureKey = util.getDecryptedPrivateKey(encryptedKey, pass);
                    if (pureKey == null) {
                        throw new KSException(-1001);
                    }
                } catch (KSException ks) {
                    throw new KSException(-1001);
                }
            }
            return pureKey;
        }
        
        /**
         * Passes each of the three arrays to KSUtil.removeBytes. pureKey is still null here when
         * decryption never ran or failed.
         */
        void wipe() {
            KSUtil.removeBytes(cert);
            KSUtil.removeBytes(encryptedKey);
            KSUtil.removeBytes(pureKey);
        }
        
        /**
         * pureKey starts as null so that the first getDecryptedKey call performs the decryption.
         */
        SignCredential(byte[] cert, byte[] encryptedKey) {
            this.cert = cert;
            this.encryptedKey = encryptedKey;
            pureKey = null;
        }
    }
    
    static {
        // A non-empty InnerNativeLibraryPath takes priority over the default library name. An
        // Exception or an UnsatisfiedLinkError from either load is turned into errorCode -3703.
        try {
            if (KSCertificateManager.InnerNativeLibraryPath != null && !KSCertificateManager.InnerNativeLibraryPath.equals(""))
                System.load(KSCertificateManager.InnerNativeLibraryPath);
            else
                System.loadLibrary("KeySharp_Android_Core");
        } catch (Exception | UnsatisfiedLinkError e) {
            // The failure is only recorded in errorCode and class loading still completes. Any
            // native method called afterwards fails with UnsatisfiedLinkError, because the library
            // was never linked.
            e.printStackTrace();
            errorCode = -3703;
        }
    }


    /**
     * The native methods below are bound to the library loaded by the static initializer. The Java
     * wrappers further down treat a negative return from the signing calls as failure.
     */
    public native int MD5(byte[] in, byte[] out, int inlen);
    public native int SHA1(byte[] in, byte[] out, int inlen);
    public native int SHA256(byte[] in, byte[] out, int inlen);

    /**
     * Reached through TDES_decrypt, which passes a copy of the IV rather than the caller's array.
     */
    public native int TDESCBCdecrypt(byte[] srctext, byte[] key, int texlen, byte[] desctext, int keylen, byte[] iv, int ivlen);

    /**
     * Reached through SEED_decrypt and SEED_encrypt, which likewise pass IV copies.
     */
    public native int SEEDCBCdecrypt(byte[] plain, byte[] key, int plainlen, byte[] encrypted, int keylen, byte[] iv, int ivlen);
    public native int SEEDCBCencrypt(byte[] plain, byte[] key, int plainlen, byte[] encrypted, int keylen, byte[] iv, int ivlen);

    public native int AESencrypt(byte[] in, byte[] out, int inlen, byte[] key, int keylen, byte[] iv, int ivlen, byte keysize);
    public native int AESdecrypt(byte[] in, byte[] out, int inlen, byte[] key, int keylen, byte[] iv, int ivlen, byte keysize);

    /**
     * BriefSign and BriefSignHash take only the key, while GpkiBriefSign also receives the
     * certificate. The Java BriefSign overload routes sign types 6 and 9 to GpkiBriefSign.
     */
    public native int BriefSignHash(byte[] in, byte[] out, byte[] key, int signType);
    
    public native int BriefSign(byte[] in, byte[] out, byte[] key, int signType);
    public native int GpkiBriefSign(byte[] in, byte[] out, byte[] cert, byte[] key, int signType);
    public native int KoscomBriefSignHash(byte[] in, byte[] out, byte[] key, int signType);
    public native int KoscomBriefSign(byte[] in, byte[] out, byte[] key, int signType);
    
    /**
     * CMS entry points. The CMS* Java wrappers supply the sign type from getSignAlg, so both RSA
     * codes and the types 6 and 9 can arrive here.
     */
    public native int CmsSign(byte[] in, byte[] out, byte[] cert, byte[] key, int signType);
    public native int CmsSignWithSigningTime(byte[] in, byte[] out, byte[] cert, byte[] key, byte[] time, int signType);
    public native int CmsSignHash(byte[] in, byte[] out, byte[] message, byte[] cert, byte[] key, int signType);
    public native int CmsSignHashWithSigningTime(byte[] in, byte[] out, byte[] cert, byte[] key, int signType);
    /**
     * Takes explicit lengths. CMSSignFile rejects null arrays first and then passes each array's
     * full length.
     */
    public native int CmsSignFile(byte[] out, byte[] cert, int cert_len, byte[] key, int key_len, byte[] strFile, int strFile_len,
                                  byte[] chmsg, int chmsg_len, byte[] outbuf, int outbuf_len, int signType);
    public native int KoscomSignHash(byte[] in, byte[] out, byte[] message, byte[] cert, byte[] key, int signType);
    public native int KoscomSign(byte[] in, byte[] out, byte[] cert, byte[] key, int signType);
    
    public native int KSVerifyChain(byte[] cert, int certlen, byte[] cmsBuf, int cmsBuflen);
    public native int pkcs1Verify(byte[] signature, int signlen, byte[] orgiCert, int origCert_len, byte[] certBuf, int certlen);

    /**
     * Wrapped by checkSign(byte[], byte[]), which supplies the full array lengths.
     */
    public native int checkSign(byte[] data, int datalen, byte[] signature, int signlen);
    public native int afkdf1(byte[] krVID, byte[] pin, int krVID_len);
    public native int icrpcore(byte[] in, byte[] out, byte[] origBC, byte[] VID, int BC_len);
    public native int afkdf2(byte[] krVID, byte[] idn, int krVID_len);
    public native int qrdecrypt(byte[] buf, byte[] AESK, int buflen);
    public native int afkdf3(byte[] krVID, byte[] IDN, int krVID_len);
    public native int EnvIDNandRandom(byte[] seckey, byte[] key, int seckey_len, byte[] seed, int key_len, byte[] iv, int iv_len);
    public native int icrpcore2(byte[] data, byte[] devCert,byte[] devSigCert, byte[] out, int datalen);
    public native int EnvIDNandRandomWhitoutIDN(byte[] seckey, byte[] key, int seckey_len, byte[] seed, int key_len);
    public native int UCPIDRequestInfo(byte[] in, byte[] out, int inlen, byte[] key, int keylen, byte area, byte[] sign, int signlen);
    public native int makeBillParam(byte[] in, byte[] out, int inlen);
    
    /**
     * Returns an int array instead of a single length. pkcs10_CertReq reads a status and two sizes
     * from it.
     */
    public native int[] PKCS10CertReq(
            byte[] csr, int csr_len,
            byte[] key, int key_len,
            String dn, String pass,
            String signAlg,
            String tokenPass,
            String tokenLabel,
            String kmBlock,
            int keyLength);

    public native int getDHPubKey(byte[] buf);
    public native int getDHK(byte[] key, byte[] buf);
    
    /**
     * Certificate-management calls are split into init, numbered step and final calls. No Java
     * wrapper in this class calls them or enforces their order.
     */
    public native int cmpUpdateInit(byte[] label, byte[] pin, byte[] kmBlock,
                                    int keysize, int selectCa, boolean getCRL);
    public native int cmpUpdateInitBill(byte[] label, byte[] pin, byte[] kmBlock,
                                        int keysize, int selectCa, boolean getCRL);
    public native int cmpRevokeInit(int reason, byte[] label, byte[] pin,
                                    byte[] kmBlock, byte[] revokePass);
    public native int cmpIssue1(byte[] cn, int cn_len);
    public native int cmpIssue2(byte[] token, byte[] secretCode, int secretCode_len, int connectionType);
    public native int cmpIssue3(byte[] in, byte[] token, int token_len, int flag);
    public native int cmpIssueFinal();
    public native int cmpIssueInit(String kmBlockPath, String userHomePath,
                                   byte[] tokenBlock, int keysize,
                                   int selectCa, int connectionType, boolean getCRL);
    public native int cmpIssueInitBill(String kmBlockPath, String userHomePath,
                                       byte[] tokenBlock, int keysize,
                                   int selectCa, int connectionType, boolean getCRL);
    public native void cmpRevokeFinal();
    public native int cmpRevoke1(byte[] secretCode);
    public native int cmpRevoke2(byte[] connectionType);
    public native int cmpUpdate1(byte[] secretCode);
    public native int cmpUpdate2(byte[] token, byte[] secretCode, int secretCode_len);
    public native int cmpUpdate3(byte[] in, byte[] token, int token_len);
    public native int cmpUpdateFinal();
    public native void cmpGetErrMsg(byte[] errMsg);
    
    public native int cmpGetUserKey(byte[] out);
    public native int cmpGetUserCert(byte[] out);
    public native int cmpGetKmKey(byte[] out);
    public native int cmpGetKmCert(byte[] out);

    /**
     * Private, so outside this class an instance can only be obtained through getInstance.
     */
    private KSNative(){}

    /**
     * Convenience overload that passes each array's full length. A null argument throws
     * NullPointerException before the native call.
     */
    public int pkcs1Verify(byte[] signature, byte[] origiCert, byte[] verBuf) {
        return pkcs1Verify(signature, signature.length, origiCert, origiCert.length, verBuf, verBuf.length);
    }
    
    /**
     * Lets the native call fill two scratch buffers, then returns trimmed copies of them. Returns
     * null when the status in the first returned element is negative.
     */
    public CertReqResult pkcs10_CertReq(String dn, String pass,
                             String signAlg, String tokenPass,
                             String tokenLabel, String kmBlock, int keyLength) {
        byte[] certBuf = new byte[20480];
        // The key buffer grows with keyLength. For example, keyLength 2048 gives a buffer of 2048
        // * 8 = 16384 bytes.
        byte[] secreKeyBuf = new byte[keyLength * 8];
        // length[0] is the status, length[1] and length[2] the sizes of the request and the key
        int[] length = PKCS10CertReq(certBuf, 1, secreKeyBuf, 1,
                                     dn, pass, signAlg, tokenPass, tokenLabel, kmBlock, keyLength);
        if (length[0] < 0) {
            return null;
        }

        CertReqResult reqCS = new CertReqResult();

        // Only the first length[1] and length[2] bytes of the scratch buffers are kept, in arrays
        // of exactly those sizes.
        CertReqResult.certReq = new byte[length[1]];
        CertReqResult.privateKey = new byte[length[2]];

        System.arraycopy(certBuf, 0, CertReqResult.certReq, 0, length[1]);
        System.arraycopy(secreKeyBuf, 0, CertReqResult.privateKey, 0, length[2]);
        
        return reqCS;
    }
    
    /**
     * Maps a certificate to a sign-type code. If the public key OID equals KSOid.publickeyIDKCDSA,
     * the key parameters decide between 6 and 9. Otherwise the signature algorithm name decides,
     * with sha1RSA giving 2 and sha256RSA giving 20. A KSException from parsing, or any other
     * name, gives -1102. Exceptions of other types propagate, and the signing wrappers catch them
     * as -3004.
     */
    public int getSignAlg(byte[] cert) {
        try {
            CertInfo certInfo = new KSX509Util(cert);
            
            // A compareBytes result of 0 over the full OID length counts as a match.
            if (Asn1Util.compareBytes(certInfo.publicKeyOid, KSOid.publickeyIDKCDSA, 0, KSOid.publickeyIDKCDSA.length) == 0) {
                byte[] keyCipherAlg = certInfo.publicKeyParams;
                KeyAttributes keyAttributes = Asn1Util.parseKeyAttributes(keyCipherAlg, 0);
                
                // Example: paramType 257 or 256 returns 6, and any other parameter type, such as
                // 255, returns 9.
                if (keyAttributes.paramType == 257 || keyAttributes.paramType == 256)
                    return 6;
                
                return 9;
            } else {
                if (certInfo.signAlgName.equals("sha1RSA")) {
                    return 2;
                } else if (certInfo.signAlgName.equals("sha256RSA")) {
                    return 20;
                }
            }
        } catch (KSException e) {
        
        }
        
        return -1102;
    }
    
    /**
     * Returns null instead of throwing when decryption fails, after printing the stack trace. The
     * alias-based CMSSignFile relies on this, because its null key check then returns -3607.
     */
    public byte[] getPureKey(byte[] encryptedKey, byte[] passwd) {
        KSPkcs8Util util = new KSPkcs8Util();
        
        byte[] pureKey = null;
        
        try {
            pureKey = util.getDecryptedPrivateKey(encryptedKey, passwd);
        } catch (KSException e) {
            e.printStackTrace();
        }
        
        
        return pureKey;
    }
    
    /**
     * Convenience overload that passes the full lengths of both arrays.
     */
    public int checkSign(byte[] origData, byte[] signature) {
        return this.checkSign(origData, origData.length, signature, signature.length);
    }
    
    /**
     * The native routine gets its own copy of the first ivlen bytes of iv, so the caller's iv
     * array is never handed to native code. An iv shorter than ivlen makes System.arraycopy throw
     * IndexOutOfBoundsException. The other arguments are forwarded in the same positions.
     */
    public int TDES_decrypt(byte[] pdata, byte[] cdata, int keylen, byte[] key, int plen, byte[] iv, int ivlen) {
        byte[] tmpIv = new byte[ivlen];
        System.arraycopy(iv, 0, tmpIv, 0, ivlen);
        
        return TDESCBCdecrypt(pdata, cdata, keylen, key, plen, tmpIv, ivlen);
    }
    
    /**
     * Same IV copying as TDES_decrypt, forwarding to the native SEED encryption.
     */
    public int SEED_encrypt(byte[] plaintext, byte[] key, int texlen, byte[] desctext, int keylen, byte[] iv, int ivlen) {
        byte[] tmpIv = new byte[ivlen];
        System.arraycopy(iv, 0, tmpIv, 0, ivlen);
        
        return this.SEEDCBCencrypt(plaintext, key, texlen, desctext, keylen, tmpIv, ivlen);
    }
    
    /**
     * Same IV copying as TDES_decrypt, forwarding to the native SEED decryption.
     */
    public int SEED_decrypt(byte[] pdata, byte[] cdata, int keylen, byte[] key, int plen, byte[] iv, int ivlen) {
        byte[] tmpIv = new byte[ivlen];
        System.arraycopy(iv, 0, tmpIv, 0, ivlen);
        
        return this.SEEDCBCdecrypt(pdata, cdata, keylen, key, plen, tmpIv, ivlen);
    }
    
    /**
     * Uses signAlgOf instead of getSignAlg, so only sha1RSA (2) and sha256RSA (20) certificates
     * produce a recognised sign type.
     */
    public int KoscomSignHash(byte[] in, byte[] out, byte[] message, byte[] cert, byte[] key) {
        int length = 0;
        
        try {
            int alg = this.signAlgOf(cert);
            
            length = KoscomSignHash(in, out, message, cert, key, alg);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Same algorithm selection and result mapping as the KoscomSignHash wrapper above, without the
     * message argument.
     */
    public int KoscomSign(byte[] in, byte[] out, byte[] cert, byte[] key) {
        int length = 0;
        
        try {
            int alg = this.signAlgOf(cert);
            
            length = KoscomSign(in, out, cert, key, alg);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Rejects a null message with -3803 before any file is read.
     */
    public int KoscomByteSignHash(byte[] in, byte[] out, byte[] message, String alias, byte[] passwd) {
        if (message == null)
            return -3803;
        
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            // Runs inside the try so that a failed load leaves credential null and finally skips
            // the wipe. Load errors (-3003) and decryption errors (-1001) are returned as the
            // KSException's errorCode.
            credential = loadCredential(alias);
            return_value = KoscomSignHash(in, out, message, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    
    /**
     * Same load, decrypt, sign and wipe sequence as KoscomByteSignHash, without the null message
     * check.
     */
    public int KoscomByteSign(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            return_value = KoscomSign(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Same credential sequence, delegating to the KoscomBriefSignHash wrapper below.
     */
    public int KoscomByteBriefSignHash(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            return_value = KoscomBriefSignHash(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    
    /**
     * Same credential sequence, delegating to the KoscomBriefSign wrapper below.
     */
    public int KoscomByteBriefSign(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            return_value = KoscomBriefSign(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * The certificate is used only to choose the sign type, and the native call receives just the
     * key. A null key returns -1001, the same code a failed decryption produces in
     * getDecryptedKey.
     */
    public int KoscomBriefSignHash(byte[] in, byte[] out, byte[] cert, byte[] key) {
        int alg;
        int return_value = 0;
        
        if (key == null)
            return -1001;
        
        try {
            alg = this.signAlgOf(cert);
            return_value = KoscomBriefSignHash(in, out, key, alg);
            
            if (return_value < 0) {
                return_value = -1101;
            }
        } catch (Exception e) {
            return_value = -3004;
        }
        
        return return_value;
    }
    
    /**
     * Mirrors KoscomBriefSignHash: a null key gives -1001, the sign type comes from signAlgOf, and
     * a negative native result becomes -1101.
     */
    public int KoscomBriefSign(byte[] in, byte[] out, byte[] cert, byte[] key) {
        int alg;
        int return_value = 0;
        
        if (key == null)
            return -1001;
        
        try {
            alg = this.signAlgOf(cert);
            return_value = KoscomBriefSign(in, out, key, alg);
            
            if (return_value < 0) {
                return_value = -1101;
            }
        } catch (Exception e) {
            return_value = -3004;
        }
        
        return return_value;
    }
    
    /**
     * The sign type comes from getSignAlg, so certificates whose OID matches
     * KSOid.publickeyIDKCDSA yield 6 or 9 here.
     */
    public int CMSSignWithSigningTime(byte[] in, byte[] out, byte[]cert, byte[] key, byte[] time) {
        int length = 0;
        
        try {
            int alg = this.getSignAlg(cert);
            length = CmsSignWithSigningTime(in, out, cert, key, time, alg);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Loads and decrypts through SignCredential, then delegates to the byte-array overload above.
     * The credential is wiped whether signing succeeds or fails.
     */
    public int CMSSignWithSigningTime(byte[] in, byte[] out, String alias, byte[] passwd, byte[] time) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            
            return_value = CMSSignWithSigningTime(in, out, credential.getCert(), credential.getDecryptedKey(passwd), time);
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Same pattern as CMSSignWithSigningTime, without a time argument.
     */
    public int CMSSignHashWithSigningTime(byte[] in, byte[] out, byte[] cert, byte[] key) {
        int length = 0;
        
        try {
            int alg = this.getSignAlg(cert);
            length = CmsSignHashWithSigningTime(in, out, cert, key, alg);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Same pattern, passing the message through to the native CmsSignHash.
     */
    public int CMSSignHash(byte[] in, byte[] out, byte[] message, byte[]cert, byte[] key) {
        int length = 0;
        
        try {
            int alg = this.getSignAlg(cert);
            length = CmsSignHash(in, out, message, cert, key, alg);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Each null argument has its own code, checked in this order. For example, with both cert and
     * key null the result is -3602. signType is computed outside the try, so an exception thrown
     * by getSignAlg propagates instead of becoming -3004.
     */
    public int CMSSignFile(byte[] out, byte[] cert, byte[] key, byte[] strFile, byte[] chmsg, byte[] outbuf) {
        int length, signType;
        
        if (cert == null)
            return -3602;
        if (key == null)
            return -3607;
        if (strFile == null)
            return -3606;
        if (chmsg == null)
            return -3605;
        if (outbuf == null)
            return -3608;
        
        signType = this.getSignAlg(cert);
        
        try {
            length = CmsSignFile(out, cert, cert.length, key, key.length, strFile, strFile.length, chmsg, chmsg.length, outbuf, outbuf.length, signType);
            if (length < 0) {
                length = -1101;
            }
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Reads both files directly instead of going through loadCredential. A wrong password makes
     * getPureKey return null, which the overload above reports as -3607. A null certificate from
     * readFile is reported as -3602.
     */
    public int CMSSignFile(byte[] out, String alias, byte[] passwd, byte[] strFile, byte[] chmsg, byte[] outbuf) {
        if (passwd == null) {
            return -3603;
        }
        
        byte[] cert;
        byte[] encryptedKey;
        
        try {
            cert = KSUtil.readFile(KSUtil.makeSignCertFilePath(alias));
            encryptedKey = KSUtil.readFile(KSUtil.makeKeyFilePath(alias));
        } catch (IOException e) {
            return -3003;
        }
        
        return CMSSignFile(out, cert, getPureKey(encryptedKey, passwd), strFile, chmsg, outbuf);
    }
    
    /**
     * Same selection and mapping as the other CMS wrappers: negative native results become -1101
     * and exceptions become -3004.
     */
    public int CMSSign(byte[] in, byte[] out, byte[] cert, byte[] key) {
        int length = 0;
        
        try {
            int alg = this.getSignAlg(cert);
            length = CmsSign(in, out, cert, key, alg);
            if(length < 0)
                length = -1101;
        } catch (Exception e) {
            length = -3004;
        }
        
        return length;
    }
    
    /**
     * Kept only as a delegate to CMSSignWithSigningTime with the same arguments.
     */
    @Deprecated
    public int CMSByteSignWithSigningTime(byte[] in, byte[] out, byte[] cert, byte[] key, byte[] time) {
        return CMSSignWithSigningTime(in, out, cert, key, time);
    }
    
    /**
     * Delegates to the alias-based CMSSignWithSigningTime.
     */
    @Deprecated
    public int CMSByteSignWithSigningTime(byte[] in, byte[] out, String alias, byte[] passwd, byte[] time) {
        return CMSSignWithSigningTime(in, out, alias, passwd, time);
    }
    
    /**
     * Credential sequence as in CMSByteSign, delegating to CMSSignHashWithSigningTime.
     */
    public int CMSByteSignHashWithSigningTime(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            
            return_value = CMSSignHashWithSigningTime(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Credential sequence as in CMSByteSign, delegating to CMSSignHash with the message.
     */
    public int CMSByteSignHash(byte[] in, byte[] out, byte[] message, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            
            return_value = CMSSignHash(in, out, message, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException e) {
            return_value = e.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Loads and decrypts the credential, signs through CMSSign, and wipes the credential in
     * finally even when an error code is returned.
     */
    public int CMSByteSign(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = loadCredential(alias);
            
            return_value = CMSSign(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
            
        } catch (KSException ks) {
            return_value = ks.errorCode;
            
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * getSignAlg can return 6 or 9 here, which briefSignHashChecked rejects. The caller then sees
     * -1101, not -1102.
     */
    public int BriefSignHash(byte[] in, byte[] out, byte[] cert, byte[] key) {
        try {
            int alg = this.getSignAlg(cert);
            
            return briefSignHashChecked(in, out, cert, key, alg);
        } catch (Exception e) {
            return -3004;
        }
    }
    
    /**
     * Has no exception handling of its own. The four-argument overload wraps it in a catch that
     * returns -3004.
     */
    public int BriefSign(byte[] in, byte[] out, byte[] cert, byte[] key, int signType) {
        int length;
        
        if (signType == 6 || signType == 9)
            length = GpkiBriefSign(in, out, cert, key, signType);
        else
            length = BriefSign(in, out, key, signType);
        
        if (length < 0) {
            length = -1101;
        }
        
        return length;
    }
    
    /**
     * Derives the sign type from the certificate and delegates to the five-argument overload.
     */
    public int BriefSign(byte[] in, byte[] out, byte[] cert, byte[] key) {
        try {
            int alg = this.getSignAlg(cert);
            
            return BriefSign(in, out, cert, key, alg);
        } catch (Exception e) {
            return -3004;
        }
    }
    
    /**
     * Credential sequence as in the other alias-based wrappers, delegating to the four-argument
     * BriefSignHash.
     */
    public int BriefByteSignHash(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            credential = this.loadCredential(alias);
            
            return_value = this.BriefSignHash(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
        } catch (KSException ks) {
            return_value = ks.errorCode;
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Credential sequence as in the other alias-based wrappers, delegating to the four-argument
     * BriefSign.
     */
    public int BriefByteSign(byte[] in, byte[] out, String alias, byte[] passwd) {
        SignCredential credential = null;
        int return_value = 0;
        
        try {
            
            credential = this.loadCredential(alias);
            
            return_value = this.BriefSign(in, out, credential.getCert(), credential.getDecryptedKey(passwd));
            
        } catch (KSException ks) {
            return_value = ks.errorCode;
        } finally {
            if (credential != null) {
                credential.wipe();
            }
        }
        
        return return_value;
    }
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static KSNative getInstance() {
        if (instance == null) {
            instance = new KSNative();
        }
        
        return instance;
    }
    
    /**
     * Reads the certificate file first and the key file second. A null result from readFile or an
     * IOException for either file becomes KSException(-3003), so the caller cannot tell which file
     * failed.
     */
    private SignCredential loadCredential(String alias) throws KSException {
        try {
            byte[] cert = KSUtil.readFile(KSUtil.makeSignCertFilePath(alias));
            
            if (cert == null) {
                throw new KSException(-3003);
            }
            
            byte[] encryptedKey = KSUtil.readFile(KSUtil.makeKeyFilePath(alias));
            
            if (encryptedKey == null) {
                throw new KSException(-3003);
            }
            
            return new SignCredential(cert, encryptedKey);
        } catch (IOException e) {
            throw new KSException(-3003);
        }
    }
    
    // KCDSA sign types (6, 9) are not supported for hash signing
    private int briefSignHashChecked(byte[] in, byte[] out, byte[] cert, byte[] key, int signType) {
        int length;
        
        if (signType == 6 || signType == 9)
            length = -1102;
        else
            length = BriefSignHash(in, out, key, signType);
        
        // This also overwrites the -1102 set for types 6 and 9, so those callers receive -1101.
        if (length < 0) {
            length = -1101;
        }
        
        return length;
    }
    
    // Only RSA certificates are accepted here
    private int signAlgOf(byte[] cert) {
        try {
            CertInfo certInfo = new KSX509Util(cert);
            
            // Unlike getSignAlg, this never checks the public key OID. Any name other than these
            // two, or a parse failure, gives -1102.
            if (certInfo.signAlgName.equals("sha1RSA")) {
                return 2;
            } else if (certInfo.signAlgName.equals("sha256RSA")) {
                return 20;
            }
        } catch (KSException e) {
        
        }
        
        return -1102;
    }
    
    
}
