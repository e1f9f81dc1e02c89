package realtime

/** The exit dialog's square ad under the name the realtime ad repository uses. */
typealias SquareAd = common.AdSquare
