package com.torlavia.stockplus.core.model.base

import o.mergeTransportInfo

/**
 * Generic envelope around a response body. Data is nullable, so callers check it before use.
 * Status is mutable, unlike the other fields.
 */
data class StockResponseWrapper<T>(
    @mergeTransportInfo(ProtoBufTypeBuilder = "status") var status: String?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "title") val title: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "message") val message: String? = null,
    @mergeTransportInfo(ProtoBufTypeBuilder = "data") val data: T?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "code") val code: Long?,
    @mergeTransportInfo(ProtoBufTypeBuilder = "errorCode") val errorCode: String? = null,
)
