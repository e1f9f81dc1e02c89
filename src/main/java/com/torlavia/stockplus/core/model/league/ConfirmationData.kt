package com.torlavia.stockplus.core.model.league

import o.mergeTransportInfo

/**
 * Each field carries the wire key named in its annotation; every field is nullable, so a missing
 * key leaves null.
 */
data class ConfirmationData(
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "title") var title: String? = null,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "body") var body: String? = null,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "title_cancel") var titleCancel: String? = null,
    @JvmField
    @mergeTransportInfo(ProtoBufTypeBuilder = "body_cancel") var bodyCancel: String? = null
) {

}
