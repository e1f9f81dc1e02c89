package com.seltavel.cloud;

/**
 * 서비스 사용이 가능한 멤버가 아닐 때 발생할 수 있는 예외
 */
public class NonmemberException extends Exception {
}
