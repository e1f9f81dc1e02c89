package com.torlavia.stockplus.core.model.asset

import com.torlavia.stockplus.core.model.master.AssetType
import com.google.gson.stream.JsonReader
import java.io.IOException
import json.FieldReader
import common.AssetMaster
import o.JsonKey

/**
 * 자산의 유형, 코드, 이름을 담는 값 객체입니다.
 */
data class Asset(
    @JsonKey("type")
    @JvmField internal var _assetType: AssetType?,
    @JsonKey("code")
    @JvmField internal var _code: String?,
    @JsonKey("name")
    @JvmField var name: String,
) {
    /**
     * The no-argument constructor leaves type and code null, and the getters below turn those into
     * Unknown and "".
     */
    constructor() : this(null, null, "")

    /**
     * Reads never see null here: a missing code comes back as "".
     */
    val code: String
        get() = _code ?: ""

    val assetType: AssetType
        get() = _assetType ?: AssetType.Unknown

    /**
     * Whether the asset is a stock; null while its type is not known.
     */
    val isStock: Boolean?
        get() = _assetType?.let { it == AssetType.Stock }

    companion object {
        @JvmStatic
        fun fromMaster(master: AssetMaster): Asset =
            Asset(master.assetType, master.code, master.name)

        /**
         * 객체의 각 필드를 [element] 로 읽은 뒤 해당 값을 건너뜁니다.
         *
         * @param reader 객체를 읽을 [JsonReader] 입니다.
         * @param element 필드 정보를 읽는 JsonElement 입니다.
         */
        @Throws(IOException::class)
        fun readFields(reader: JsonReader, element: FieldReader) {
            // Every value is skipped after readField, so readField must only look at the field
            // name and must not consume the value.
            reader.beginObject()
            while (reader.hasNext()) {
                element.readField(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
