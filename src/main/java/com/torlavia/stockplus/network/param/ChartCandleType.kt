/*
 * Lists the chart candle periods; for months, weeks and days the annotation name and value agree,
 * but minute constants differ, as in annotation "1m" with value "m1".
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class ChartCandleType(val value: String) {
    @ApiField("months")
    months("months"),
    @ApiField("weeks")
    weeks("weeks"),
    @ApiField("days")
    days("days"),
    @ApiField("1m")
    m1("m1"),
    @ApiField("3m")
    m3("m3"),
    @ApiField("5m")
    m5("m5"),
    @ApiField("10m")
    m10("m10"),
    @ApiField("15m")
    m15("m15"),
    @ApiField("30m")
    m30("m30"),
    @ApiField("45m")
    m45("m45"),
    @ApiField("60m")
    m60("m60"),
}
