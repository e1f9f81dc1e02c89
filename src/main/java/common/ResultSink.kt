package common

/** Where a ResponseListener's call reports to besides its own onResponse. */
interface ResultSink<in T>
