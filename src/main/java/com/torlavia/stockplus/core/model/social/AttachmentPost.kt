package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 게시물 첨부 엔티티
 */
data class AttachmentPost(
    @field:SerializedName("profitCertificates")
    val profitCertificates: List<ProfitCertificate>,
    @field:SerializedName("images")
    val images: List<ImageEntity>,
    @field:SerializedName("linkPreviews")
    val linkPreviews: List<UrlInfoEntity>,
)
