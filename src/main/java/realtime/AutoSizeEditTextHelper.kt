/*
 * Makes an EditText take its text size from a hidden, uniformly auto-sized TextView. The EditText
 * is moved into a new FrameLayout next to an invisible one-line mirror. A watcher copies each edit
 * into the mirror and posts a TextSizeUpdater carrying the text, the watcher, the mirror and the
 * EditText.
 */
package realtime

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import o.TextSizeUpdater

object AutoSizeEditTextHelper {
    @JvmStatic
    fun EditText.installAutoSizeMirror(
        context: Context,
        minTextSize: Int,
        maxTextSize: Int
    ) {
        val parentFrame = FrameLayout(context)
        val originalParams = layoutParams
        val originalParent = parent as? ViewGroup
        // Re-parenting happens only when the EditText already sits in a ViewGroup. The frame takes
        // the EditText's old index and layout params, so siblings keep their order and the frame
        // fills the old slot.
        if (originalParent != null) {
            val index = originalParent.indexOfChild(this)
            originalParent.removeViewAt(index)
            // EditText를 FL에 꽉 차게 추가
            parentFrame.addView(
                this,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            // FL을 원래 위치에 삽입
            originalParent.addView(parentFrame, index, originalParams)
        }
        val autoSizeTextView = TextView(context).apply {
            maxLines = 1
            visibility = View.INVISIBLE // 계산 전용
            // With a step of 1 in dp, a range of 12 to 24 gives the mirror thirteen candidate
            // sizes: 12, 13 ... 24.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                minTextSize,
                maxTextSize,
                1, // stepSize
                TypedValue.COMPLEX_UNIT_DIP,
            )
            // Matching padding gives the mirror the same text area as the EditText, so the size it
            // picks fits the same width.
            setPadding(
                this@installAutoSizeMirror.paddingLeft,
                this@installAutoSizeMirror.paddingTop,
                this@installAutoSizeMirror.paddingRight,
                this@installAutoSizeMirror.paddingBottom
            )
        }
        // Index 0 puts the mirror beneath the EditText, and it reuses the EditText's current
        // layout params.
        parentFrame.addView(autoSizeTextView, 0, layoutParams)
        // Watcher 동기화
        addTextChangedListener(object : SizingTextWatcher {
            // The size is captured once, when the watcher is installed, before any auto-sizing
            // changes it; blank text goes back to it.
            override val fallbackSize: Float = textSize
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                autoSizeTextView.setText(s?.toString(), TextView.BufferType.EDITABLE)
                // post runs the updater later on the UI thread, after this callback returns. Here
                // this is the watcher, which carries fallbackSize.
                post(TextSizeUpdater(s, this, autoSizeTextView, this@installAutoSizeMirror))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    interface SizingTextWatcher : TextWatcher {
        val fallbackSize: Float
    }
}
