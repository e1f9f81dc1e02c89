package o

import common.AssetMaster

/** A fund held as an asset of a favourite group: its menu offers the daily chart and the alarm. */
interface FundAsset : AssetMaster
