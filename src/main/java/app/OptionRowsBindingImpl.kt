/*
 * Drives the visibility of four option rows from four nullable Boolean variables. setVariable
 * stores a value, marks its own dirty bit under the instance lock and asks for a rebind.
 * executeBindings then takes and clears the dirty bits and updates only the row groups whose bit,
 * or the all-rows bit, is set. Each group is a row view plus one image and one text, and all three
 * are shown or hidden together.
 */
package app

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The bindings array holds 13 views; slots 1, 4, 7 and 10 are passed up as the leading, second,
 * bottom and separator rows, and the rest are cast below.
 */
internal class OptionRowsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OptionRowsBinding(
    bindingComponent,
    root,
    bindings[1] as View,
    bindings[4] as View,
    bindings[7] as View,
    bindings[10] as View
) {

    /**
     * Maps all 13 views of the root, with no included layouts and no extra view ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds))

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray? = null
    }

    /**
     * Bits: 0x1 showLeading, 0x2 showSecond, 0x4 showSeparator, 0x8 showBottom, 0x10 everything.
     * Starting at -1 sets every bit until the first bind clears them.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView11: ImageView
    private val mboundView12: TextView
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView8: ImageView
    private val mboundView9: TextView

    /**
     * Tags are cleared and the root tag is set before invalidateAll, so the first bind runs over
     * fully cast views.
     */
    init {
        leadingRow.tag = null
        secondRow.tag = null
        bottomRow.tag = null
        separatorRow.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView11 = bindings[11] as ImageView
        mboundView11.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView8 = bindings[8] as ImageView
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with just the all-rows bit 0x10. Every mask in executeBindings includes
     * 0x10, so the next pass refreshes all four groups.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * An unknown id returns false and changes nothing. A known id stores the value even when it is
     * null, which later hides that row.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.showLeading -> {
                mShowLeading = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(BR.showLeading)
                super.requestRebind()
            }
            BR.showSecond -> {
                mShowSecond = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(BR.showSecond)
                super.requestRebind()
            }
            BR.showSeparator -> {
                mShowSeparator = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(BR.showSeparator)
                super.requestRebind()
            }
            BR.showBottom -> {
                mShowBottom = variable as Boolean?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(BR.showBottom)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Flags are copied and zeroed under the lock, so a setVariable that runs during this pass sets
     * fresh bits for the next pass. Example: only showSecond set leaves flags at 0x2, which
     * matches only mask 0x12, so only the second row group changes.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val showLeading = mShowLeading
        val showSecond = mShowSecond
        val showSeparator = mShowSeparator
        val showBottom = mShowBottom
        if ((dirtyFlags and 0x11L) != 0L) {
            // Anything other than true, including null, gives GONE rather than INVISIBLE, so the
            // row takes no space.
            leadingRow.visibility = if (showLeading == true) View.VISIBLE else View.GONE
            mboundView2.visibility = if (showLeading == true) View.VISIBLE else View.GONE
            mboundView3.visibility = if (showLeading == true) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            secondRow.visibility = if (showSecond == true) View.VISIBLE else View.GONE
            mboundView5.visibility = if (showSecond == true) View.VISIBLE else View.GONE
            mboundView6.visibility = if (showSecond == true) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            bottomRow.visibility = if (showBottom == true) View.VISIBLE else View.GONE
            mboundView8.visibility = if (showBottom == true) View.VISIBLE else View.GONE
            mboundView9.visibility = if (showBottom == true) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            separatorRow.visibility = if (showSeparator == true) View.VISIBLE else View.GONE
            mboundView11.visibility = if (showSeparator == true) View.VISIBLE else View.GONE
            mboundView12.visibility = if (showSeparator == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * No observable fields are watched, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
