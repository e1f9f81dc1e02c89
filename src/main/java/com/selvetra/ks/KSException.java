/*
 * Carries an integer error code and an optional text message for failures, with public constants
 * supplying the codes and a few fixed Korean message strings for callers. Codes are negative and
 * grouped into ranges, such as -1000s for server and password work, -3000s for PKCS, QR and HSA,
 * -4000s for cloud and -5000s for cloud bio. getMessage picks the text. A non-empty message from
 * the String constructor is returned as is. A null message defers to Exception, and otherwise the
 * code is translated through KSUtil's translator and followed by the code in brackets.
 */
package com.selvetra.ks;

public class KSException extends Exception {
	/**
	 * SUCC matches the default value of errorCode, so an exception built without a code carries 0
	 * unless a caller assigns the field later.
	 */
	public static final int SUCC = 0;
	public static final boolean IS_NEW = true;
	public static final int KS_INVALID_CERTIFICATE = -101;

	/**
	 * Values in this block are not in ascending order, since -1002 follows -1004, so find codes by
	 * name rather than by position.
	 */
	public static final int KS_FAIL_CONNECT_SERVER = -1000;
	public static final int KS_INVALID_PASSWORD = -1001;
	public static final int KS_FAIL_TO_GET_VIDRANDOM = -1003;
	public static final int KS_FAIL_TO_SELF_VERIFY = -1004;
	public static final int KS_FAIL_TO_CHANGE_PASSWORD = -1002;
	public static final int KS_FAIL_TO_CRL_VERIFY = -1005;
	public static final int KS_FAIL_TO_GET_RANDOM = -1006;
	public static final int KS_FAIL_TO_GET_ENVELOPE = -1007;

	/* CMP 관련 에러 - 1200 */
	public static final int KS_ERR_CMP_FAIL_TO_UPDATE = -1201;

	/* Signing 관련 에러 -1100 */
	public static final int KS_ERR_SIGN_FAIL = -1101;
	public static final int KS_ERR_SIGN_NOT_SUPPORTED_ALG_ID = -1102;

	/**
	 * This group uses the -210 range, outside the thousand-based ranges of the other groups.
	 */
	public static final int KS_ERR_FAIL_TO_CONNECT = -210;
	public static final int KS_ERR_FAIL_TO_HANDSHAKE = -211;
	public static final int KS_ERR_FAIL_TO_KEY_SHARING = -212;
	public static final int KS_ERR_FAIL_TO_DECODE_CERT = -213;
	public static final int KS_ERR_FAIL_TO_READ_MSG = -214;
	public static final int KS_ERR_FAIL_TO_WRITE_MSG = -215;
	public static final int KS_ERR_FAIL_TO_ENC_MSG = -216;
	public static final int KS_ERR_FAIL_TO_DEC_MSG = -217;

	/* 키 교환 에러 코드 */
	public static final int KS_FAIL_EXCHANGE_KEY = -2000;

	/* Transkey 관련 에러 -3500 */
	public static final int FAIL_TRANSKEY_DECRYPT = -3501;
	/**
	 * Codes in a group run consecutively from the group base, here -3501 through -3508, so -3509
	 * is the next unused value in this range.
	 */
	public static final int CRYPTO_BLOCKSIZE_IS_INVALID = -3502;
	public static final int CRYPTO_PLAINTEXT_IS_NULL = -3503;
	public static final int CRYPTO_IV_IS_NULL = -3504;
	public static final int CRYPTO_KEY_IS_NULL = -3505;
	public static final int CRYPTO_PADDING_IS_INVALID = -3506;
	public static final int CRYPTO_ENCRYPTING_IS_FAILED = -3507;
	public static final int CRYPTO_DECRYPTING_IS_FAILED = -3508;
	

	/**
	 * This code and FAIL_KEY_DELETE (-3008) continue the PKCS run -3001 to -3006 from separate
	 * places in the file.
	 */
	public static final int FAIL_CERT_DELETE = -3007;

	/* HSA */
	public static final int FAIL_HSA_DECRYPTION = -3203;

	public static final int FAIL_MAKECERTLIST = -3604;
	/* --MAKECERTLIST */

