package com.seltavel.cloud;

/**
 * 캐시된 인증서를 찾을 수 없을 때 발생할 수 있는 예외
 */
public class NotCachedCertificateException extends Exception {
}
