package o

/**
 * One row of the info list: a label and its detail text.
 */
class AspectRatioItem(val label: String?, val detail: String?)
