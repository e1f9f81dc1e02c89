package com.seltavel.cloud;

import java.util.Date;

/**
 * 전화번호 증명이 실행되는 과정의 정보를 담고 있는 핸들
 */
public interface PhoneNumberProofTransaction {
	enum Status {
		/// 실행 중
		InProgress,
		/// 완료
		Complete,
		/// 사용자가 외부에서 취소함
		Canceled,
		/// 시간 초과
		Timeout,
		/// 인증번호 불일치
		AuthCodeDoesNotMatch,
		/// 인증번호가 무효화됨
		AuthCodeInvalidated,
	}

	void commit();

	void resume();

	/**
	 * 전화번호 명의자 검증: 취소한다.
	 */
	void cancel();

	/**
	 * @return 현재 상태
	 */
	Status getStatus();

	/**
	 * @return 검증 방법
	 */
	PhoneNumberProofMethod getProofMethod();

	/**
	 * @return 만료 시각
	 */
	Date getTimeout();

	void fallback();

	/**
	 * @return 인증코드
	 */
	String getAuthCode();

	/**
	 * @return 전화번호
	 */
	String getFeedbackNumber();

	/**
	 * @return 에러 횟수
	 */
	int getAuthCodeMismatchCount();

	/**
	 * @return 인증번호 생성 시각
	 */
	Date getAuthCodeTime();
}
