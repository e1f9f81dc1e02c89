package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * Each property is bound to the serialized key given in its annotation, so renaming a property
 * keeps the wire format as long as the annotation string stays unchanged.
 */
data class PostBadgeHistoryEntity(
    @mergeTransportInfo(ProtoBufTypeBuilder = "author")
    val author: AuthorEntity,
    @mergeTransportInfo(ProtoBufTypeBuilder = "postRegisteredAt")
    val postRegisteredAt: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "postId")
    val postId: Long,
    @mergeTransportInfo(ProtoBufTypeBuilder = "previewText")
    val previewText: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "profitCertificates")
    val profitCertificates: BadgeHistoryProfitCertificate,
    @mergeTransportInfo(ProtoBufTypeBuilder = "title")
    val title: String
) {
    /**
     * Every field except profitCreatedAt is nullable, so a certificate with missing values still
     * parses; profitCreatedAt must always be present as a Long.
     */
    data class BadgeHistoryProfitCertificate(
        @mergeTransportInfo(ProtoBufTypeBuilder = "assetCode")
        val assetCode: String?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "avgBuyPrice")
        val avgBuyPrice: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "basePrice")
        val basePrice: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "currency")
        val currency: String?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "earning")
        val earning: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "earningRate")
        val earningRate: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "koreanName")
        val koreanName: String?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "profitCertificateUuid")
        val profitCertificateUuid: String?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "quantity")
        val quantity: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "totalInvestmentAmount")
        val totalInvestmentAmount: Double?,
        @mergeTransportInfo(ProtoBufTypeBuilder = "profitCreatedAt")
        val profitCreatedAt: Long
    )
}
