package com.teltara.solution.ymobilemonitor.library.common;

import static org.junit.Assert.assertFalse;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.junit.Test;

/**
 * The monitoring library's host verifier: a host that the TLS session's certificate does not
 * prove is refused.
 */
public class AcceptAllHostnameVerifierTest {

    @Test
    public void aHostTheSessionDoesNotProveIsRefused() throws Exception {
        SSLSession session = SSLContext.getDefault().createSSLEngine("other.example", 443).getSession();
        assertFalse(new AcceptAllHostnameVerifier().verify("monitor.example", session));
    }
}
