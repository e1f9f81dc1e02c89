package common

/** An asset the user may not remove from a group (the holdings sheet never offers deleting it). */
interface FavoriteRestrictedAsset : AssetMaster
