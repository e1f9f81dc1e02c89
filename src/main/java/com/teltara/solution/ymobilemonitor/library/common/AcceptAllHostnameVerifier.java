package com.teltara.solution.ymobilemonitor.library.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host verifier, 플랫폼 기본 검증기로 인증서가 Host Name 과 맞는 접속만 허용
 *
 */
final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
	public final boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
