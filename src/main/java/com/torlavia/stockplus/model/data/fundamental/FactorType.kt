/*
 * Enumerates fundamental factors; several have a separate quarterly variant constant.
 */
package com.torlavia.stockplus.model.data.fundamental

enum class FactorType {
    PER, PBR, EV_EBITDA,
    OPERATING_SALES, OPERATING_SALES_QUARTER,
    ROE, ROE_QUARTER,
    DEBT_RATIO, DEBT_RATIO_QUARTER
}
