/*
 * Produces signatures over caller data with a certificate and its password by forwarding each
 * request to the native engine from KSNative.getInstance(). Most byte[]-returning methods check
 * the certificate for null, wrap one native call in a SignatureFiller and pass it to runSigner.
 * runSigner allocates the output buffer, trims it to the returned length and turns a negative
 * return into a KSException. The _T variants first recover the password from an encData/encKey
 * pair through KSUtil and hand it to KSUtil.removeBytes afterwards, and the SecureByteBuffer
 * variants pass the buffer's data on and clear the buffer in a finally block. The int-returning
 * overloads write into a caller-supplied array and report errors as negative return values instead
 * of throwing.
 */
package com.selvetra.ks;

import java.io.IOException;

import secure.SecureByteBuffer;

public class KSSign {
    /**
     * Signature kinds understood by the sign and sign_T dispatchers. Each hash kind is its base
     * kind plus 4: KOSCOM 0 pairs with KOSCOM_HASH 4, KOSCOM_BRIEF 1 with KOSCOM_BRIEF_HASH 5, CMS
     * 2 with CMS_HASH 6 and BRIEF 3 with BRIEF_HASH 7. The dispatchers compare against the literal
     * values, not these names, so renumbering a constant would not change dispatch.
     */
    public static final int BRIEF = 3;
    public static final int BRIEF_HASH = 7;
    public static final int CMS = 2;
    public static final int CMS_HASH = 6;
    public static final int KOSCOM = 0;
    public static final int KOSCOM_BRIEF = 1;
    public static final int KOSCOM_BRIEF_HASH = 5;
    public static final int KOSCOM_HASH = 4;

    /**
     * Recovers the password from the encData/encKey pair and converts idn with the platform
     * default charset. Because idn.getBytes() is called unconditionally, idn must be non-null
     * here, so this entry point always takes the IDN branch of xwVid.
     */
    public static byte[] xwVid_T(KSCertificate certificate, byte[] encData, byte[] encKey, String idn, byte[] serverCert) throws KSException {
        return xwVid(certificate, KSUtil.getPasswdFromTranskeyEncData(encData, encKey), idn.getBytes(), serverCert);
    }

    /**
     * Draws a random value from the certificate through KSCertificateManager.getRandom, then has
     * the native engine build an envelope of the IDN and that random for the server certificate. A
     * null idn selects the native call that leaves the IDN out. serverCert must be non-null
     * because its length is read in both branches.
     */
    public static byte[] xwVid(KSCertificate certificate, byte[] passwd, byte[] idn, byte[] serverCert) throws KSException {
        byte[] random = KSCertificateManager.getRandom(certificate, passwd);
        // Fixed 10000-byte scratch area that is not sized from the inputs, so the native envelope
        // has to fit within it.
        byte[] out = new byte[10000];
        int envIDNandRandom = idn == null ? envIDNandRandomWhitoutIDN(out, random, random.length, serverCert, serverCert.length) : envIDNandRandom(out, idn, idn.length, random, random.length, serverCert, serverCert.length);
        // A negative native result is an error code. Unlike runSigner, this path passes the code
        // to KSException as its decimal string, so a result of -5 becomes a message of "-5".
        if (envIDNandRandom < 0) {
            throw new KSException(String.valueOf(envIDNandRandom));
        }
        // Copies only the first envIDNandRandom bytes. For example, a return of 300 yields a
        // 300-byte array, and a return of zero yields an empty one.
        byte[] result = new byte[envIDNandRandom];
        System.arraycopy(out, 0, result, 0, envIDNandRandom);
        return result;
    }

    @Deprecated
    public static byte[] xwVid(KSCertificate certificate, String passwd, String idn, byte[] serverCert) throws KSException {
        // Converts both strings with the platform default charset. A null idn fails here, so only
        // the byte[] overload can reach the envelope without an IDN.
        return xwVid(certificate, passwd.getBytes(), idn.getBytes(), serverCert);
    }

    @Deprecated
    public static byte[] sign_T(int type, KSCertificate certificate, byte[] hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        if (type != 4) {
            if (type == 6) {
                return cmsSignHash_T(certificate, hash, data, encData, encKey);
            }
            throw new IllegalArgumentException();
        } else {
            return koscomSignHash_T(certificate, hash, data, encData, encKey);
        }
    }

