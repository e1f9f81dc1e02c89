package realtime

import android.content.Context

/**
 * The app's ByteReader, created by CommonModule with the application context.
 */
class ByteReaderImpl(private val context: Context) : ByteReader
