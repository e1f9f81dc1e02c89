/*
 * Default live and test server host names that Config falls back on when meta-data gives none.
 */
package com.seltavel.cloud;

public class Const {

    public static final String CloudNPKIServerHost = "cert.npki-cloud.example";

    public static final String CloudNPKIServerHostTest = "twas.npki-cloud.example"; // 테스트
}
