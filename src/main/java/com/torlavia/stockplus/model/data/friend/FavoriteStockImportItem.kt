/*
 * Holds one importable favorites group: title, count text, JSON stock list and a mutable checked
 * flag.
 */
package com.torlavia.stockplus.model.data.friend

import o.CoreModule_GetApplicationConfigurationFactory
import org.json.JSONArray

data class FavoriteStockImportItem(
    val title: String,
    val count: String,
    val stocks: JSONArray,
    var isChecked: Boolean = false
) : CoreModule_GetApplicationConfigurationFactory()
