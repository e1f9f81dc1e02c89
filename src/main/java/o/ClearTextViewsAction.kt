/*
 * Empties one required and two optional text views and restores the layout's default background;
 * as a () -> Unit, it can be passed wherever a no-argument callback is expected.
 */
package o

import com.torlavia.stockplus.R

import android.widget.LinearLayout
import android.widget.TextView

// Clears the text views and resets the layout background.
internal class ClearTextViewsAction(
    private val primaryText: TextView,
    private val secondaryText: TextView?,
    private val tertiaryText: TextView?,
    private val parentLayout: LinearLayout
) : () -> Unit {
    override fun invoke() {
        clearText()
    }

    fun clearText() {
        primaryText.setText("")
        // Optional views that are null are skipped.
        val textView = secondaryText
        if (textView != null) {
            textView.setText("")
        }
        val textView2 = tertiaryText
        if (textView2 != null) {
            textView2.setText("")
        }
        parentLayout.setBackgroundResource(R.drawable.default_background)
    }
}
