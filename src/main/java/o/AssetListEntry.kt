/*
 * Holds one asset code, which is always present, with its optional seed, record, level and
 * CrixMaster; any of those four may be null.
 */
package o

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

data class AssetListEntry(
        val code: String,
        val seed: AssetSeed?,
        val record: AssetRecord?,
        val level: AssetLevel?,
        val master: CrixMaster?,
) {
    /**
     * Labels each value with a fixed tag that differs from its property name, so output is read by
     * position.
     */
    override fun toString(): String =
            "setAccountManagementDisabled(isCompatVectorFromResourcesEnabled=$code, isValidPerfMetric=$seed, " +
                    "BuiltInFictitiousFunctionClassFactory=$record, findIgnoreUnknownProperties=$level, " +
                    "ProtoBufTypeBuilder=$master)"
}
