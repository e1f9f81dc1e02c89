package shared

/** A stock of a related-stock list (the dropdown of the detail screens lists asset masters). */
typealias RelatedStock = common.AssetMaster
