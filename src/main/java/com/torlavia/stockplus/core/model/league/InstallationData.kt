package com.torlavia.stockplus.core.model.league

import o.mergeTransportInfo

/**
 * Holds only a package name, null when the response omits it.
 */
data class InstallationData(
    @mergeTransportInfo(ProtoBufTypeBuilder = "package_name") var packageName: String? = null
) {

}
