package realtime

/**
 * Controls the chart indicators; release frees them.
 */
interface IndicatorController {
    fun release()
}
