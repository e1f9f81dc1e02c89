/*
 * Implements X509TrustManager with both check methods returning without throwing, so they accept
 * any certificate chain passed to them.
 */
package com.teltara.solution.ymobilemonitor.library.common;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * SSL 인증서를 검증하나 TrustAllManager 클래스는 아무 행위 없이 단지 API를 구현.
 */
final class TrustAllManager implements X509TrustManager {
	@Override
	public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
	}


	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		// Returns null rather than an empty array of issuers.
		return null;
	}
}
