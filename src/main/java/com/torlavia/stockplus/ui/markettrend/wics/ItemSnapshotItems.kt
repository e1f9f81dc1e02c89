package com.torlavia.stockplus.ui.markettrend.wics

import androidx.paging.ItemSnapshotList

/** The loaded items of the snapshot (the paging stand-in keeps its list private). */
internal val <T : Any> ItemSnapshotList<T>.items: List<T> get() = filterNotNull()
