/*
 * Clickable span that reports its tag and type to the given callback when tapped.
 */
package common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostTagType

class PostTagClickSpan(
    @JvmField val tag: String,
    @JvmField val tagType: PostTagType,
    @JvmField val listener: (String, PostTagType) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.invoke(tag, tagType)
    }

    override fun updateDrawState(ds: TextPaint) {
        val context = KSApp.appContext()

        ds.linkColor = context
            .resources
            .getColor(R.color.decrease)
        // The base span copies linkColor into the text colour and turns underlining on, so
        // linkColor is set first and underlining is cleared afterwards.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
