/*
 * Holds per-country exchange settings as enum constants, looked up by constant name, with a
 * companion that walks a JSON object for a field reader.
 */
package com.torlavia.stockplus.core.model.master

import com.google.gson.stream.JsonReader
import json.FieldReader

enum class ExchangeCountry(
    val defaultDecimalPlace: Int,
    val countryName: String,
    val currency: String,
    val isEnableIndex: Boolean,
    val isEnableStock: Boolean,
    val indexDelayMinutes: Int,
    val stockDelayMinutes: Int
)
{
    /**
     * Returned by fromName for any name that matches no constant.
     */
    UNKNOWN(0, "", "", false, false, -1, -1),
    KOREA(0, "", "원", true, true, -1, -1),
    HONGKONG(3, "홍콩", "", true, true, 15, 15),
    /**
     * Index and stock delays are set separately: here the index delay is 0 while the stock delay
     * is 15.
     */
    SHANGHAI(3, "상해", "", true, true, 0, 15),
    USA(2, "미국", "USD", true, true, 15, 15),
    BRITISH(2, "영국", "", true, false, 15, -1),
    FRANCE(2, "프랑스", "", true, false, 15, -1),
    GERMAN(2, "독일", "", true, false, 15, -1),
    BRAZIL(2, "브라질", "", true, false, 15, -1),
    HUNGARY(2, "헝가리", "", true, false, 15, -1),
    INDONESIA(2, "인도네시아", "", true, false, 15, -1),
    ITALY(2, "이탈리아", "", true, false, 15, -1),
    VIETNAM(2, "베트남", "", true, false, 15, -1),
    MALAYSIA(2, "말레이시아", "", true, false, 15, -1),
    SINGAPORE(2, "싱가포르", "", true, false, 15, -1),
    RUSSIA(2, "러시아", "", true, false, 15, -1),
    JAPAN(2, "일본", "", true, false, 20, -1),
    TAIWAN(2, "대만", "", true, false, 20, -1),
    ARGENTINA(2, "아르헨티나", "", true, false, 20, -1),
    INDIA(2, "인도", "", true, false, 15, -1);

    companion object
    {
        // Compares against the constant name, not countryName, and is case-sensitive: "USA" gives
        // USA, while "미국" or "usa" gives UNKNOWN.
        fun fromName(name: String): ExchangeCountry = entries.firstOrNull { it.name == name } ?: UNKNOWN

        fun readFields(reader: JsonReader, element: FieldReader)
        {
            reader.beginObject()

            while(reader.hasNext())
            {
                // Each pass hands the reader to element.readField, then skips one value so the
                // loop moves on to the next entry.
                element.readField(reader)

                reader.skipValue()
            }

            reader.endObject()
        }
    }
}
