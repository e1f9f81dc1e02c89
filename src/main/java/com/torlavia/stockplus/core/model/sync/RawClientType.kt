/*
 * A one-constant enum whose key and FieldName annotation carry the same string.
 */
package com.torlavia.stockplus.core.model.sync

import o.FieldName

enum class RawClientType(val key: String) {
    @FieldName("chart-setting-mixed")
    CHART_SETTING("chart-setting-mixed")
}
