/*
 * Checked exception that reports a failure through an integer code kept in the public errorCode
 * field.
 */
package com.dalleria.license;

public final class LicenseException extends Exception {
    private String errorMessage;
    public int errorCode = 0;
    public LicenseException(int type, String message)
    {
        errorCode = type;
        this.errorMessage = message;
    }

    public LicenseException(int type)
    {
    	errorCode = type;
    }
}
