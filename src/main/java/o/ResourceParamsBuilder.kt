/*
 * Builds a parameter map from membership resources. spUid is always present, each level adds its
 * key only when non-null, and the asset flag adds a fixed value.
 */
package o

object ResourceParamsBuilder {
    @JvmStatic
    fun buildParams(
        input: MembershipResources,
        uid: String
    ): Map<String, Any> {
        val params = mutableMapOf<String, Any>()

        params["spUid"] = uid

        input.profitKing?.let { level ->
            params["profitKing"] = level.key
        }

        input.investmentLevel?.let { level ->
            params["investmentLevel"] = level.key
        }

        if (input.hasInvestmentLevelAsset) {
            params["investmentLevelAsset"] = "investmentLevelAsset-upbit"
        }

        return params
    }
}
