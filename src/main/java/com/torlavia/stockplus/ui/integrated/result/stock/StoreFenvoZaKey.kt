package com.torlavia.stockplus.ui.integrated.result.stock

import chart.ChartSettingKey

// Stores the chart setting key by its code and selects that code.
internal suspend fun storeFenvoZaKey(integratedSearchStockFragment: IntegratedSearchStockFragment, fenvoZaKey: ChartSettingKey) {
    val integratedSearchStockViewModel = integratedSearchStockFragment.stockViewModel
    // A later key with the same code replaces the earlier entry.
    integratedSearchStockViewModel.chartSettings[fenvoZaKey.code] = fenvoZaKey
    integratedSearchStockViewModel.select(fenvoZaKey.code)
}
