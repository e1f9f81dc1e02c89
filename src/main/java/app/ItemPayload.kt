package app

/** The partial-update payload an asset list row carries outside its equality (see AssetListItem.payload). */
class ItemPayload
