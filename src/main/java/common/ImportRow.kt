package common

/**
 * One cell of the import-holdings grid: a securities firm, a service or a digital asset exchange
 * that can sync holdings, by its key ([firmType]), name and logo. [isNamuh] marks the service
 * rows, [isCrix] the exchanges; [isApiEnabled] and [isTradingEnabled] are the server's flags.
 */
data class ImportRow(
    val firmType: String,
    val firmName: String,
    val firmImageUrl: String?,
    val isNamuh: Boolean,
    val isCrix: Boolean,
    val isApiEnabled: Boolean,
    val isTradingEnabled: Boolean,
)
