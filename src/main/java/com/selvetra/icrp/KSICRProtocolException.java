package com.selvetra.icrp;

/**
 * 연동 프로토콜 관련 예외입니다.
 */
public class KSICRProtocolException extends Exception {
	public KSICRProtocolException(String err) { super(err); }
	public KSICRProtocolException() { super(); }
}
