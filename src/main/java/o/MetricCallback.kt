/*
 * Records a MetricState's value through MetricTable, may report the sink as missing, then passes
 * true onward.
 */
package o

/**
 * When metric is false, && short-circuits and the second dispatch never runs.
 */
class MetricCallback internal constructor(private val metricRepository: MetricRepository, private val metric: Boolean, private val metricSink: MetricSink, private val result: ResultCallback<Boolean>) : ResultCallback<MetricState> {
    override fun onResult(p1: MetricState) {
        val localMetricState = p1
        MetricTable.dispatch(arrayOf<Any?>(metricRepository, localMetricState.value), -1449583239, 1449583240, System.identityHashCode(metricRepository))
        // Only reports the sink when the repository's check does not come back as true
        if (metric && (MetricTable.dispatch(arrayOf<Any?>(metricRepository), -473545178, 473545180, System.identityHashCode(metricRepository)) as Boolean?) != true) {
            MetricRepository.reportMissing(metricSink)
        }
        // Sent regardless of the check or reportMissing.
        result.onResult(true)
    }
}
