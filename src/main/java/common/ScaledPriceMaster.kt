package common

/** A master whose prices carry their own number of decimal places ([decimalPoint]; null for none). */
interface ScaledPriceMaster : AssetMaster {
    val decimalPoint: Int?
}
