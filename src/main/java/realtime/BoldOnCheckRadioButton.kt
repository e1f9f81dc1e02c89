/*
 * Radio button that shows its label bold while checked and normal otherwise.
 */
package realtime

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.RadioButton

class BoldOnCheckRadioButton
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioButton(context, attrs) {

    init {
        // A null typeface selects the default family in the given style, and a later
        // setOnCheckedChangeListener call replaces this listener.
        setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
