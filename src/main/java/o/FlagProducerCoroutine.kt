package o

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Starts the load and keeps the producer open until the callback closes the channel.
internal fun flagProducer(repository: MetricRepository): suspend ProducerScope<Boolean>.() -> Unit = {
    MetricLoader.load(
        Startup.appContext(),
        Startup.metricConfig().perfMetricName(),
        Startup.metricConfig().perfMetricUnit(),
        Startup.metricMode(),
        FlagResultCallback(repository, this)
    )
    awaitClose()
}
