package o

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that queries the rows for [query] and adds one record per row to [results].
 * The block yields null when no cursor could be opened.
 */
internal fun loadCursorRows(
    query: Ref.ObjectRef<String>,
    results: MutableList<CursorRecords.Record>
): suspend CoroutineScope.() -> Unit? = {
    CursorSource.queryCursor(query.element)?.let { cursor ->
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                val context = CursorSource.getAppContext() as Context
                results.add(CursorRecords.Record(context, cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
    }
}
