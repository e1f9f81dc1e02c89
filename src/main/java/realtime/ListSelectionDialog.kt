/*
 * Shows the strings as tappable rows in a vertical layout. Each row's listener receives the
 * callback, that row's string and this dialog.
 */
package realtime

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt

class ListSelectionDialog(context: Context, list: List<String>, function: (String) -> Unit) : Dialog(context) {
    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val inflater = LayoutInflater.from(context)
        for (i in list) {
            // The layout is passed as parent with attachToRoot false, so the row gets LinearLayout
            // params and is added explicitly below. The cast requires the layout root to be a
            // TextView.
            val view = inflater.inflate(R.layout.layout_dialog_text, layout, false) as TextView
            view.text = i
            view.setOnClickListener(SelectionClickListener(function, i, this))
            layout.addView(view)
        }
        setContentView(layout)
        // Converts 300 dp to pixels, so density 2.0 gives 600 px. The height wraps the rows.
        window?.setLayout((context.resources.displayMetrics.density * 300).roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
