/*
 * Gson model that holds the recommended keyword strings from the JSON "keywords" array.
 */
package o

import com.google.gson.annotations.SerializedName

data class SearchTopicsRecommendsResponse(
    @SerializedName("keywords")
    val keywords: List<String>
)
