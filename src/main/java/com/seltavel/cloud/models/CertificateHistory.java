package com.seltavel.cloud.models;

/**
 * One entry of the server's certificate history array; JsonMapper builds it through the public
 * no-args constructor.
 */
public class CertificateHistory {
}
