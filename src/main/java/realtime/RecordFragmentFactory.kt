package realtime

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Fragments that record that a record (a post, a comment) was opened from a board: added without
 * a view, each logs its record once and takes itself out again.
 */
object RecordFragmentFactory {
    private const val KEY_RECORD_ID = "recordId"
    private const val KEY_RECORD_TYPE = "recordType"

    fun create(recordId: Long, recordType: String): Fragment =
        RecordFragment().apply {
            arguments = bundleOf(KEY_RECORD_ID to recordId, KEY_RECORD_TYPE to recordType)
        }

    class RecordFragment : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                val args = arguments
                EventLogger.logEvent(
                    "record",
                    args?.getString(KEY_RECORD_TYPE).orEmpty(),
                    args?.getLong(KEY_RECORD_ID)
                )
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
