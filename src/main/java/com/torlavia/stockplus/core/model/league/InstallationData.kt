/*
 * Gson-mapped holder of one nullable package name, read from package_name.
 */
package com.torlavia.stockplus.core.model.league

import com.google.gson.annotations.SerializedName

data class InstallationData(
    @SerializedName("package_name") var packageName: String? = null
) {

}
