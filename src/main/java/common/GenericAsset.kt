package common

/** An asset master of no stock, coin or future kind: its prices use [GenericPriceFormatter]. */
interface GenericAsset : Master
