package com.torlavia.stockplus.core.model.social

import o.mergeTransportInfo

/**
 * 게시물 첨부 엔티티
 */
data class AttachmentPost(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "profitCertificates")
    val profitCertificates: List<ProfitCertificate>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "images")
    val images: List<ImageEntity>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "linkPreviews")
    val linkPreviews: List<UrlInfoEntity>,
)
