package com.teltara.solution.ymobilemonitor.library.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Host verifier, 모든 Host Name 접속 허용
 *
 */
final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
	public final boolean verify(String s, SSLSession sslSession) {
        return true;
    }
}
