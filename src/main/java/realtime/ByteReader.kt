package realtime

/**
 * Reader of raw bytes that CommonModule provides to the app component.
 */
interface ByteReader
