/*
 * Lists markets and indices with Korean display names, which repeat: MAIN, GEM, HKS and HSI all
 * show "홍콩".
 */
package com.torlavia.stockplus.core.model.master

enum class Market(
		val koreanName: String
)
{
	UNKNOWN("알수없음"),
	KOSPI("코스피"),
	KOSDAQ("코스닥"),
	KONEX("코넥스"),
	ETC("한국기타"),
	MAIN("홍콩"),
	GEM("홍콩"),
	HKS("홍콩"),
	HSI("홍콩"),
	SHS("상해"),
	NYS("뉴욕"),
	AMX("아멕스"),
	NAS("나스닥"),
	NAI("나스닥"),
	// 다우 존스 산업 평균
	DJI("뉴욕"),
	// S&P500
	SPI("뉴욕"),
	NII("도쿄"),
	TSE("도쿄"),
	LSE("런던"),
	PSE("유로넥스트"),
	FWB("프랑크푸르트"),
	TWS("대만"),
	WMI("기타"),
	CBI("CBOE");
}
