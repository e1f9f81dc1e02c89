package com.seltavel.cloud;

/**
 * 유효하지 않은 PIN코드가 검출되었을 때 추가 정보를 담기 위한 Exception
 */
public class InvalidPinException extends Exception {
	/// 개별적인 메시지 확인을 위한 코드 구분 값
	public static final int INVALID_PIN_LENGTH = 10001;
	public static final int INVALID_PWD_REPEATED_SAME_CHARS = 10002;
	public static final int INVALID_PWD_CONSECUTIVE_LETTERS = 10003;

	public final int code;
	public int getCode() {
		return code;
	}

	public InvalidPinException(int errorCode) {
		code = errorCode;
	}
}
