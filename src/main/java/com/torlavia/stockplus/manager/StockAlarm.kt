package com.torlavia.stockplus.manager

class StockAlarm {
    enum class Mode {
        Create,
        Modify,
        Delete,
    }

    /**
     * Carries no fields, so an instance acts only as a signal.
     */
    class DeleteAll

    class PointUpdate

    class DeleteEventWithAssetCodes(
        val assetCodes: List<String>,
        val tag: String? = null,
    )

    /**
     * Key and value may both be null, whatever the mode.
     */
    class Event(
        val key: String?,
        val value: String?,
        val mode: Mode,
        /** The code of the asset the alarm is on (null when the poster does not say). */
        val assetCode: String? = null,
    )
}
