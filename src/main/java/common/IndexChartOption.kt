package common

/** The chart setting of an index (the detail chart shows the index's rise/fall counts under it). */
interface IndexChartOption : ChartOption
