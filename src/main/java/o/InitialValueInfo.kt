package o

import common.InitialValueType
import java.math.BigDecimal

/**
 * The value a simple order opens with: an amount or a quantity ([unit]) of [price]. The domestic
 * order takes it in whole units (SimpleInitialValue), the US order as is (SimpleForeignInitialValue).
 */
data class InitialValueInfo(val price: BigDecimal, val unit: InitialValueType)
