package app

/**
 * A broker of the smart account-opening list, as its row shows it: the item's logo, name,
 * description and the link that opens the account.
 */
typealias OpenAccountInfo = o.BinaryWriterSafeDirectWriter

/** The broker's logo address. */
val OpenAccountInfo.logoUrl: String
    get() = logo

/** The line under the broker's name. */
val OpenAccountInfo.description: String
    get() = desc