	public static final String FAIL_CRL_CONNECT_SERVER = "CRL 검증 서버와 연결할 수 없습니다.";
	public static final String FAIL_CRL_HANDSHAKE = "CRL 검증 서버와 키교환을 실패하였습니다.";
	public static final String FAIL_CRL_SEND_SERVER = "CRL 검증 서버로 메시지를 전송할 수 없습니다.";
	public static final String FAIL_CRL_RECV_SERVER = "CRL 검증 서버로부터 메시지를 수신할 수 없습니다.";
	public static final String FAIL_CRL_READ_CERT = "인증서를 로드할 수 없습니다.";
	public static final String FAIL_CRL_INVALID_CERT = "해당 인증서는 유효하지 않은 인증서입니다.";

	public static final String SUCC_CRL_VALID_CERT = "해당 인증서는 유효한 인증서입니다.";

	/* --CRL */

	/* My Data Library ERROR CODE -3900 */
	public static final int FAILED_MYDATA_NEGATIVE_PARAMETER = -3901;
	public static final int FAILED_MYDATA_DER_INVALID_LENGTH = -3902;
	public static final int FAILED_MYDATA_USER_AGREE_INFO_EMPTY = -3903;
	public static final int FAILED_MYDATA_NULL_BUFFER = -3904;
	public static final int FAILED_MYDATA = -3905;

	/**
	 * This value sits in the My Data block but lies outside its -3900 range.
	 */
	public static final int FAILED_MYDATA_INVALID_JSON = -6001;
	/* --My Data Library */

	public static final int APP_NATIVE_INIT_SUCC = -3700;
	public static final int SYSTEM_NATIVE_INIT_SUCC = -3701;
	public static final int PATH_NATIVE_INIT_SUCC = -3702;
	public static final int FAIL_NOT_EXIST_LIBRARY = -3703;

	public static final int EMPTY_PROTECTED_DATA = -3801; // 보호된 데이터가 비어있는 경우
	public static final int FAILED_TO_DECRYPT_PROTECTED_DATA = -3802; // TEE에서 보호하는 키를 이용해서 복호화
																		// 실패하였을 경우.
	public static final int FAILED_INVALID_DUMMY_DATA = -3803; // 더미 또는 일회용 데이터의 만료된 경우.

	public static final int FAIL_KEY_DELETE = -3008;

	/* PKCS */
	public static final int FAIL_PKCS_DEC_PRIKEY = -3001;
	public static final int FAIL_PKCS_VERIFY = -3002;
	public static final int FAIL_PKCS_IO = -3003; /*
													 * 클라이언트기관인증서파일,CRL파일, 대칭키보안매체 I/O 에러
													 */
	public static final int FAIL_PKCS_BUFFER_OVERFLOW = -3004; /*
																 * 클라이언트기관인증서, CRL, 개인키 정보들의 사이즈가 너무 큽니다!
																 */
	public static final int FAIL_PKCS_ETC = -3005;

	public static final int FAIL_CERT_INVALID_INPUT = -3006;

	/* QR */
	public static final int QR_READING_CERT_IS_FAILED = -3100;

	public static final int QR_SERVERCERT_IS_INVALID = -3101;

	public static final int QR_NO_SUCH_ALGORITHM = -3102;

	public static final int QR_KEY_MANAGEMENT = -3103;

	public static final int QR_KEY_STORE = -3104;

	public static final int QR_UNCOVERABLE_KEY = -3105;

	public static final int QR_UNSUPPORTED_ENCODING = -3106;

	public static final int QR_CLIENT_PROTOCOL = -3107;

	public static final int QR_NO_PEER_CERTIFICATE = -3108;

	public static final int QR_REQUEST_IS_FAILED = -3109;

	public static final int QR_RESPONSE_IS_FAILED = -3110;

	public static final int QR_PARSING_RESULT_IS_FAILED = -3111;

	public static final int QR_VALUE_IS_INVALID = -3112;

	public static final int QR_CODE_IS_INVALID = -3113;

	public static final int QR_HOST_NAME_IS_NULL = -3114;

	// HSA-PKI
	public static final int FAIL_HSA_READ_CERT = -3201;
	public static final int FAIL_HSA_ENCRYPTION = -3202;
	public static final int FAIL_HSA_KEY_INIT = -3204;
	public static final int FAIL_HSA_KEY_FINAL = -3205;
	public static final int FAIL_HSA_NOT_MATCHED = -3206;
	public static final int FAIL_HSA_NETWORK_READ = -3207;
	public static final int FAIL_HSA_NETWORK_WRITE = -3208;
	public static final int FAIL_HSA_NETWORK_CONNECTION = -3209;
	public static final int FAIL_HSA_HANDSHAKE = -3210;
	public static final int FAIL_HSA_PUTIDV = -3211;
	public static final int FAIL_HSA_PUT_PHONENUM = -3212;
	/* --HSA-PKI */

