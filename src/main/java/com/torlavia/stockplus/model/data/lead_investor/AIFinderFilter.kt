/*
 * Holds an AI curation filter as eight independent sets of enum selections, grouped into
 * lead-investor conditions and fundamental conditions. Selections change through the overloaded
 * add and remove methods and are tested with the in operator. They are read out either as a sorted
 * list for display (toAvailableList) or as comma-joined request parameters that are null when a
 * set is empty. Parceling goes through JSON: writeToParcel writes toJsonString() as one string and
 * the Parcel constructor parses it back. Each set is stored under its enum class's simple name as
 * an array of constant names.
 */
package com.torlavia.stockplus.model.data.lead_investor

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import common.ErrorReporter
import o.FilterNameProvider as FilterItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * AI금융큐레이션 상세 필터
 */
class AIFinderFilter : Parcelable {
    companion object {
        @JvmStatic
        fun createDefaultFilter(type: AIFinderType) : AIFinderFilter {
            return defaultFilter(type)
        }

        /**
         * Default AIFinderFilter
         */
        @JvmStatic
        private fun defaultFilter(type: AIFinderType) : AIFinderFilter {
            // Builds a new filter on every call, so callers can change the result without
            // affecting later defaults. Example: LeadInvestor yields FOREIGNER, Score5, three
            // trade-volume trends and two short-selling trends, and leaves the four fundamental
            // sets empty.
            return AIFinderFilter().apply {
                // Any AIFinderType other than the three handled here falls to else and gets an
                // empty filter.
                when(type) {
                    AIFinderType.All -> {
                        add(LeadInvestorScoreType.Score5)
                        add(LeadInvestorScoreType.Score4)

                        add(FundamentalScoreRange.HIGHEST)
                        add(FundamentalScoreRange.HIGH)
                    }
                    AIFinderType.LeadInvestor -> {
                        add(LeadInvestorType.FOREIGNER)
                        add(LeadInvestorScoreType.Score5)

                        add(TradeVolumeTrendType.HIGH)
                        add(TradeVolumeTrendType.INCREASING)
                        add(TradeVolumeTrendType.GOOD)

                        add(ShortSellingTrendType.SAFE)
                        add(ShortSellingTrendType.CAUTIOUS)
                    }
                    AIFinderType.Fundamental -> {
                        add(FundamentalScoreRange.HIGHEST)

                        add(FinancialStatusScoreType.EXCELLENT)
                        add(FinancialStatusScoreType.GOOD)

                        add(ValueScoreType.EXCELLENT)
                        add(ValueScoreType.GOOD)

                        add(SectorScoreType.EXCELLENT)
                        add(SectorScoreType.GOOD)
                    }
                    else -> {}
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AIFinderFilter> = object : Parcelable.Creator<AIFinderFilter> {
            override fun createFromParcel(parcel: Parcel): AIFinderFilter {
                // Only JSONException is caught, so a malformed stored string yields the All
                // default instead of failing the unparceling.
                return try {
                    AIFinderFilter(parcel)
                } catch (e: JSONException) {
                    defaultFilter(AIFinderType.All)
                }
            }

            // Required by Parcelable for typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<AIFinderFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 리드인베스터 타입
     */
    private val leadInvestorTypeSet: MutableSet<LeadInvestorType> = HashSet()

    /**
     * 투자자 점수 타입
     */
    private val scoreTypeSet: MutableSet<LeadInvestorScoreType> = HashSet()

    /**
     * 거래량 추이
     */
    private val tradeVolumeTrendTypeSet: MutableSet<TradeVolumeTrendType> = HashSet()

    /**
     * 공매도 추이
     */
    private val shortSellingTrendTypeSet: MutableSet<ShortSellingTrendType> = HashSet()

    /**
     * 펀더멘털 타입
     */
    private val fundamentalScoreRangeSet: MutableSet<FundamentalScoreRange> = HashSet()

    /**
     * 재무 타입
     */
    private val financialStatusScoreTypeSet: MutableSet<FinancialStatusScoreType> = HashSet()

    /**
     * 가치 타입
     */
    private val valueScoreTypeSet: MutableSet<ValueScoreType> = HashSet()

    /**
     * 업종 타입
     */
    private val sectorScoreTypeSet: MutableSet<SectorScoreType> = HashSet()

    /**
     * Creates an empty filter with all eight sets empty; defaultFilter and the JSON constructor
     * both start from it.
     */
    constructor() : super()

    /**
     * Reads the single string written by writeToParcel and hands it to the String constructor, so
     * a JSONException from parsing reaches CREATOR.
     */
    @Throws(JSONException::class)
    constructor(parcel: Parcel) : this(parcel.readString())

    @Throws(JSONException::class)
    constructor(rawJsonString: String?) : this() {
        // Parses the layout produced by toJsonString. A missing key makes optJSONArray return
        // null, so that set stays empty. valueOf throws IllegalArgumentException for a name that
        // matches no constant. Example: {"LeadInvestorScoreType":["Score5"]} fills only
        // scoreTypeSet.
        val jo = JSONObject(rawJsonString)

        // raw
        jo.optJSONArray(LeadInvestorType::class.java.simpleName)?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                leadInvestorTypeSet.add(LeadInvestorType.valueOf(typeStr))
            }
        }

        // This literal key, and the literal keys below it, must stay equal to the class simple
        // names that toJsonString writes, or those sets load empty.
        jo.optJSONArray("LeadInvestorScoreType")?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                scoreTypeSet.add(LeadInvestorScoreType.valueOf(typeStr))
            }
        }

        jo.optJSONArray("TradeVolumeTrendType")?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                tradeVolumeTrendTypeSet.add(TradeVolumeTrendType.valueOf(typeStr))
            }
        }

