package com.seltavel.cloud;

/**
 * Cloud를 사용하기 위한 앱의 사용 권한 검증 과정에서 예외가 발생되었을 때 정제된 내용 제공
 */
public class InvalidLicenseException extends Exception {
}
