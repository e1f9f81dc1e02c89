package com.torlavia.stockplus.trade.fcl.socket

/**
 * NE_NONE marks no error; every other value names one failure kind. Declaration order fixes each
 * ordinal, so insert new values at the end if ordinals are stored or compared.
 */
enum class FWNetError {
    NE_NONE,                // 정상
    NE_TIMEOUT,            // times out
    NE_DISCONNECT,        // TCP/IP 오류
    NE_CONNECTIONTIMEOUT,    // 접속 실패
    NE_SENDFAIL,            // send 실패
    NE_RECEVINGFAIL,        // receive 실패
    NE_HOSTDOWN,            // host down
    NE_PROTOCOL,            // 프로토콜 오류
    NE_QUEUEFULL,            // 송신 큐가 꽉 차있어서 더 못넣는 경우
    NE_HANDSHAKE,            // HandShake Error 발생
    NE_SSLENCRYPT,            // SSL Encrypt Error 발생
    NE_SERVER,            // 서버로부터 수신된 Error 발생
    NE_SERVERDATA,            // 서버로부터 수신된 데이터 오류 발생
    ;

    /**
     * Empty companion object, present so extension members can be declared on FWNetError itself.
     */
    companion object
}
