package com.melvozo.cert.sdk.autosign.exception;

public class AutoSignException extends Exception {
}
