package o

import common.AssetMaster

/** An asset traded on a named exchange ([exchange], e.g. "COMEX"); the asset menu reads the exchange. */
interface ExchangeAsset : AssetMaster {
    val exchange: String
}