	public static final int KSCERTIFICATE_IS_NULL = -3602;
	public static final int PASSWORD_IS_NULL = -3603;
	public static final int HASH_IS_NULL = -3605;
	public static final int FILEINFO_IS_NULL = -3606;
	public static final int PRIVATE_KEY_IS_NULL = -3607;
	public static final int SIGNING_TIME_IS_NULL = -3608;

	/* CLOUD BIO */
	public static final int FAILED_CLOUD_BIO_INVALID_PIN = -5001;
	public static final int FAILED_CLOUD_BIO_ADD_PIN = -5002;
	public static final int FAILED_CLOUD_BIO_INIT = -5003;
	public static final int FAILED_CLOUD_BIO_PROC = -5004;

	/* -- CLOUD BIO */

	/* CLOUD */
	public static final int FAILED_CLOUD_INVALID_INPUT = -4001;
	public static final int FAILED_CLOUD_INVALID_CLOUD_CERT = -4002;
	public static final int FAILED_CLOUD_LOCAL_SAVE_FAILED = -4003;
	public static final int FAILED_CLOUD_NOT_SUPPORT_ANDROID_VERSION = -4004;
	public static final int FAILED_CLOUD_NO_CACHED_CERTIFICATE = -4005;
	public static final int FAILED_CLOUD_INVALID_PASSWORD = -4006;
	/* -- CLOUD */

	/* Password verify */
	// 최소 길이 미달
	public static final int KS_INVALID_PWD_SHORT_LENGTH = -1501;
	// 영문 미사용
	public static final int KS_INVALID_PWD_NO_ALPHABET = -1502;
	// 숫자 미사용
	public static final int KS_INVALID_PWD_NO_NUMERIC = -1503;
	// 특수문자 미사용
	public static final int KS_INVALID_PWD_NO_SPECIAL_CHAR = -1504;
	// 사용할 수 없는 특수문자 사용
	public static final int KS_INVALID_PWD_UNAVAILABLE_CHAR = -1505;
	// 연속적 문자 사용(aaa, 333)
	public static final int KS_INVALID_PWD_REPEATED_SAME_CHARS = -1506;
	// 반복적 문자 사용(aa, 88)
	public static final int KS_INVALID_PWD_REPEATED_TWO_CHARS = -1507;
	// 반복적 문자 3자 이상 사용(abc, 123, 부분패턴일치)
	public static final int KS_INVALID_PWD_REPEATED_THREE_CHARS = -1508;
	// 연속적 문자 3자 이상 사용(abcd, 1234, 완전패턴일치)
	public static final int KS_INVALID_PWD_CONSECUTIVE_LETTERS = -1509;
	/* -- Password verify */

	private String message = "";

	/**
	 * The field is public and not final, and the String and no-arg constructors leave it at 0.
	 * getMessage reads it at call time, so assigning it after construction changes the translated
	 * text.
	 */
	public int errorCode;

	@Override
	public String getMessage() {
		// message is null only when the String constructor got null. In that case Exception's own
		// message, the same null, is returned.
		if (message == null) {
			return super.getMessage();
		} else {
			// A non-empty message ends the lookup here. The empty default, kept by every
			// constructor except the String one, falls through to translation.
			if (message.length() > 0)
				return message;
		}
		// For new KSException(-1001) this yields the translator's text for -1001 followed by
		// "[-1001]".
		String errorMessage = KSUtil.getTranslator().TranslateKSExceptionErrorMessage(errorCode);
		return errorMessage + "[" + String.valueOf(errorCode) + "]";
	}

	/**
	 * message mirrors errInfo, so getMessage returns errInfo unchanged and ignores errorCode,
	 * which stays 0.
	 */
	public KSException(String errInfo) {
		super(errInfo);
		message = errInfo;
	}

	/**
	 * Only the superclass receives errInfo, and message keeps its empty default. Because of this,
	 * getMessage, and through it toString, reports the translated code instead of errInfo.
	 */
	public KSException(int nErrCode, String errInfo) {
		super(errInfo);
		errorCode = nErrCode;
	}

	/**
	 * The superclass message stays null and message stays empty, so getMessage always translates
	 * nErrCode.
	 */
	public KSException(int nErrCode) {
		this.errorCode = nErrCode;
	}

	/**
	 * Both fields keep their defaults, so getMessage translates code 0 and appends "[0]".
	 */
	public KSException() {
	}
}
