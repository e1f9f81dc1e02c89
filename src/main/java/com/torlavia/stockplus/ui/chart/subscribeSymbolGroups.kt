package com.torlavia.stockplus.ui.chart

import com.torlavia.stockplus.realtime.CrixCommandType
import common.CrixSubscriptionRequest
import common.SymbolGroupParser

/**
 * 차트 레이아웃에서 불러온 Symbol 을 파싱하고 결과를 반영한다.
 * 파싱된 Symbol 구독을 진행한다.
 */
suspend fun DetailChartFragment.subscribeSymbolGroups() {
	val charLayout = chartLayout
	// Symbol 을 파싱하고 결과를 반영한다.
	val groups = SymbolGroupParser.parse(charLayout.loadSymbols())
	// The holder is updated before the realtime subscription starts, so incoming data meets the
	// current shared, alarm and subscribed marks.
	symbolStateHolder.markUnshared(groups.unshareCodes)
	symbolStateHolder.markShared(groups.shareCodes)
	symbolStateHolder.markAlarm(groups.alarmCodes)
	symbolStateHolder.markSubscribed(groups.subscribeCodes)
	// 구독 실행함.
	crixRealtimeLifecycleSubscriber.subscribe(viewLifecycleOwner, CrixSubscriptionRequest(CrixCommandType.recentCrix, groups.groupId))
}
