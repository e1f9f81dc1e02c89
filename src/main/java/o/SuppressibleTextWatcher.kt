/*
 * Reports each text change with the full text and the newly inserted span, unless a caller has set
 * skipCallback to silence exactly one change.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class SuppressibleTextWatcher(
    private val onChanged: (original: CharSequence?, inserted: String?) -> Unit
) : TextWatcher {
    // When set, the next text change is ignored and the flag is cleared.
    var skipCallback = false

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (skipCallback) {
            skipCallback = false
            return
        }

        // The inserted span is count characters from start. Typing "b" between "a" and "c" gives
        // start 1 and count 1, so the span is "b"; a pure deletion gives null.
        val inserted: String? = when {
            count > 0 -> s?.subSequence(start, start + count)?.toString()
            else -> null
        }
        onChanged(s, inserted)
    }
}
