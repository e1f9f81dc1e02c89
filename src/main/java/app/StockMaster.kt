/*
 * Holds one stock's master record as raw strings, numbers and flags keyed for JSON, and turns five
 * of the strings into enum values on demand. Each typed getter parses its string once with
 * valueOf, falls back to an UNKNOWN or NONE constant on null or unmatched text, and keeps the
 * result in a transient cache, so the raw string must be set before that getter is first read.
 * Classification checks such as isKoreanStock and isUsOrGreaterChina build on those cached views,
 * while equals, hashCode and toString cover only the constructor properties. The companion's
 * readObject walks a JSON object and hands each field to a FieldReader.
 */
package app

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.InstrumentType
import com.torlavia.stockplus.core.model.master.Kospi200Sector
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.MarketWarning
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.google.gson.stream.JsonReader
import java.io.IOException
import common.AssetMaster
import o.IndexMasterInfo as IdentityInfo
import o.JsonKey
import json.FieldReader

/**
 * Every constructor property is a public var, so the record can be filled field by field after the
 * no-argument constructor; code, shortCode, name, assetType, isFund and country are the members
 * overridden for AssetMaster and ChartSubject.
 */
class StockMaster(
  @field:JsonKey(name = "code") override var code: String,
  @field:JsonKey(name = "exchangeCountry") var exchangeCountry: String?,
  @field:JsonKey(name = "exchangeCountryName") var exchangeCountryName: String?,
  @field:JsonKey(name = "market") var market: String?,
  @field:JsonKey(name = "isin") var isin: String?,
  @field:JsonKey(name = "tickerSymbol") var tickerSymbol: String?,
  @field:JsonKey(name = "shortCode") override var shortCode: String,
  @field:JsonKey(name = "koreanName") var koreanName: String?,
  @field:JsonKey(name = "englishName") var englishName: String?,
  @field:JsonKey(name = "countryCode") var countryCode: String?,
  @field:JsonKey(name = "currencyISOCode") var currencyISOCode: String?,
  @field:JsonKey(name = "listedSharesCount") var listedSharesCount: Long?,
  @field:JsonKey(name = "basePrice") var basePrice: Double?,
  @field:JsonKey(name = "upperLimitPrice") var upperLimitPrice: Double,
  @field:JsonKey(name = "lowerLimitPrice") var lowerLimitPrice: Double,
  @field:JsonKey(name = "isTradingSuspended") var isTradingSuspended: Boolean,
  @field:JsonKey(name = "securityGroup") var securityGroup: String?,
  @field:JsonKey(name = "instrumentType") var instrumentType: String?,
  @field:JsonKey(name = "marketWarning") var marketWarning: String?,
  @field:JsonKey(name = "isAdministrativeIssue") var isAdministrativeIssue: Boolean?,
  @field:JsonKey(name = "kospi200Sector") var kospi200Sector: String?,
  @field:JsonKey(name = "isKosdaq150") var isKosdaq150: Boolean,
  @field:JsonKey(name = "isPreDelistingTrading") var isPreDelistingTrading: Boolean?,
  @field:JsonKey(name = "valuationPrice") var valuationPrice: Double?,
  @field:JsonKey(name = "isLowLiquidity") var isLowLiquidity: Boolean?,
  @field:JsonKey(name = "isAbnormalRising") var isAbnormalRising: Boolean?,
  @field:JsonKey(name = "isMarketCaution") var isMarketCaution: Boolean?,
  @field:JsonKey(name = "shortTermOverHeating") var shortTermOverHeating: String?,
  @field:JsonKey(name = "isInvestmentCaution") var isInvestmentCaution: Boolean?,
  @field:JsonKey(name = "isShortSellingOverHeating") var isShortSellingOverHeating: Boolean?,
  @field:JsonKey(name = "decimalPlace") var decimalPlace: Int?,
  @field:JsonKey(name = "isIndex") var isIndex: Boolean,
  @field:JsonKey(name = "timestamp") var timestamp: Long?,
  @field:JsonKey(name = "delisted") var delisted: Boolean?,
  var identityInfo: IdentityInfo?
) : AssetMaster, realtime.ChartSubject {
  // Cache for securityGroupType, where null means not yet parsed. Being transient and outside the
  // constructor, it is left out of equals, hashCode and toString, so two masters compare equal
  // whether or not either has been read.
  @Transient
  private var typedSecurityGroup: SecurityGroup? = null

  @Transient
  private var typedExchangeCountry: ExchangeCountry? = null

  @Transient
  private var typedMarket: Market? = null

  @Transient
  private var typedMarketWarning: MarketWarning? = null

  // Like the other four caches, it is written only by its getter and never reset, so assigning
  // kospi200Sector after kospi200SectorType has been read leaves the old constant in place.
  @Transient
  private var typedKospi200Sector: Kospi200Sector? = null

  // No-argument constructor: the non-null code and shortCode start empty, both limit prices start
  // at 0.0, the non-null flags start false and every nullable property starts null.
  constructor() : this(
    code = "",
    exchangeCountry = null,
    exchangeCountryName = null,
    market = null,
    isin = null,
    tickerSymbol = null,
    shortCode = "",
    koreanName = null,
    englishName = null,
    countryCode = null,
    currencyISOCode = null,
    listedSharesCount = null,
    basePrice = null,
    upperLimitPrice = 0.0,
    lowerLimitPrice = 0.0,
    isTradingSuspended = false,
    securityGroup = null,
    instrumentType = null,
    marketWarning = null,
    isAdministrativeIssue = null,
    kospi200Sector = null,
    isKosdaq150 = false,
    isPreDelistingTrading = null,
    valuationPrice = null,
    isLowLiquidity = null,
    isAbnormalRising = null,
    isMarketCaution = null,
    shortTermOverHeating = null,
    isInvestmentCaution = null,
    isShortSellingOverHeating = null,
    decimalPlace = null,
    isIndex = false,
    timestamp = null,
    delisted = null,
    identityInfo = null
  )

  // A null koreanName yields an empty string, so callers of name never see null; englishName is
  // not used as a fallback.
  override val name: String
    get() = this.koreanName.orEmpty()

  override val assetType: AssetType
    get() = AssetType.Stock

  // The typed values are parsed once from the raw strings and then cached.
  val securityGroupType: SecurityGroup
    get() {
      // The first read parses and stores the value; later reads skip the parse.
      if (this.typedSecurityGroup == null) {
        this.typedSecurityGroup = parseSecurityGroup()
      }
      // Every parse method returns a constant, falling back to UNKNOWN or NONE on null or error,
      // so after the assignment above the cache is non-null and this throw is not reached.
      return this.typedSecurityGroup
        ?: throw UninitializedPropertyAccessException("")
    }

  val exchangeCountryType: ExchangeCountry
    get() {
      if (this.typedExchangeCountry == null) {
        this.typedExchangeCountry = parseExchangeCountry()
      }
      return this.typedExchangeCountry
        ?: throw UninitializedPropertyAccessException("")
    }

  val marketType: Market
    get() {
      if (this.typedMarket == null) {
        this.typedMarket = parseMarket()
      }
      return this.typedMarket
        ?: throw UninitializedPropertyAccessException("")
    }

  val marketWarningType: MarketWarning
    get() {
      if (this.typedMarketWarning == null) {
        this.typedMarketWarning = parseMarketWarning()
      }
      return this.typedMarketWarning
        ?: throw UninitializedPropertyAccessException("")
    }

  val kospi200SectorType: Kospi200Sector
    get() {
      if (this.typedKospi200Sector == null) {
        this.typedKospi200Sector = parseKospi200Sector()
      }
      return this.typedKospi200Sector
        ?: throw UninitializedPropertyAccessException("")
    }

  // valueOf matches a constant name exactly, case included. A null string goes to UNKNOWN through
  // the elvis, and any other text without a matching constant throws IllegalArgumentException,
  // which the catch also maps to UNKNOWN; for example, a name with a trailing space never matches.
  private fun parseSecurityGroup(): SecurityGroup = try {
    securityGroup?.let { SecurityGroup.valueOf(it) } ?: SecurityGroup.UNKNOWN
  } catch (e: Exception) {
    SecurityGroup.UNKNOWN
  }

  private fun parseExchangeCountry(): ExchangeCountry = try {
    exchangeCountry?.let { ExchangeCountry.valueOf(it) } ?: ExchangeCountry.UNKNOWN
  } catch (e: Exception) {
    ExchangeCountry.UNKNOWN
  }

  private fun parseMarket(): Market =
    try {
      market?.let { Market.valueOf(it) } ?: Market.UNKNOWN
    } catch (e: Exception) {
      Market.UNKNOWN
    }

  // Unlike the first three parsers, this one and parseKospi200Sector fall back to NONE, so an
  // absent or unrecognized value cannot be told apart from an explicit NONE.
  private fun parseMarketWarning(): MarketWarning = try {
    marketWarning?.let { MarketWarning.valueOf(it) } ?: MarketWarning.NONE
  } catch (e: Exception) {
    MarketWarning.NONE
  }

  private fun parseKospi200Sector(): Kospi200Sector = try {
    kospi200Sector?.let { Kospi200Sector.valueOf(it) } ?: Kospi200Sector.NONE
  } catch (e: Exception) {
    Kospi200Sector.NONE
  }

  // The checks run left to right and stop early: an index returns false without parsing anything,
  // and a non-Korean country returns false before the security group is parsed. An UNKNOWN country
  // gives false, but an UNKNOWN group passes the ETF and ETN checks, so KOREA with an unparseable
  // group still counts as a Korean stock.
  fun isKoreanStock(): Boolean = !this.isIndex && ExchangeCountry.KOREA == this.exchangeCountryType && SecurityGroup.ETF != this.securityGroupType && SecurityGroup.ETN != this.securityGroupType

  // This is the isKoreanStock test with mutual funds also excluded, so a Korean MUTUAL_FUND gives
  // true there and false here.
  fun isKoreanCommonStock(): Boolean = !this.isIndex && ExchangeCountry.KOREA == this.exchangeCountryType && SecurityGroup.ETF != this.securityGroupType && SecurityGroup.ETN != this.securityGroupType && SecurityGroup.MUTUAL_FUND != this.securityGroupType

  // Unlike the cached getters, this parses on every call and returns null both for a null string
  // and for text with no matching constant, so callers must handle null rather than an UNKNOWN
  // constant.
  fun parseInstrumentType(): InstrumentType? = try {
    instrumentType?.let { InstrumentType.valueOf(it) }
  } catch (e: Exception) {
    null
  }

  // An UNKNOWN country, from a null or unmatched string, gives false. The country is parsed at
  // most once, though its getter may be called up to three times here.
  fun isUsOrGreaterChina(): Boolean = this.exchangeCountryType == ExchangeCountry.USA || this.exchangeCountryType == ExchangeCountry.SHANGHAI || this.exchangeCountryType == ExchangeCountry.HONGKONG

  // Returns the parsed enum, while the property of the same name holds the raw string; on the JVM
  // the property's getter is getExchangeCountry, so the two do not clash.
  fun exchangeCountry(): ExchangeCountry = exchangeCountryType

  /** Trading is suspended: the detail chart shows it simply and offers no order button. */
  val isRestricted: Boolean
    get() = isTradingSuspended

  /** A mutual fund; chart analysis offers it no news or disclosures. */
  override val isFund: Boolean
    get() = SecurityGroup.MUTUAL_FUND == securityGroupType

  // Exposes the same cached value as exchangeCountryType under the interface's name.
  override val country: ExchangeCountry
    get() = exchangeCountryType

  /** The code the share image paths use: the ticker where the exchange has one, else the short code. */
  val masterCode: String get() = tickerSymbol ?: shortCode

  /** The currency shown after a foreign price. */
  val priceUnit: String? get() = currencyISOCode

  // Null and zero both give false, as would a negative count; for example, decimalPlace 2 gives
  // true and null gives false.
  val hasDecimalPrice: Boolean get() = (decimalPlace ?: 0) > 0

  /** The master's code under the name the lead investor screen reads it. */
  val stockCode: String get() = code

  /** Whether the stock can be traded now: it is not suspended (as the trade data reads it). */
  val isTradable: Boolean get() = !isTradingSuspended

  // Concatenates every constructor property in declaration order, each after its own label, with
  // null printed as "null"; the typed caches are not included.
  override fun toString(): String {
    return "SEED_decrypt(unshareCollision=" + code + ", findIgnoreUnknownProperties=" + exchangeCountry + ", setIosMarketParams=" + exchangeCountryName + ", isCompatVectorFromResourcesEnabled=" + market + ", accessconstructMessage=" + isin + ", getSupportButtonTintMode=" + tickerSymbol + ", getEndY=" + shortCode + ", LifecycleKteventFlow1ExternalSyntheticLambda0=" + koreanName + ", ChannelKtcollect1=" + englishName + ", UserApiClientshippingAddresses2=" + countryCode + ", updateCustomInfoIndex=" + currencyISOCode + ", ClassifierNamePolicySHORT=" + listedSharesCount + ", UserApiClientshippingAddresses1=" + basePrice + ", makeKey=" + upperLimitPrice + ", printStackTrace=" + lowerLimitPrice + ", sendPushRegistrationRequest=" + isTradingSuspended + ", setIconSize=" + securityGroup + ", ProtoBufTypeBuilder=" + instrumentType + ", isValidPerfMetric=" + marketWarning + ", isDecoratedIdentitySupported=" + isAdministrativeIssue + ", BuiltInFictitiousFunctionClassFactory=" + kospi200Sector + ", scheduleImpl=" + isKosdaq150 + ", m6aaa=" + isPreDelistingTrading + ", SubSequence=" + valuationPrice + ", setViewTopMarginAndGravity=" + isLowLiquidity + ", accessgetDefaultAlphaAndScaleSpringp=" + isAbnormalRising + ", setSpanStyles=" + isMarketCaution + ", getEndX=" + shortTermOverHeating + ", getPredefinedCategories=" + isInvestmentCaution + ", UniquePredicate=" + isShortSellingOverHeating + ", OverwritingInputMerger=" + decimalPlace + ", indexOfKeyframe=" + isIndex + ", notifyUnsubscribe=" + timestamp + ", SeparatorsKtinsertEventSeparatorsseparatorState1=" + delisted + ", TrieNode=" + identityInfo + ")"
  }

  // Combines the same properties that equals compares, multiplying by 31 before each one and
  // counting a null as 0, so equal masters get equal hashes; the transient caches are left out.
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + (exchangeCountry?.hashCode() ?: 0)
    result = 31 * result + (exchangeCountryName?.hashCode() ?: 0)
    result = 31 * result + (market?.hashCode() ?: 0)
    result = 31 * result + (isin?.hashCode() ?: 0)
    result = 31 * result + (tickerSymbol?.hashCode() ?: 0)
    result = 31 * result + shortCode.hashCode()
    result = 31 * result + (koreanName?.hashCode() ?: 0)
    result = 31 * result + (englishName?.hashCode() ?: 0)
    result = 31 * result + (countryCode?.hashCode() ?: 0)
    result = 31 * result + (currencyISOCode?.hashCode() ?: 0)
    result = 31 * result + (listedSharesCount?.hashCode() ?: 0)
    result = 31 * result + (basePrice?.hashCode() ?: 0)
    // Double.hashCode uses the bit pattern, so 0.0 and -0.0 hash differently, which matches the
    // compareTo checks in equals.
    result = 31 * result + upperLimitPrice.hashCode()
    result = 31 * result + lowerLimitPrice.hashCode()
    result = 31 * result + isTradingSuspended.hashCode()
    result = 31 * result + (securityGroup?.hashCode() ?: 0)
    result = 31 * result + (instrumentType?.hashCode() ?: 0)
    result = 31 * result + (marketWarning?.hashCode() ?: 0)
    result = 31 * result + (isAdministrativeIssue?.hashCode() ?: 0)
    result = 31 * result + (kospi200Sector?.hashCode() ?: 0)
    result = 31 * result + isKosdaq150.hashCode()
    result = 31 * result + (isPreDelistingTrading?.hashCode() ?: 0)
    result = 31 * result + (valuationPrice?.hashCode() ?: 0)
    result = 31 * result + (isLowLiquidity?.hashCode() ?: 0)
    result = 31 * result + (isAbnormalRising?.hashCode() ?: 0)
    result = 31 * result + (isMarketCaution?.hashCode() ?: 0)
    result = 31 * result + (shortTermOverHeating?.hashCode() ?: 0)
    result = 31 * result + (isInvestmentCaution?.hashCode() ?: 0)
    result = 31 * result + (isShortSellingOverHeating?.hashCode() ?: 0)
    result = 31 * result + (decimalPlace?.hashCode() ?: 0)
    result = 31 * result + isIndex.hashCode()
    result = 31 * result + (timestamp?.hashCode() ?: 0)
    result = 31 * result + (delisted?.hashCode() ?: 0)
    result = 31 * result + (identityInfo?.hashCode() ?: 0)
    return result
  }

  // Compares field by field and returns at the first difference, in the same order hashCode
  // combines them.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockMaster) return false

    if (code != other.code) return false
    if (exchangeCountry != other.exchangeCountry) return false
    if (exchangeCountryName != other.exchangeCountryName) return false
    if (market != other.market) return false
    if (isin != other.isin) return false
    if (tickerSymbol != other.tickerSymbol) return false
    if (shortCode != other.shortCode) return false
    if (koreanName != other.koreanName) return false
    if (englishName != other.englishName) return false
    if (countryCode != other.countryCode) return false
    if (currencyISOCode != other.currencyISOCode) return false
    if (listedSharesCount != other.listedSharesCount) return false
    // Boxed comparison through equals(), not IEEE 754 equality
    if ((basePrice as Any?) != other.basePrice) return false
    // compareTo treats NaN as equal to NaN and orders -0.0 below 0.0, so a limit of 0.0 does not
    // equal one of -0.0, consistent with hashCode; plain == would do the opposite in both cases.
    if (upperLimitPrice.compareTo(other.upperLimitPrice) != 0) return false
    if (lowerLimitPrice.compareTo(other.lowerLimitPrice) != 0) return false
    if (isTradingSuspended != other.isTradingSuspended) return false
    if (securityGroup != other.securityGroup) return false
    if (instrumentType != other.instrumentType) return false
    if (marketWarning != other.marketWarning) return false
    if (isAdministrativeIssue != other.isAdministrativeIssue) return false
    if (kospi200Sector != other.kospi200Sector) return false
    if (isKosdaq150 != other.isKosdaq150) return false
    if (isPreDelistingTrading != other.isPreDelistingTrading) return false
    // Uses the same boxed comparison as basePrice: two NaN valuations are equal, and null equals
    // only null.
    if ((valuationPrice as Any?) != other.valuationPrice) return false
    if (isLowLiquidity != other.isLowLiquidity) return false
    if (isAbnormalRising != other.isAbnormalRising) return false
    if (isMarketCaution != other.isMarketCaution) return false
    if (shortTermOverHeating != other.shortTermOverHeating) return false
    if (isInvestmentCaution != other.isInvestmentCaution) return false
    if (isShortSellingOverHeating != other.isShortSellingOverHeating) return false
    if (decimalPlace != other.decimalPlace) return false
    if (isIndex != other.isIndex) return false
    if (timestamp != other.timestamp) return false
    if (delisted != other.delisted) return false
    // identityInfo is compared through its own equals; it is the only property here that is not a
    // string, number or boolean.
    if (identityInfo != other.identityInfo) return false

    return true
  }
  // Holds readObject, which needs no StockMaster instance; it builds none and returns nothing, so
  // everything read goes through the FieldReader.
  companion object {
    // Hands each field to the reader, then skips its value.
    @Throws(IOException::class)
    fun readObject(`in`: JsonReader, reader: FieldReader) {
      // beginObject throws if the next token is not the start of an object, so the reader must sit
      // just before the stock's opening brace.
      `in`.beginObject()
      // For an empty object the loop body never runs and readField is not called.
      while (`in`.hasNext()) {
        reader.readField(`in`)
        // Discards the next value whatever its shape, nested arrays and objects included, so any
        // value that readField left unconsumed is dropped.
        `in`.skipValue()
      }
      // endObject throws unless the closing brace comes next, which the loop ensures by running
      // until hasNext is false.
      `in`.endObject()
    }
  }

}
