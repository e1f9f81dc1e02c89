/*
 * Holds one post's badge-history record: its author, post id and registration time, title, preview
 * text, and a nested profit certificate. The @SerializedName keys pin each JSON field name, so
 * renaming a Kotlin property does not change the JSON mapping. The nested class is read as the
 * value of the "profitCertificates" key.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class PostBadgeHistoryEntity(
    @SerializedName("author")
    val author: AuthorEntity,
    @SerializedName("postRegisteredAt")
    val postRegisteredAt: Long,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("previewText")
    val previewText: String,
    @SerializedName("profitCertificates")
    val profitCertificates: BadgeHistoryProfitCertificate,
    @SerializedName("title")
    val title: String
) {
    /**
     * Every certificate field except profitCreatedAt is nullable, so readers must handle absent
     * values. profitCreatedAt, like postRegisteredAt, is declared as a non-null Long.
     */
    data class BadgeHistoryProfitCertificate(
        @SerializedName("assetCode")
        val assetCode: String?,
        @SerializedName("avgBuyPrice")
        val avgBuyPrice: Double?,
        @SerializedName("basePrice")
        val basePrice: Double?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("earning")
        val earning: Double?,
        @SerializedName("earningRate")
        val earningRate: Double?,
        @SerializedName("koreanName")
        val koreanName: String?,
        @SerializedName("profitCertificateUuid")
        val profitCertificateUuid: String?,
        @SerializedName("quantity")
        val quantity: Double?,
        @SerializedName("totalInvestmentAmount")
        val totalInvestmentAmount: Double?,
        @SerializedName("profitCreatedAt")
        val profitCreatedAt: Long
    )
}
