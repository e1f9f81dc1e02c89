package chart

/**
 * One value of a financial chart group (DetailFinanceListItem.ChartList.Group). Its callers read
 * no member of it yet.
 */
class ChartValue
