package com.melvozo.cert.sdk.network.retrofit;

/**
 * Failure reported to the certificate SDK's listeners: built locally from a message, or read by
 * Gson from the server's error body.
 */
public class ErrorInfo {

    private String message;

    public ErrorInfo() {
    }

    public ErrorInfo(String message) {
        this.message = message;
    }

}
