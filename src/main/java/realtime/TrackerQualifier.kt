package realtime

import javax.inject.Qualifier

/** Marks the analytics tracker a screen is handed (the Amplitude tracker). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TrackerQualifier
