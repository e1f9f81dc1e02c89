package common

/** A coin's master record, as the push service tells a price alarm of a coin from one of a stock. */
interface CryptoAsset : AssetMaster
