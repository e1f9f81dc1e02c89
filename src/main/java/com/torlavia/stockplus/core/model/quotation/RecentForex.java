/*
 * Holds one foreign-exchange quotation as a read-only record. The annotated private fields are
 * filled by a serializer that reads each @SerialKey name, and the public getters return the stored
 * values unchanged. Besides identifiers, it carries the day's price range, cash, TT, TC and FC buy
 * and sell prices, commission, a US dollar rate, 52-week extremes, the provider and audit dates.
 * The class declares no constructor, setter or derived value of its own, so each field keeps its
 * Java default (0, 0.0 or null) until it is assigned.
 */
package com.torlavia.stockplus.core.model.quotation;

import common.ChangeDeserializer;
import o.SerialKey;
import o.FieldAdapter;

public class RecentForex {

    /**
     * Numeric record key, separate from the string code below; it stays 0 until assigned.
     */
    @SerialKey(name = "id")
    private long id;

    /**
     * Quote code kept apart from currencyCode; nothing in this class relates the two, so callers
     * must pick the one they need.
     */
    @SerialKey(name = "code")
    private String code;

    /**
     * 통화 코드
     */
    @SerialKey(name = "currencyCode")
    private String currencyCode;

    /**
     * 통화 이름
     */
    @SerialKey(name = "currencyName")
    private String currencyName;

    /**
     * 국가 명
     */
    @SerialKey(name = "country")
    private String country;

    /**
     * 통화명
     */
    @SerialKey(name = "name")
    private String name;

    /**
     * 일자
     */
    @SerialKey(name = "date")
    private String date;

    /**
     * 시간
     */
    @SerialKey(name = "time")
    private String time;

    /**
     * 반복 수
     */
    @SerialKey(name = "recurrenceCount")
    private int recurrenceCount;

    /**
     * 기준 가격
     */
    @SerialKey(name = "basePrice")
    private double basePrice;

    /**
     * 시가
     */
    @SerialKey(name = "openingPrice")
    private double openingPrice;

    /**
     * 고가
     */
    @SerialKey(name = "highPrice")
    private double highPrice;

    /**
     * 저가
     */
    @SerialKey(name = "lowPrice")
    private double lowPrice;

    /**
     * 전일대비 구분
     */
    @SerialKey(name = "change")
    @FieldAdapter(adapter = ChangeDeserializer.class)
    private Change change;

    /**
     * 전일대비 가격
     */
    @SerialKey(name = "changePrice")
    private double changePrice;

    /**
     * 현금 구매 가격
     */
    @SerialKey(name = "cashBuyingPrice")
    private double cashBuyingPrice;

    /**
     * 현금 판매 가격
     */
    @SerialKey(name = "cashSellingPrice")
    private double cashSellingPrice;

    /**
     * TT 구매 가격
     */
    @SerialKey(name = "ttBuyingPrice")
    private double ttBuyingPrice;

    /**
     * TT 판매 가격
     */
    @SerialKey(name = "ttSellingPrice")
    private double ttSellingPrice;

    /**
     * TC 구매 가격
     */
    @SerialKey(name = "tcBuyingPrice")
    private double tcBuyingPrice;

    /**
     * FC 판매 가격
     */
    @SerialKey(name = "fcSellingPrice")
    private double fcSellingPrice;

    /**
     * 환전 수수료
     */
    @SerialKey(name = "exchangeCommission")
    private double exchangeCommission;

    /**
     * 미화 달러 환율
     */
    @SerialKey(name = "usDollarRate")
    private double usDollarRate;

    /**
     * 52주 최고 가격
     */
    @SerialKey(name = "")
    private double high52wPrice;

    /**
     * 52주 최고 가격 날짜
     */
    @SerialKey(name = "")
    private String high52wDate;

    /**
     * 52주 최저 가격
     */
    @SerialKey(name = "")
    private double low52wPrice;

    /**
     * 52주 최저 가격 날짜
     */
    @SerialKey(name = "")
    private String low52wDate;

    /**
     * 기준 단위
     */
    @SerialKey(name = "currencyUnit")
    private int currencyUnit;

    /**
     * 제공사
     */
    @SerialKey(name = "provider")
    private String provider;

    /**
     * 타임스탬프
     */
    @SerialKey(name = "timestamp")
    private long timestamp;

    /**
     * 등록된 일자
     */
    @SerialKey(name = "createdAt")
    private String createdAt;

    /**
     * 수정된 일자
     */
    @SerialKey(name = "modifiedAt")
    private String modifiedAt;

    /**
     * 부호화된 전일대비 가격
     */
    @SerialKey(name = "signedChangePrice")
    private double signedChangePrice;

    /**
     * 부호화된 전일대비 비율
     */
    @SerialKey(name = "signedChangeRate")
    private double signedChangeRate;

    /**
     * 전일대비 비율
     */
    @SerialKey(name = "changeRate")
    private double changeRate;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    /**
     * Date and time are two separate strings returned exactly as stored; no parsing, combining or
     * time-zone handling happens here.
     */
    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getRecurrenceCount() {
        return recurrenceCount;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public double getOpeningPrice() {
        return openingPrice;
    }

    public double getHighPrice() {
        return highPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    /**
     * Returns the Change value that ChangeDeserializer produced for the change key rather than a
     * raw string, or null until that field is assigned.
     */
    public Change getChange() {
        return change;
    }

    /**
     * Stored apart from signedChangePrice and change; no getter derives one from another, so the
     * three agree only if the source sends consistent values.
     */
    public double getChangePrice() {
        return changePrice;
    }

    public double getCashBuyingPrice() {
        return cashBuyingPrice;
    }

    public double getCashSellingPrice() {
        return cashSellingPrice;
    }

    public double getTtBuyingPrice() {
        return ttBuyingPrice;
    }

    public double getTtSellingPrice() {
        return ttSellingPrice;
    }

    public double getTcBuyingPrice() {
        return tcBuyingPrice;
    }

    public double getFcSellingPrice() {
        return fcSellingPrice;
    }

    public double getExchangeCommission() {
        return exchangeCommission;
    }

    public double getUsDollarRate() {
        return usDollarRate;
    }

    public double getHigh52wPrice() {
        return high52wPrice;
    }

    public String getHigh52wDate() {
        return high52wDate;
    }

    public double getLow52wPrice() {
        return low52wPrice;
    }

    public String getLow52wDate() {
        return low52wDate;
    }

    /**
     * Integer base unit for the quoted prices, returned as stored; no price getter here divides or
     * multiplies by it.
     */
    public int getCurrencyUnit() {
        return currencyUnit;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Numeric timestamp kept alongside the string createdAt and modifiedAt values; none of them is
     * computed from another in this class.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public double getSignedChangePrice() {
        return signedChangePrice;
    }

    public double getSignedChangeRate() {
        return signedChangeRate;
    }

    /**
     * Returned as stored, with no link in this class to signedChangeRate or to changePrice.
     */
    public double getChangeRate() {
        return changeRate;
    }
}
