package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows one label out of a list ([values]); subclasses open their own picker
 * and call [setIndex] with the chosen position. [listener] is told whenever the selection is set.
 */
open class BaseSpinner : AppCompatTextView {

    /** Told after every selection change (also when the only option is picked again). */
    fun interface Listener {
        fun notifyChanged()
    }

    var listener: Listener? = null

    /** The labels that can be picked, in display order. */
    var values: Array<String> = emptyArray()
        protected set

    /** The position of the shown label in [values], or -1 when nothing is set. */
    var selectedIndex: Int = -1
        private set

    /** The shown label, or null when nothing is set. */
    val selectedLabel: String?
        get() = values.getOrNull(selectedIndex)

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /** Shows [labels] and selects [index] (clamped into the list). */
    fun setItem(labels: Array<String>, index: Int) {
        values = labels
        setIndex(index)
    }

    /** Shows the single [label] at [index] 0. */
    fun setItem(label: String, index: Int) {
        setItem(arrayOf(label), index)
    }

    /** Selects the label at [index]; an index outside the list selects the first label. */
    fun setIndex(index: Int) {
        selectedIndex = if (values.isEmpty()) -1 else if (index in values.indices) index else 0
        text = selectedLabel.orEmpty()
        listener?.notifyChanged()
    }

    /** Clears the labels and the selection. */
    open fun reset() {
        values = emptyArray()
        selectedIndex = -1
        text = ""
    }
}
