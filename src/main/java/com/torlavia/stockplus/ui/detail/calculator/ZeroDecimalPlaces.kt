/*
 * A decimal-places function that allows no digits after the point for any amount.
 */
package com.torlavia.stockplus.ui.detail.calculator

import java.math.BigDecimal

internal val ZeroDecimalPlaces: (BigDecimal) -> Int = { 0 }
