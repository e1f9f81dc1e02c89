package common

/** Whether the simple trade sheet is hidden, loading or shown. */
enum class DisplayState { HIDDEN, LOADING, SHOWN }
