package com.teltara.solution.ymobilemonitor.library.common;

/**
 * 외부 요청에 대한 Response 대기 timeout 값 (단위:seconds)
 */
public final class Timeouts {
    public static int timeoutSeconds = 120;

}
