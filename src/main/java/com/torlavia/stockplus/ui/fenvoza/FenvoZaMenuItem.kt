/*
 * Maps each of the two menu actions to a title string resource and an icon drawable.
 */
package com.torlavia.stockplus.ui.fenvoza

import com.torlavia.stockplus.R

enum class FenvoZaMenuItem(val title: Int, val icon: Int) {
    EXPORT(R.string.chart_setting_export_submit, R.drawable.ic16_m_save),
    IMPORT(R.string.chart_setting_import_submit, R.drawable.ic16_m_export)
}
