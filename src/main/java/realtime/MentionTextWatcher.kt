package realtime

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches a reply input for a mention being typed: the word after the last "@" up to the cursor
 * end, handed to [onMention] with the position of its "@". A change made while [ignoreTextChange]
 * is set (the screen putting text in itself) is skipped once.
 */
class MentionTextWatcher(private val onMention: (keyword: String, start: Int) -> Unit) : TextWatcher {
    var ignoreTextChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (ignoreTextChange) {
            ignoreTextChange = false
            return
        }
        val text = s ?: return
        val at = text.lastIndexOf('@')
        if (at < 0) return
        val keyword = text.substring(at + 1)
        if (keyword.any { it.isWhitespace() }) return
        onMention(keyword, at)
    }
}
