/*
 * Checked exception that carries a numeric status code and a detail text; getMessage formats the
 * two together with a decoded format string.
 */
package com.ixvivia.appiron.android;

public class AppIronException extends Exception {

    public int code;
    private String detail;

    public AppIronException(int code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return String.format(AppIronRequest.decodeString(""), this.code, this.detail);
    }
}
