package com.torlavia.stockplus.view.fragment.alarm

/**
 * 일반 푸시 설정 리스트, Enum 타입으로 지정 각 다른 타입별로 설정값을 가진다.
 */
enum class AlarmNormalType(val title: String, val desc: String) {
    /**
     * Each constant carries a user-facing title and description pair shown in the push settings
     * list.
     */
    NORMAL("증권플러스 알림", "증권플러스 공지 및 업데이트 알림"),
    BRIEFING("핵심! 이슈체크 알림", "장전, 장중, 장마감 실시간 시황 분석 알림"),
    ANALYZE("오늘의 투자진단 알림", "보유종목 투자진단 알림"),
    PICK("증권플러스 PICK 알림", "증권플러스가 선정한 컨텐츠 알림"),
    CONTACT("1:1 문의 알림", "1:1 문의 시 답변 알림"),
}
