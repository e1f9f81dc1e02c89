package common

/**
 * Where a cell of the import-holdings grid syncs holdings from: a securities firm, a service (the
 * rows marked isNamuh) or a digital asset exchange (isCrix, linked through Upbit).
 */
enum class HoldingSyncTarget {
    SECURITIES_FIRM,
    SERVICE,
    CRIX;

    companion object {
        fun of(row: ImportRow): HoldingSyncTarget = when {
            row.isCrix -> CRIX
            row.isNamuh -> SERVICE
            else -> SECURITIES_FIRM
        }
    }
}
