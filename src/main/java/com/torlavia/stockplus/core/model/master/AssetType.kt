/*
 * Maps asset code strings to a fixed enum, falling back to Unknown, and walks a JSON object entry
 * by entry for a field reader.
 */
package com.torlavia.stockplus.core.model.master

import com.google.gson.stream.JsonReader
import json.FieldReader

enum class AssetType(
    val code: String
) {
    Unknown("Unknown"),
    Stock("Stock"),
    Forex("Forex"),
    Unlisted("Unlisted"),
    Crix("Crix"),
    Cryptocurrency("Cryptocurrency"),
    Future("Future");

    companion object
    {
        // Exact, case-sensitive match on code, so "stock" returns Unknown.
        fun fromCode(code: String): AssetType = entries.firstOrNull { it.code == code } ?: Unknown

        fun readFields(reader: JsonReader, element: FieldReader)
        {
            reader.beginObject()

            while(reader.hasNext())
            {
                element.readField(reader)

                reader.skipValue()
            }

            reader.endObject()
        }
    }
}
