/*
 * Wraps the native signing and verification calls in an object that keeps its latest results. The
 * make methods run one native call and store the output in the signature or pkcs7 field, and
 * callers read it back through getSig, getPKCS7 or getSigDSA. The verify methods return the native
 * status code directly, or a local error code. Each make call overwrites the earlier result, so
 * one instance holds only the latest signature of each kind. The fields are not synchronized.
 * Dates are passed to native code as whole seconds.
 */
package com.lormerex.issacweb;

import java.util.Date;

public class Signature {

    /**
     * Hash selectors passed as hashAlg. Util.hashValue also passes ALG_SHA1 as the algorithm
     * argument of GetHashValue.
     */
    public static final int ALG_SHA1 = 0;
    public static final int ALG_SHA256 = 1;

    private byte[] signature = null;
    private byte[] pkcs7 = null;
    private String signature_DSA;

    /**
     * Returned when the native call throws. It is an instance field, not static, so reading the
     * public IW_ERR_INVALID_INPUT requires an instance.
     */
    private final int IW_ERR_UNKOWN = -1;
    public final int IW_ERR_INVALID_INPUT = 3002;
    private final String tag = "Signature ";

    public Signature() {
    }

    public void makeSig(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate) {
        // If any argument is null, the stored signature is reset to null, so getSig then reports
        // no signature. If the native call throws, the stored signature is also reset to null.
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            // Integer division truncates, so 1999 ms becomes 1 second and any fraction of a second
            // is dropped.
            tmp_time = tmp_time / 1000; // seconds

            try {
                // catch (Exception) does not catch Errors, so an UnsatisfiedLinkError from the
                // native layer still propagates. Any caught failure looks the same to callers as a
                // null argument: getSig returns null.
                this.signature = IssacWebAPI.MakeSignature(content, content.length, prvKey, cert, tmp_time);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }

    /**
     * Works like makeSig, but also forwards option to MakeSignatureEx.
     */
    public void makeSigEx(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate, int option) {
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds

            try {
                this.signature = IssacWebAPI.MakeSignatureEx(content, content.length, prvKey, cert, tmp_time, option);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }

    /**
     * The date only has to be non-null. The native call always receives a timestamp of 0, and the
     * computed seconds value is not used.
     */
    public void makeSig_Core(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate) {
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds

            try {
                this.signature = IssacWebAPI.MakeSignatureCore(content, prvKey, cert, 0);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }

    /**
     * Returns IW_ERR_INVALID_INPUT (3002) for a null signature, IW_ERR_UNKOWN (-1) if the native
     * call throws, and otherwise the native result.
     */
    public int verifySig(byte[] sig) {
        int result = IW_ERR_UNKOWN;
        try {
            if (sig != null) {
                result = IssacWebAPI.VerifySignature(sig, sig.length);
            } else {
                result = IW_ERR_INVALID_INPUT;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Only data is null-checked. A null sig or genetatedDate throws NullPointerException inside
     * the try, which is caught, so the method returns -1 instead of 3002. The prvKey argument goes
     * into the native certHandle slot, and the time passed is always 0.
     */
    public int verifySig_Core(byte[] data, byte[] sig, byte[] prvKey, Date genetatedDate) {
        int result = IW_ERR_UNKOWN;
        try {
            if (data != null) {
                long tmp_time = genetatedDate.getTime(); // milliseconds
                tmp_time = tmp_time / 1000; // seconds

                result = IssacWebAPI.VerifySignatureCore(data, data.length, sig, sig.length, prvKey, 0);
            } else {
                result = IW_ERR_INVALID_INPUT;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it also changes what
     * this object holds.
     */
    public byte[] getSig() {
        return this.signature;
    }

    public byte[] getPKCS7() {
        return this.pkcs7;
    }

    public String getSigDSA() {
        return this.signature_DSA;
    }

    /**
     * There is no null check or try/catch, so a null srcString throws NullPointerException to the
     * caller. The stored signature_DSA is replaced by whatever the native call returns.
     */
    public String SignDSA(byte[] srcString, String prvKey, String DSAMode) {
        this.signature_DSA= IssacWebAPI.DSASign(srcString, srcString.length,prvKey, DSAMode);
        return this.signature_DSA;
    }

    /**
     * Arguments are forwarded by position: pubKey fills the native checkDSASign slot and srcString
     * fills getPubKey. No exception is caught here.
     */
    public int  VerifyDSA(String pubKey, byte[] srcString, String signature, String DSAMode) {
        return  IssacWebAPI.DSAVerify(pubKey, srcString, srcString.length, signature, DSAMode);
    }

    /**
     * Writes only pkcs7 and leaves signature unchanged. Null arguments or a thrown exception leave
     * pkcs7 null.
     */
    public void makePKCS7(byte[] content, byte[] prvKey, byte[] cert, Date generatedDate, int pkcsType, int keyLen) {
        if (content != null && prvKey != null && cert != null && generatedDate != null) {
            long tmp_time = generatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds
            try {
                this.pkcs7 = IssacWebAPI.MakePKCS7(content, content.length, prvKey, cert, tmp_time, pkcsType, keyLen);
            } catch (Exception e) {
                e.getMessage();
                this.pkcs7 = null;
            }
        } else {
            this.pkcs7 = null;
        }
    }

    /**
     * hashAlg is forwarded unchanged, for example ALG_SHA256 (1).
     */
    public void makeSigWithHashAlg(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate,int hashAlg) {
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds

            try {
                this.signature = IssacWebAPI.MakeSignatureWithHashAlg(content, content.length, prvKey, cert, tmp_time,hashAlg);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }
   public void makeSigExWithHashAlg(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate, int option,int hashAlg) {
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds

            try {
                this.signature = IssacWebAPI.MakeSignatureExWithHashAlg(content, content.length, prvKey, cert, tmp_time, option,hashAlg);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }

   /**
    * Like makeSig_Core, this always passes a timestamp of 0, whatever the date.
    */
   public void makeSig_CoreWithHashAlg(byte[] content, byte[] prvKey, byte[] cert, Date genetatedDate,int hashAlg) {
        if (content != null && prvKey != null && cert != null && genetatedDate != null) {
            long tmp_time = genetatedDate.getTime(); // milliseconds
            tmp_time = tmp_time / 1000; // seconds

            try {
                this.signature = IssacWebAPI.MakeSignatureCoreWithHashAlg(content, prvKey, cert, 0,hashAlg);
            } catch (Exception e) {
                e.getMessage();
                this.signature = null;
            }
        } else {
            this.signature = null;
        }
    }
    /**
     * Same null handling as verifySig_Core: a null sig or date ends in -1, and a null data ends in
     * 3002.
     */
    public int verifySig_CoreWithHashAlg(byte[] data, byte[] sig, byte[] prvKey, Date genetatedDate,int hashAlg) {
        int result = IW_ERR_UNKOWN;
        try {
            if (data != null) {
                long tmp_time = genetatedDate.getTime(); // milliseconds
                tmp_time = tmp_time / 1000; // seconds

                result = IssacWebAPI.VerifySignatureCoreWithHashAlg(data, data.length, sig, sig.length, prvKey, 0,hashAlg);
            } else {
                result = IW_ERR_INVALID_INPUT;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return result;
    }
}
