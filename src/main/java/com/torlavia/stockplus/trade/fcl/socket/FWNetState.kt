package com.torlavia.stockplus.trade.fcl.socket

/**
 * Declaration order fixes ordinals; NS_CONNECT precedes NS_CONNECTION_ESTABLISH, the later
 * SSL-complete state.
 */
enum class FWNetState {
    NS_NONE,
    NS_CONNECTING,            // 접속 중
    NS_CONNECT_FAIL,            // 접속 실패
    NS_CONNECT,                // 접속 성공( 리얼 및 암호화 통신 요청 가능 )
    NS_DISCONNECT,            // 접속 끊김
    NS_CONNECTION_ESTABLISH,    // 접속 및 SSL협상 완료( 로그인 가능하며 암호화 통신 가능 )
    NS_NETCHANGE
}