    @Deprecated
    public static byte[] sign_T(int type, KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 5) {
                            if (type != 7) {
                                throw new IllegalArgumentException();
                            }
                            return briefSignHash_T(certificate, data, encData, encKey);
                        }
                        return koscomBriefSignHash_T(certificate, data, encData, encKey);
                    }
                    return briefSign_T(certificate, data, encData, encKey);
                }
                return cmsSign_T(certificate, data, encData, encKey);
            }
            return koscomBriefSign_T(certificate, data, encData, encKey);
        }
        return koscomSign_T(certificate, data, encData, encKey);
    }

    /**
     * Same routing as the hash form of sign_T, but takes a plain password instead of an
     * encData/encKey pair: type 4 goes to koscomSignHash, type 6 to cmsSignHash, and anything else
     * throws IllegalArgumentException.
     */
    public static byte[] sign(int type, KSCertificate certificate, byte[] hash, byte[] data, byte[] passwd) throws KSException {
        if (type != 4) {
            if (type == 6) {
                return cmsSignHash(certificate, hash, data, passwd);
            }
            throw new IllegalArgumentException();
        } else {
            return koscomSignHash(certificate, hash, data, passwd);
        }
    }

    /**
     * Same routing with a SecureByteBuffer. The chosen method reads the buffer and clears it in
     * its own finally block.
     */
    public static byte[] sign(int type, KSCertificate certificate, byte[] hash, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        if (type != 4) {
            if (type == 6) {
                return cmsSignHash(certificate, hash, data, passwdBuffer);
            }
            throw new IllegalArgumentException();
        } else {
            return koscomSignHash(certificate, hash, data, passwdBuffer);
        }
    }

    /**
     * Routes the data-only kinds with a plain password. Types 4 and 6 are rejected because they
     * require the hash overload.
     */
    public static byte[] sign(int type, KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 5) {
                            if (type != 7) {
                                throw new IllegalArgumentException();
                            }
                            return briefSignHash(certificate, data, passwd);
                        }
                        return koscomBriefSignHash(certificate, data, passwd);
                    }
                    return briefSign(certificate, data, passwd);
                }
                return cmsSign(certificate, data, passwd);
            }
            return koscomBriefSign(certificate, data, passwd);
        }
        return koscomSign(certificate, data, passwd);
    }

    /**
     * SecureByteBuffer form of the data-only dispatcher. Each target clears the buffer once it has
     * used the password.
     */
    public static byte[] sign(int type, KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 5) {
                            if (type != 7) {
                                throw new IllegalArgumentException();
                            }
                            return briefSignHash(certificate, data, passwdBuffer);
                        }
                        return koscomBriefSignHash(certificate, data, passwdBuffer);
                    }
                    return briefSign(certificate, data, passwdBuffer);
                }
                return cmsSign(certificate, data, passwdBuffer);
            }
            return koscomBriefSign(certificate, data, passwdBuffer);
        }
        return koscomSign(certificate, data, passwdBuffer);
    }

    /**
     * Recovery runs before the try block, so if it throws there is no password to dispose of. Once
     * a password is recovered, it is passed to KSUtil.removeBytes whether signing succeeds or
     * throws.
     */
    public static byte[] koscomSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return koscomSign(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * Converts data with the platform default charset before signing, so the signed bytes depend
     * on that charset.
     */
    public static byte[] koscomSign_T(KSCertificate certificate, String data, byte[] encData, byte[] encKey) throws KSException {
        return koscomSign_T(certificate, data.getBytes(), encData, encKey);
    }

    /**
     * The hash is passed through unchanged. Only data.length, not the hash length, sizes the
     * output buffer that runSigner allocates.
     */
    public static byte[] koscomSignHash_T(KSCertificate certificate, byte[] hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return koscomSignHash(certificate, hash, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * Converts the hash string with the platform default charset. The result is raw bytes, not a
     * decoded hex or Base64 value.
     */
    public static byte[] koscomSignHash_T(KSCertificate certificate, String hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return koscomSignHash_T(certificate, hash.getBytes(), data, encData, encKey);
    }

    @Deprecated
    public static byte[] koscomSignHash(final KSCertificate certificate, final byte[] hash, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.koscomCMSSignHash(out, hash, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] koscomSignHash(KSCertificate certificate, byte[] hash, byte[] data, String passwd) throws KSException {
        return koscomSignHash(certificate, hash, data, passwd.getBytes());
    }

    /**
     * The finally block clears the buffer on success and on failure alike, so a SecureByteBuffer
     * can be used for one signature only.
     */
    public static byte[] koscomSignHash(KSCertificate certificate, byte[] hash, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return koscomSignHash(certificate, hash, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] koscomSignHash(KSCertificate certificate, String hash, byte[] data, String passwd) throws KSException {
        return koscomSignHash(certificate, hash.getBytes(), data, passwd);
    }

    @Deprecated
    public static byte[] koscomSign(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.koscomCMSSign(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] koscomSign(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return koscomSign(certificate, data, passwd.getBytes());
    }

    /**
     * The buffer's data is read once and the buffer is cleared afterwards, even when the
     * certificate is null and the call throws -3602.
     */
    public static byte[] koscomSign(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return koscomSign(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] koscomSign(KSCertificate certificate, String data, String passwd) throws KSException {
        return koscomSign(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static int koscomCMSSign_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int koscomCMSSign = koscomCMSSign(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return koscomCMSSign;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static int koscomCMSSignHash_T(byte[] out, byte[] hash, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int koscomCMSSignHash = koscomCMSSignHash(out, hash, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return koscomCMSSignHash;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static int koscomCMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().KoscomByteSignHash(out, hash, data, certPath, passwd);
    }

    @Deprecated
    public static int koscomCMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, String passwd) {
        return koscomCMSSignHash(out, hash, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int koscomCMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return koscomCMSSignHash(out, hash, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static int koscomCMSSign(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().KoscomSign(out, data, cert, passwd);
    }

    @Deprecated
    public static int koscomCMSSign(byte[] out, byte[] data, String certPath, byte[] passwd) {
        // Path-based native call used by the koscomSign filler, which passes
        // certificate.getCertPath() here.
        return KSNative.getInstance().KoscomByteSign(out, data, certPath, passwd);
    }

    @Deprecated
    public static int koscomCMSSign(byte[] out, byte[] data, String certPath, String passwd) {
        return koscomCMSSign(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int koscomCMSSign(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return koscomCMSSign(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    /**
     * Alias of koscomSign_T with identical behaviour.
     */
    public static byte[] koscomByteSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return koscomSign_T(certificate, data, encData, encKey);
    }

    /**
     * Alias of koscomSignHash_T.
     */
    public static byte[] koscomByteSignHash_T(KSCertificate certificate, byte[] hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return koscomSignHash_T(certificate, hash, data, encData, encKey);
    }

    @Deprecated
    public static byte[] koscomByteSignHash(KSCertificate certificate, byte[] hash, byte[] data, byte[] passwd) throws KSException {
        // Alias of the byte[]-password koscomSignHash.
        return koscomSignHash(certificate, hash, data, passwd);
    }

    @Deprecated
    public static byte[] koscomByteSign(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return koscomSign(certificate, data, passwd);
    }

    public static byte[] koscomByteBriefSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        // Alias of koscomBriefSign_T.
        return koscomBriefSign_T(certificate, data, encData, encKey);
    }

    public static byte[] koscomByteBriefSign_T(KSCertificate certificate, String data, byte[] encData, byte[] encKey) throws KSException {
        // Converts data with the platform default charset, then follows koscomBriefSign_T.
        return koscomByteBriefSign_T(certificate, data.getBytes(), encData, encKey);
    }

    public static byte[] koscomByteBriefSignHash_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        // Alias of koscomBriefSignHash_T. Despite the Hash suffix, it takes data only, matching
        // type 5 in the dispatchers.
        return koscomBriefSignHash_T(certificate, data, encData, encKey);
    }

    public static byte[] koscomByteBriefSignHash_T(KSCertificate certificate, String data, byte[] encData, byte[] encKey) throws KSException {
        return koscomByteBriefSignHash_T(certificate, data.getBytes(), encData, encKey);
    }

    @Deprecated
    public static byte[] koscomByteBriefSignHash(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return koscomBriefSignHash(certificate, data, passwd);
    }

    @Deprecated
    public static byte[] koscomByteBriefSign(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return koscomBriefSign(certificate, data, passwd);
    }

    /**
     * Recovered password is passed to KSUtil.removeBytes in the finally block, after
     * koscomBriefSign has produced or failed to produce the signature.
     */
    public static byte[] koscomBriefSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return koscomBriefSign(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * Int form. A KSException from recovery or signing becomes -3501, and the caller must supply
     * an out array large enough for the signature.
     */
    public static int koscomBriefSign_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int koscomBriefSign = koscomBriefSign(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return koscomBriefSign;
        } catch (KSException e) {
            return -3501;
        }
    }

    /**
     * Data-only variant reached by type 5 in sign_T. The password is disposed of in the finally
     * block.
     */
    public static byte[] koscomBriefSignHash_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return koscomBriefSignHash(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * Any KSException maps to -3501. Negative native returns pass through unchanged.
     */
    public static int koscomBriefSignHash_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int koscomBriefSignHash = koscomBriefSignHash(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return koscomBriefSignHash;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static byte[] koscomBriefSignHash(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.koscomBriefSignHash(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] koscomBriefSignHash(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return koscomBriefSignHash(certificate, data, passwd.getBytes());
    }

    /**
     * Clears the buffer in finally after delegating to the byte[] overload.
     */
    public static byte[] koscomBriefSignHash(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return koscomBriefSignHash(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] koscomBriefSignHash(KSCertificate certificate, String data, String passwd) throws KSException {
        return koscomBriefSignHash(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static int koscomBriefSignHash(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().KoscomBriefSignHash(out, data, cert, passwd);
    }

    @Deprecated
    public static int koscomBriefSignHash(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().KoscomByteBriefSignHash(out, data, certPath, passwd);
    }

    @Deprecated
    public static int koscomBriefSignHash(byte[] out, byte[] data, String certPath, String passwd) {
        return koscomBriefSignHash(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int koscomBriefSignHash(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return koscomBriefSignHash(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] koscomBriefSign(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.koscomBriefSign(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] koscomBriefSign(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return koscomBriefSign(certificate, data, passwd.getBytes());
    }

    /**
     * Single-use buffer: it is cleared after the signature attempt, whatever the outcome.
     */
    public static byte[] koscomBriefSign(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return koscomBriefSign(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] koscomBriefSign(KSCertificate certificate, String data, String passwd) throws KSException {
        return koscomBriefSign(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static int koscomBriefSign(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().KoscomBriefSign(out, data, cert, passwd);
    }

    @Deprecated
    public static int koscomBriefSign(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().KoscomByteBriefSign(out, data, certPath, passwd);
    }

    @Deprecated
    public static int koscomBriefSign(byte[] out, byte[] data, String certPath, String passwd) {
        return koscomBriefSign(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int koscomBriefSign(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return koscomBriefSign(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    /**
     * Recovers the password, signs through gpkiSign and then hands the password to
     * KSUtil.removeBytes, whether signing returns or throws.
     */
    public static byte[] gpkiSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return gpkiSign(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * Unlike the path-based signers, this one uses the certificate and key bytes held by
     * KSCertificate. It decrypts the private key in Java with KSPkcs8Util using passwd and passes
     * the decrypted key to the native GpkiBriefSign. passwd itself is not disposed of here; the _T
     * and SecureByteBuffer wrappers handle that.
     */
    public static byte[] gpkiSign(KSCertificate certificate, final byte[] data, byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        // Declared final because the anonymous filler reads it. The same array is used both as the
        // certificate input and to pick the signing algorithm through getSignAlg.
        final byte[] certByteArray = certificate.getCertByteArray();
        byte[] keyByteArray = certificate.getKeyByteArray();
        // Both the certificate and the key bytes must be present. If either is null, the method
        // throws -3003 without touching the password.
        if (certByteArray != null && keyByteArray != null) {
            // Decryption happens before the try block, so a failure here throws before any
            // decrypted key exists to dispose of.
            final byte[] decryptedPrivateKey = new KSPkcs8Util().getDecryptedPrivateKey(keyByteArray, passwd);
            try {
                return runSigner(new SignatureFiller() {
                    @Override
                    public final int fillSignature(byte[] out) {
                        return KSNative.getInstance().GpkiBriefSign(out, data, certByteArray, decryptedPrivateKey, KSNative.getInstance().getSignAlg(certByteArray));
                    }
                }, data.length);
            } finally {
                // Runs after runSigner has copied the result out, whether the native call
                // succeeded or raised a KSException.
                KSUtil.removeBytes(decryptedPrivateKey);
            }
        } else {
            throw new KSException(-3003);
        }
    }

    /**
     * Clears the buffer once gpkiSign returns or throws.
     */
    public static byte[] gpkiSign(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return gpkiSign(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    /**
     * Thin native wrapper. The explicit lengths let a caller pass fewer bytes than the arrays
     * hold; xwVid always passes the full array lengths.
     */
    public static int envIDNandRandomWhitoutIDN(byte[] out, byte[] random, int randomLength, byte[] serverCert, int serverCertLength) {
        return KSNative.getInstance().EnvIDNandRandomWhitoutIDN(out, random, randomLength, serverCert, serverCertLength);
    }

    /**
     * Same as the IDN-less form, plus the IDN bytes and their length.
     */
    public static int envIDNandRandom(byte[] out, byte[] idn, int idnLength, byte[] random, int randomLength, byte[] serverCert, int serverCertLength) {
        return KSNative.getInstance().EnvIDNandRandom(out, idn, idnLength, random, randomLength, serverCert, serverCertLength);
    }

    @Deprecated
    public static byte[] cmsSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return cmsSign(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    /**
     * The password is recovered in the filler's field initializer, so recovery happens when the
     * filler is created: after the -3602 null check and before runSigner allocates the buffer.
     * fillSignature disposes of it in its own finally block, so runSigner calls it only once.
     */
    public static byte[] cmsSignWithSigningTime_T(final KSCertificate certificate, final byte[] data, final byte[] encData, final byte[] encKey, final byte[] signingTime) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            byte[] passwd = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);

            @Override
            public final int fillSignature(byte[] out) {
                try {
                    return KSSign.CMSSignWithSigningTime(out, data, certificate.getCertPath(), this.passwd, signingTime);
                } finally {
                    KSUtil.removeBytes(this.passwd);
                }
            }
        }, data.length);
    }

    /**
     * Passes the caller's signingTime bytes unchanged to the path-based native
     * CMSSignWithSigningTime. A null certificate fails with -3602.
     */
    public static byte[] cmsSignWithSigningTime(final KSCertificate certificate, final byte[] data, final byte[] passwd, final byte[] signingTime) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.CMSSignWithSigningTime(out, data, certificate.getCertPath(), passwd, signingTime);
            }
        }, data.length);
    }

    /**
     * Reads the buffer's password once and clears the buffer afterwards.
     */
    public static byte[] cmsSignWithSigningTime(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer, byte[] signingTime) throws KSException {
        try {
            return cmsSignWithSigningTime(certificate, data, passwdBuffer.getData(), signingTime);
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] cmsSignHash_T(KSCertificate certificate, byte[] hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return cmsSignHash(certificate, hash, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    @Deprecated
    public static byte[] cmsSignHashWithSigningTime(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.CMSSignHashWithSigningTime(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] cmsSignHashWithSigningTime(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return cmsSignHashWithSigningTime(certificate, data, passwd.getBytes());
    }

    /**
     * Clears the buffer in finally after delegating to the byte[] overload.
     */
    public static byte[] cmsSignHashWithSigningTime(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return cmsSignHashWithSigningTime(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] cmsSignHashWithSigningTime(KSCertificate certificate, String data, String passwd) throws KSException {
        return cmsSignHashWithSigningTime(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static byte[] cmsSignHash(final KSCertificate certificate, final byte[] hash, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.CMSSignHash(out, hash, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] cmsSignHash(KSCertificate certificate, byte[] hash, byte[] data, String passwd) throws KSException {
        return cmsSignHash(certificate, hash, data, passwd.getBytes());
    }

    /**
     * Single-use buffer, cleared after the attempt.
     */
    public static byte[] cmsSignHash(KSCertificate certificate, byte[] hash, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return cmsSignHash(certificate, hash, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] cmsSignHash(KSCertificate certificate, String hash, byte[] data, String passwd) throws KSException {
        return cmsSignHash(certificate, hash.getBytes(), data, passwd);
    }

    @Deprecated
    public static byte[] cmsSign(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.CMSSign(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] cmsSign(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return cmsSign(certificate, data, passwd.getBytes());
    }

    /**
     * Clears the buffer whether cmsSign returns or throws.
     */
    public static byte[] cmsSign(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return cmsSign(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] cmsSign(KSCertificate certificate, String data, String passwd) throws KSException {
        return cmsSign(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static byte[] cmsByteSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return cmsSign_T(certificate, data, encData, encKey);
    }

    @Deprecated
    public static byte[] cmsByteSignWithSigningTime(KSCertificate certificate, byte[] data, byte[] passwd, byte[] signingTime) throws KSException {
        return cmsSignWithSigningTime(certificate, data, passwd, signingTime);
    }

    @Deprecated
    public static byte[] cmsByteSignHash_T(KSCertificate certificate, byte[] hash, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return cmsSignHash_T(certificate, hash, data, encData, encKey);
    }

    @Deprecated
    public static byte[] cmsByteSignHash(KSCertificate certificate, byte[] hash, byte[] data, byte[] passwd) throws KSException {
        return cmsSignHash(certificate, hash, data, passwd);
    }

    /**
     * Signs a file named by inputPath and writes to outputPath through the native CMSSignFile.
     * Only the returned bytes, up to a fixed 4096, come back to the caller. The certificate and
     * key files are read from paths derived from getCertPath(). The password is used only to
     * obtain the plain key through getPureKey, and it is handed to KSUtil.removeBytes before
     * signing begins.
     */
    public static byte[] cmsByteSignFile_T(KSCertificate certificate, byte[] encData, byte[] encKey, byte[] inputPath, byte[] outputPath, byte[] options) throws KSException {
        byte[] out = new byte[4096];
        String certPath = certificate.getCertPath();
        byte[] certFile;
        byte[] keyFile;
        // Any IOException while reading either file is reported as -3003.
        try {
            certFile = KSUtil.readFile(KSUtil.makeSignCertFilePath(certPath));
            keyFile = KSUtil.readFile(KSUtil.makeKeyFilePath(certPath));
        } catch (IOException e) {
            throw new KSException(-3003);
        }
        // Recovery happens only after both files were read, so an unreadable file fails before the
        // password is decoded.
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        byte[] pureKey = KSNative.getInstance().getPureKey(keyFile, passwdFromTranskeyEncData);
        KSUtil.removeBytes(passwdFromTranskeyEncData);
        int length = CMSSignFile(out, certFile, pureKey, inputPath, outputPath, options);
        // A negative native result is thrown as a KSException carrying that code, for example -12
        // becomes KSException(-12).
        if (length < 0) {
            throw new KSException(length);
        }
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }

    /**
     * Plain-password form of the file signer. The caller's passwd array is passed to
     * KSUtil.removeBytes right after the key is derived, so callers should not rely on its
     * contents afterwards.
     */
    public static byte[] cmsByteSignFile(KSCertificate certificate, byte[] passwd, byte[] inputPath, byte[] outputPath, byte[] options) throws KSException {
        byte[] out = new byte[4096];
        String certPath = certificate.getCertPath();
        try {
            byte[] certFile = KSUtil.readFile(KSUtil.makeSignCertFilePath(certPath));
            byte[] keyFile = KSUtil.readFile(KSUtil.makeKeyFilePath(certPath));
            byte[] pureKey = KSNative.getInstance().getPureKey(keyFile, passwd);
            KSUtil.removeBytes(passwd);
            int length = CMSSignFile(out, certFile, pureKey, inputPath, outputPath, options);
            if (length >= 0) {
                byte[] result = new byte[length];
                System.arraycopy(out, 0, result, 0, length);
                return result;
            }
            // Thrown inside the try block but not caught by it, because the handler below catches
            // only IOException.
            throw new KSException(length);
        } catch (IOException e) {
            throw new KSException(-3003);
        }
    }

    /**
     * SecureByteBuffer form. The buffer is cleared right after getPureKey on the normal path,
     * before the file is signed.
     */
    public static byte[] cmsByteSignFile(KSCertificate certificate, SecureByteBuffer passwdBuffer, byte[] inputPath, byte[] outputPath, byte[] options) throws KSException {
        byte[] out = new byte[4096];
        String certPath = certificate.getCertPath();
        try {
            byte[] certFile = KSUtil.readFile(KSUtil.makeSignCertFilePath(certPath));
            byte[] keyFile = KSUtil.readFile(KSUtil.makeKeyFilePath(certPath));
            byte[] pureKey = KSNative.getInstance().getPureKey(keyFile, passwdBuffer.getData());
            passwdBuffer.clear();
            int length = CMSSignFile(out, certFile, pureKey, inputPath, outputPath, options);
            if (length >= 0) {
                byte[] result = new byte[length];
                System.arraycopy(out, 0, result, 0, length);
                return result;
            }
            throw new KSException(length);
        } catch (IOException e) {
            throw new KSException(-3003);
        }
    }

    @Deprecated
    public static byte[] cmsByteSign(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return cmsSign(certificate, data, passwd);
    }

    @Deprecated
    public static byte[] briefSign_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return briefSign(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    @Deprecated
    public static int briefSign_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int briefSign = briefSign(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return briefSign;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static byte[] briefSignHash_T(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
        try {
            return briefSignHash(certificate, data, passwdFromTranskeyEncData);
        } finally {
            KSUtil.removeBytes(passwdFromTranskeyEncData);
        }
    }

    @Deprecated
    public static int briefSignHash_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int briefSignHash = briefSignHash(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return briefSignHash;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static byte[] briefSignHash(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.briefSignHash(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] briefSignHash(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return briefSignHash(certificate, data, passwd.getBytes());
    }

    /**
     * Clears the buffer after delegating, on every path.
     */
    public static byte[] briefSignHash(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return briefSignHash(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] briefSignHash(KSCertificate certificate, String data, String passwd) throws KSException {
        return briefSignHash(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static int briefSignHash(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().BriefSignHash(out, data, cert, passwd);
    }

    @Deprecated
    public static int briefSignHash(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().BriefByteSignHash(out, data, certPath, passwd);
    }

    @Deprecated
    public static int briefSignHash(byte[] out, byte[] data, String certPath, String passwd) {
        return briefSignHash(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int briefSignHash(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return briefSignHash(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] briefSign(final KSCertificate certificate, final byte[] data, final byte[] passwd) throws KSException {
        if (certificate == null) {
            throw new KSException(-3602);
        }
        return runSigner(new SignatureFiller() {
            @Override
            public final int fillSignature(byte[] out) {
                return KSSign.briefSign(out, data, certificate.getCertPath(), passwd);
            }
        }, data.length);
    }

    @Deprecated
    public static byte[] briefSign(KSCertificate certificate, byte[] data, String passwd) throws KSException {
        return briefSign(certificate, data, passwd.getBytes());
    }

    /**
     * Single-use buffer, cleared after the signature attempt.
     */
    public static byte[] briefSign(KSCertificate certificate, byte[] data, SecureByteBuffer passwdBuffer) throws KSException {
        try {
            return briefSign(certificate, data, passwdBuffer.getData());
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] briefSign(KSCertificate certificate, String data, String passwd) throws KSException {
        return briefSign(certificate, data.getBytes(), passwd);
    }

    @Deprecated
    public static int briefSign(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().BriefSign(out, data, cert, passwd);
    }

    @Deprecated
    public static int briefSign(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().BriefByteSign(out, data, certPath, passwd);
    }

    @Deprecated
    public static int briefSign(byte[] out, byte[] data, String certPath, String passwd) {
        return briefSign(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int briefSign(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return briefSign(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static byte[] briefByteSignHash(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return briefSignHash_T(certificate, data, encData, encKey);
    }

    @Deprecated
    public static byte[] briefByteSignHash(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return briefSignHash(certificate, data, passwd);
    }

    @Deprecated
    public static byte[] briefByteSign(KSCertificate certificate, byte[] data, byte[] encData, byte[] encKey) throws KSException {
        return briefSign_T(certificate, data, encData, encKey);
    }

    @Deprecated
    public static byte[] briefByteSign(KSCertificate certificate, byte[] data, byte[] passwd) throws KSException {
        return briefSign(certificate, data, passwd);
    }

    /**
     * Allocates data length plus 4096 bytes, runs the filler once, and keeps only the bytes it
     * reports. For example, 1000 bytes of data give a 5096-byte buffer; a return of 1350 yields a
     * 1350-byte array, and a return of -7 throws KSException(-7). A return of zero yields an empty
     * array. A data length within 4096 of Integer.MAX_VALUE overflows to a negative size and makes
     * the allocation throw NegativeArraySizeException.
     */
    private static byte[] runSigner(SignatureFiller signatureFiller, int dataLength) throws KSException {
        byte[] out = new byte[(dataLength + 4096)];
        int fillSignature = signatureFiller.fillSignature(out);
        if (fillSignature >= 0) {
            byte[] result = new byte[fillSignature];
            System.arraycopy(out, 0, result, 0, fillSignature);
            return result;
        }
        throw new KSException(fillSignature);
    }

    @Deprecated
    public static int CMSSign_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int CMSSign = CMSSign(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return CMSSign;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static int CMSSignWithSigningTime(byte[] out, byte[] data, byte[] cert, byte[] passwd, byte[] signingTime) {
        return KSNative.getInstance().CMSSignWithSigningTime(out, data, cert, passwd, signingTime);
    }

    @Deprecated
    public static int CMSSignWithSigningTime(byte[] out, byte[] data, String certPath, byte[] passwd, byte[] signingTime) {
        return KSNative.getInstance().CMSSignWithSigningTime(out, data, certPath, passwd, signingTime);
    }

    @Deprecated
    public static int CMSSignHash_T(byte[] out, byte[] hash, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int CMSSignHash = CMSSignHash(out, hash, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return CMSSignHash;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static int CMSSignHashWithSigningTime_T(byte[] out, byte[] data, String certPath, byte[] encData, byte[] encKey) {
        try {
            byte[] passwdFromTranskeyEncData = KSUtil.getPasswdFromTranskeyEncData(encData, encKey);
            int CMSSignHashWithSigningTime = CMSSignHashWithSigningTime(out, data, certPath, passwdFromTranskeyEncData);
            KSUtil.removeBytes(passwdFromTranskeyEncData);
            return CMSSignHashWithSigningTime;
        } catch (KSException e) {
            return -3501;
        }
    }

    @Deprecated
    public static int CMSSignHashWithSigningTime(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().CMSSignHashWithSigningTime(out, data, cert, passwd);
    }

    @Deprecated
    public static int CMSSignHashWithSigningTime(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().CMSByteSignHashWithSigningTime(out, data, certPath, passwd);
    }

    @Deprecated
    public static int CMSSignHashWithSigningTime(byte[] out, byte[] data, String certPath, String passwd) {
        return CMSSignHashWithSigningTime(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int CMSSignHashWithSigningTime(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return CMSSignHashWithSigningTime(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    @Deprecated
    public static int CMSSignHash(byte[] out, byte[] hash, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().CMSSignHash(out, hash, data, cert, passwd);
    }

    @Deprecated
    public static int CMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().CMSByteSignHash(out, hash, data, certPath, passwd);
    }

    @Deprecated
    public static int CMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, String passwd) {
        return CMSSignHash(out, hash, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int CMSSignHash(byte[] out, byte[] hash, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return CMSSignHash(out, hash, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    /**
     * Byte-array form used by cmsByteSignFile, with the certificate file contents and the plain
     * key from getPureKey. out receives the native result, whose length is returned.
     */
    public static int CMSSignFile(byte[] out, byte[] cert, byte[] key, byte[] inputPath, byte[] outputPath, byte[] options) {
        return KSNative.getInstance().CMSSignFile(out, cert, key, inputPath, outputPath, options);
    }

    public static int CMSSignFile(byte[] out, String certPath, byte[] key, byte[] inputPath, byte[] outputPath, byte[] options) {
        // Path-based alternative that passes the certificate path to the native engine instead of
        // its contents.
        return KSNative.getInstance().CMSSignFile(out, certPath, key, inputPath, outputPath, options);
    }

    @Deprecated
    public static int CMSSign(byte[] out, byte[] data, byte[] cert, byte[] passwd) {
        return KSNative.getInstance().CMSSign(out, data, cert, passwd);
    }

    @Deprecated
    public static int CMSSign(byte[] out, byte[] data, String certPath, byte[] passwd) {
        return KSNative.getInstance().CMSByteSign(out, data, certPath, passwd);
    }

    @Deprecated
    public static int CMSSign(byte[] out, byte[] data, String certPath, String passwd) {
        return CMSSign(out, data, certPath, passwd.getBytes());
    }

    @Deprecated
    public static int CMSSign(byte[] out, byte[] data, String certPath, SecureByteBuffer passwdBuffer) {
        try {
            return CMSSign(out, data, certPath, passwdBuffer.getData());
        } catch (KSException e) {
            return e.errorCode;
        } finally {
            passwdBuffer.clear();
        }
    }

    // Writes a signature into the given buffer and returns its length, or a negative error code.
    interface SignatureFiller {
        /**
         * runSigner passes a buffer of data length plus 4096 bytes and calls this once. A
         * non-negative return is the number of leading bytes to keep, and a negative one becomes
         * the KSException code.
         */
        int fillSignature(byte[] out);
    }
}
