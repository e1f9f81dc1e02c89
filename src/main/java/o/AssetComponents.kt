package o

import com.torlavia.stockplus.core.model.social.AssetComponent

/** Asset components as event properties: one map per component, under the components' field names. */
object AssetComponents {
    fun toMaps(components: List<AssetComponent?>): List<Map<String, String>> =
        components.filterNotNull().map { component ->
            buildMap {
                put("assetKey", component.assetKey)
                component.exchangeCountry?.let { put("exchangeCountry", it) }
                put("name", component.name)
                put("type", component.type)
            }
        }
}
