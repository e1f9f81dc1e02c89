package app

/**
 * Optional extra information carried by a ValueSeriesState.
 */
class SeriesExtraInfo
