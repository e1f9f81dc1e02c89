package app

/**
 * A stock master record as stored: the names of its security group, market and exchange country
 * (constant names of SecurityGroup, Market and ExchangeCountry; read through the typed properties
 * of StockMasterDataExt).
 */
data class StockMasterData(
    val securityGroupName: String? = null,
    val marketName: String? = null,
    val countryName: String? = null,
)
