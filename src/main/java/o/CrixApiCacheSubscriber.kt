package o

import javax.inject.Qualifier

/** Marks the crypto realtime subscriber that serves the quote tabs from the API cache. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CrixApiCacheSubscriber
