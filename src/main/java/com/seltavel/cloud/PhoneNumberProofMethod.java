package com.seltavel.cloud;

/**
 * 전화번호 증명할 때 사용할 방식
 * <ul>
 *     <li>{@link #Pc} : 외부 도구 사용</li>
 *     <li>{@link #Mobile} : 현재 디바이스의 전화를 활용하여 SMS문자 확인</li>
 * </ul>
 */
public enum PhoneNumberProofMethod {
	/// 외부 도구 사용
	Pc,
	/// 현재 디바이스의 전화를 활용하여 SMS문자 확인
	Mobile,
}
