package com.torlavia.stockplus.ui.detail.info.finance

/** The finance tab's rows, under the name the section jump reads them by. */
internal val List<DetailFinanceListItem>.list: List<DetailFinanceListItem> get() = this
