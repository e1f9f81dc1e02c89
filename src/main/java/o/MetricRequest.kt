package o

/**
 * Request key that SessionClient.getMetric(value, remember) looks a metric up by; its callers use
 * no members of it.
 */
interface MetricRequest
