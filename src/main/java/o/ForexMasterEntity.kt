package o

import com.torlavia.stockplus.core.model.master.AssetType
import o.JsonKey as FieldInfo

/**
 * Currency 통화 종목 엔티티
 *
 * @property [code] 통화 종목 상품 코드
 * @property [timestamp] timestamp
 * @property [currencyName] 통화명
 * @property [provider] 제공사
 * @property [currencyUnit] 통화 단위
 * @property [currencyCode] 통화 코드
 * @property [country] 국가
 * @property [_name] 종목명
 * @property [date] 날짜
 * @property [searchCho] 검색 초성
 * @property [delisted] 상장폐지 여부
 */
data class ForexMasterEntity(
    @FieldInfo("code")
    var code: String,
    @FieldInfo("currencyCode")
    var currencyCode: String?,
    @FieldInfo("currencyName")
    var currencyName: String?,
    @FieldInfo("country")
    var country: String?,
    @FieldInfo("name")
    var _name: String?,
    @FieldInfo("date")
    var date: String?,
    @FieldInfo("currencyUnit")
    var currencyUnit: Int,
    @FieldInfo("provider")
    var provider: String?,
    @FieldInfo("timestamp")
    var timestamp: Long,
    @FieldInfo("delisted")
    var delisted: Boolean,
    @FieldInfo("searchCho")
    var searchCho: String?,
) : MasterEntity {

    override fun code() = code

    /**
     * Always Forex, whatever the field values are.
     */
    override fun assetType() = AssetType.Forex

    /**
     * A null _name gives an empty string here, so callers never see null.
     */
    override fun nameOrEmpty() = _name.orEmpty()

    /**
     * Returns the same code as code(), so both accessors always agree.
     */
    override fun codeValue() = code
}
