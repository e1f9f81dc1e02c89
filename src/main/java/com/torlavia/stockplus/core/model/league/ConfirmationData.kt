/*
 * Gson-mapped confirmation texts: a title and body, plus a separate title and body for cancelling;
 * each field defaults to null when its key is absent.
 */
package com.torlavia.stockplus.core.model.league

import com.google.gson.annotations.SerializedName

data class ConfirmationData(
    @JvmField
    @SerializedName("title") var title: String? = null,
    @JvmField
    @SerializedName("body") var body: String? = null,
    @JvmField
    @SerializedName("title_cancel") var titleCancel: String? = null,
    @JvmField
    @SerializedName("body_cancel") var bodyCancel: String? = null
) {

}
