package o

/** Holds one kind of the integrated search's results (items or tabs) for the screen's view model. */
class ResultHolder<T> {
    /** A timing kept beside the held results. */
    class PerfMetric
}
