package com.torlavia.stockplus.ui.markettrend.trading.trends.program

/** What the program table's chart is told: new rows arrived, or there are no earlier rows. */
sealed interface ProgramTableEvent {
    data object ChartData : ProgramTableEvent

    data object ChartEnd : ProgramTableEvent
}
