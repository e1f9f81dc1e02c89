/*
 * Checked exception that carries an integer error code beside its message. The negative constants
 * name the failure codes, and SUCC is zero.
 */
package com.seltavel.cloud.core;

public class CryptoException extends Exception
{
    public static final int CRYPTO_BLOCKSIZE_IS_INVALID = -100;
    public static final int CRYPTO_PLAINTEXT_IS_NULL = -102;
    public static final int CRYPTO_IV_IS_NULL = -103;
    public static final int CRYPTO_KEY_IS_NULL = -104;
    public static final int CRYPTO_INPUT_IS_NULL = -110;
    public static final int CRYPTO_GEN_KEY_FAILED = -111;
    public static final int CRYPTO_INVALID_PWD = -112;
    public static final int CRYPTO_INVALID_PIN = -113;
    public static final int CRYPTO_INVALID_SALT_SIZE = -114;
    public static final int CRYPTO_INVALID_SALT = -115;
    public static final boolean IS_NEW = true; //신 버전 유무를 표시합니다.
    public static final int SUCC = 0;

    /**
     * Stays 0, the value of SUCC, unless one of the two int constructors sets it.
     */
    public int errorCode;
    /**
     * Only the single-String constructor fills this field.
     */
    public String message = "";

    /**
     * Returns this field, not the text passed to super. After the (int, String) or Exception
     * constructor it is therefore the empty string.
     */
    @Override
    public String getMessage()
    {
        return this.message;
    }

    public int getErrorCode() { return this.errorCode; }

    public CryptoException(String msg)
    {
        super(msg);
        this.message = msg;
    }

    public CryptoException(Exception ex)
    {
        super(ex);
    }

    public CryptoException(int errcode, String msg)
    {
        super(msg);
        this.errorCode = errcode;
    }

    public CryptoException(int errcode)
    {
        this.errorCode = errcode;
    }

    public CryptoException()
    {
    }
}