        jo.optJSONArray("ShortSellingTrendType")?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                shortSellingTrendTypeSet.add(ShortSellingTrendType.valueOf(typeStr))
            }
        }

        // fundamental
        jo.optJSONArray("FundamentalScoreRange")?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                fundamentalScoreRangeSet.add(FundamentalScoreRange.valueOf(typeStr))
            }
        }

        jo.optJSONArray(FinancialStatusScoreType::class.java.simpleName)?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                financialStatusScoreTypeSet.add(FinancialStatusScoreType.valueOf(typeStr))
            }
        }

        jo.optJSONArray(ValueScoreType::class.java.simpleName)?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                valueScoreTypeSet.add(ValueScoreType.valueOf(typeStr))
            }
        }

        jo.optJSONArray(SectorScoreType::class.java.simpleName)?.let { ja ->
            for (i in 0 until ja.length()) {
                val typeStr = ja.getString(i)
                sectorScoreTypeSet.add(SectorScoreType.valueOf(typeStr))
            }
        }
    }

    @Throws(JSONException::class)
    fun toJsonString(): String {
        // Every set is written, empty or not, so an empty filter gives eight keys each holding [].
        // Array order follows HashSet iteration, which is unspecified. The reader only rebuilds
        // sets, so the order does not matter.
        val jo = JSONObject()

        // raw
        val ja_leadInvestor = JSONArray()
        leadInvestorTypeSet.forEach {
            ja_leadInvestor.put(it.name)
        }
        jo.put(LeadInvestorType::class.java.simpleName, ja_leadInvestor)

        val ja_leadInvestorScore = JSONArray()
        scoreTypeSet.forEach {
            ja_leadInvestorScore.put(it.name)
        }
        jo.put(LeadInvestorScoreType::class.java.simpleName, ja_leadInvestorScore)

        val ja_tradeVolumeTrend = JSONArray()
        tradeVolumeTrendTypeSet.forEach {
            ja_tradeVolumeTrend.put(it.name)
        }
        jo.put(TradeVolumeTrendType::class.java.simpleName, ja_tradeVolumeTrend)

        val ja_shortSellingTrend = JSONArray()
        shortSellingTrendTypeSet.forEach {
            ja_shortSellingTrend.put(it.name)
        }
        jo.put(ShortSellingTrendType::class.java.simpleName, ja_shortSellingTrend)

        // fundamental
        val ja_fundamentalScoreRange = JSONArray()
        fundamentalScoreRangeSet.forEach {
            ja_fundamentalScoreRange.put(it.name)
        }
        jo.put(FundamentalScoreRange::class.java.simpleName, ja_fundamentalScoreRange)

        val ja_financialStatusScoreType = JSONArray()
        financialStatusScoreTypeSet.forEach {
            ja_financialStatusScoreType.put(it.name)
        }
        jo.put(FinancialStatusScoreType::class.java.simpleName, ja_financialStatusScoreType)

        val ja_valueScoreType = JSONArray()
        valueScoreTypeSet.forEach {
            ja_valueScoreType.put(it.name)
        }
        jo.put(ValueScoreType::class.java.simpleName, ja_valueScoreType)

        val ja_sectorScoreType = JSONArray()
        sectorScoreTypeSet.forEach {
            ja_sectorScoreType.put(it.name)
        }
        jo.put(SectorScoreType::class.java.simpleName, ja_sectorScoreType)

        return jo.toString()
    }

    /**
     * Builds the display list. For All, the four fundamental sets come first and the four
     * lead-investor sets follow. sorted() uses natural ordering, so each enum set comes out in
     * declaration order even though HashSet order is unspecified. Example: a
     * fundamentalScoreRangeSet holding {HIGH, HIGHEST} is listed in whichever order
     * FundamentalScoreRange declares those two constants.
     */
    fun toAvailableList(type: AIFinderType) : List<FilterItem> {
        return if  (type == AIFinderType.All) {
            mutableListOf<FilterItem>().apply {
                addAll(fundamentalScoreRangeSet.sorted())
                addAll(financialStatusScoreTypeSet.sorted())
                addAll(valueScoreTypeSet.sorted())
                addAll(sectorScoreTypeSet.sorted())
                addAll(leadInvestorTypeSet.sorted())
                addAll(scoreTypeSet.sorted())
                addAll(tradeVolumeTrendTypeSet.sorted())
                addAll(shortSellingTrendTypeSet.sorted())
            }
        } else {
            // Fundamental adds only the fundamental group and LeadInvestor adds only the
            // lead-investor group; any other type returns an empty list.
            mutableListOf<FilterItem>().apply {
                if (type == AIFinderType.Fundamental || type == AIFinderType.All) {
                    addAll(fundamentalScoreRangeSet.sorted())
                    addAll(financialStatusScoreTypeSet.sorted())
                    addAll(valueScoreTypeSet.sorted())
                    addAll(sectorScoreTypeSet.sorted())
                }

                if (type == AIFinderType.LeadInvestor || type == AIFinderType.All) {
                    addAll(leadInvestorTypeSet.sorted())
                    addAll(scoreTypeSet.sorted())
                    addAll(tradeVolumeTrendTypeSet.sorted())
                    addAll(shortSellingTrendTypeSet.sorted())
                }
            }
        }
    }

    /**
     * Add Filter
     * @param type
     */
    fun add(type: LeadInvestorType) {
        // Each overload targets the set matching its parameter type. Sets ignore duplicates, so
        // adding a value that is already selected changes nothing.
        leadInvestorTypeSet.add(type)
    }

    fun add(type: LeadInvestorScoreType) {
        scoreTypeSet.add(type)
    }

    fun add(type: TradeVolumeTrendType) {
        tradeVolumeTrendTypeSet.add(type)
    }

    fun add(type: ShortSellingTrendType) {
        shortSellingTrendTypeSet.add(type)
    }

    fun add(type: FundamentalScoreRange) {
        fundamentalScoreRangeSet.add(type)
    }

    fun add(type: FinancialStatusScoreType) {
        financialStatusScoreTypeSet.add(type)
    }

    fun add(type: ValueScoreType) {
        valueScoreTypeSet.add(type)
    }

    fun add(type: SectorScoreType) {
        sectorScoreTypeSet.add(type)
    }

    /**
     * Remove Filter
     * @param filterable
     */
    fun remove(filterable: FilterItem) {
        // Dispatches on the runtime type, so an item taken from toAvailableList can be removed
        // without knowing its concrete type. A FilterItem of any other type is ignored.
        when(filterable) {
            is LeadInvestorType -> { leadInvestorTypeSet.remove(filterable) }
            is LeadInvestorScoreType -> { scoreTypeSet.remove(filterable) }
            is TradeVolumeTrendType -> { tradeVolumeTrendTypeSet.remove(filterable) }
            is ShortSellingTrendType -> { shortSellingTrendTypeSet.remove(filterable) }

            is FundamentalScoreRange -> { fundamentalScoreRangeSet.remove(filterable) }
            is FinancialStatusScoreType -> { financialStatusScoreTypeSet.remove(filterable) }
            is ValueScoreType -> { valueScoreTypeSet.remove(filterable) }
            is SectorScoreType -> { sectorScoreTypeSet.remove(filterable) }
        }
    }

    /**
     * These typed overloads are chosen at compile time, unlike remove(FilterItem); removing a
     * value that is not selected changes nothing.
     */
    fun remove(type: LeadInvestorType) {
        leadInvestorTypeSet.remove(type)
    }

    fun remove(type: LeadInvestorScoreType) {
        scoreTypeSet.remove(type)
    }

    fun remove(type: TradeVolumeTrendType) {
        tradeVolumeTrendTypeSet.remove(type)
    }

    fun remove(type: ShortSellingTrendType) {
        shortSellingTrendTypeSet.remove(type)
    }

    fun remove(type: FundamentalScoreRange) {
        fundamentalScoreRangeSet.remove(type)
    }

    fun remove(type: FinancialStatusScoreType) {
        financialStatusScoreTypeSet.remove(type)
    }

    fun remove(type: ValueScoreType) {
        valueScoreTypeSet.remove(type)
    }

    fun remove(type: SectorScoreType) {
        sectorScoreTypeSet.remove(type)
    }

    /**
     * Check filter contains
     * @param type
     * @return contains or not
     */
    operator fun contains(type: LeadInvestorType): Boolean {
        // Declared as operator so callers can write value in filter; each overload checks only the
        // set of its parameter type.
        return leadInvestorTypeSet.contains(type)
    }

    operator fun contains(type: LeadInvestorScoreType): Boolean {
        return scoreTypeSet.contains(type)
    }

    operator fun contains(type: TradeVolumeTrendType): Boolean {
        return tradeVolumeTrendTypeSet.contains(type)
    }

    operator fun contains(type: ShortSellingTrendType): Boolean {
        return shortSellingTrendTypeSet.contains(type)
    }

    operator fun contains(type: FundamentalScoreRange): Boolean {
        return fundamentalScoreRangeSet.contains(type)
    }

    operator fun contains(type: FinancialStatusScoreType): Boolean {
        return financialStatusScoreTypeSet.contains(type)
    }

    operator fun contains(type: ValueScoreType): Boolean {
        return valueScoreTypeSet.contains(type)
    }

    operator fun contains(type: SectorScoreType): Boolean {
        return sectorScoreTypeSet.contains(type)
    }

    fun toLeadInvestorParams(): String? {
        // Returns null rather than an empty string when nothing is selected. Otherwise it joins
        // each element's toString() with commas, in HashSet iteration order. Example: two
        // selections A and B give "A,B" or "B,A".
        return if (leadInvestorTypeSet.size == 0) null else TextUtils.join(",", leadInvestorTypeSet)
    }

    fun toLeadInvestorScoreParams(): String? {
        // Unlike the other parameter builders, this joins each type's score property rather than
        // the constants themselves. For example, Score5 and Score4 give their two score values
        // separated by a comma.
        return if (scoreTypeSet.size == 0) null else TextUtils.join(",", scoreTypeSet.map {
            it.score
        })
    }

    fun toTradeVolumeTrendParams(): String? {
        return if (tradeVolumeTrendTypeSet.size == 0) null else TextUtils.join(",", tradeVolumeTrendTypeSet)
    }

    fun toLeadInvestorShortSellingParams(): String? {
        return if (shortSellingTrendTypeSet.size == 0) null else TextUtils.join(",", shortSellingTrendTypeSet)
    }

    fun toFundamentalScoreTypeParams(): String? {
        return if (fundamentalScoreRangeSet.size == 0) null else TextUtils.join(",", fundamentalScoreRangeSet)
    }

    fun toFinancialScoreTypeParams(): String? {
        return if (financialStatusScoreTypeSet.size == 0) null else TextUtils.join(",", financialStatusScoreTypeSet)
    }

    fun toValueScoreTypeParams(): String? {
        return if (valueScoreTypeSet.size == 0) null else TextUtils.join(",", valueScoreTypeSet)
    }

    fun toSectorScoreTypeParams(): String? {
        return if (sectorScoreTypeSet.size == 0) null else TextUtils.join(",", sectorScoreTypeSet)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // The whole filter travels as one JSON string, which the Parcel constructor reads
            // back. On JSONException the error is reported and no string is written.
            dest.writeString(toJsonString())
        } catch (e: JSONException) {
            ErrorReporter.report(e)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are returned.
        return 0
    }
}
