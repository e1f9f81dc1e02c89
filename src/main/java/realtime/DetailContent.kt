package realtime

/**
 * The content part of a detail screen state.
 */
interface DetailContent
