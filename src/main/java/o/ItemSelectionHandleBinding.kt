/*
 * Data binding for a selection-handle layout. The public constructor maps twelve views into an
 * array, and the private one hands them to the superclass by index. The binding then tracks one
 * nullable Boolean, representative. Each change sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later reads and clears those bits and shows or hides
 * representativeIcon.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.google.android.material.imageview.ShapeableImageView

class ItemSelectionHandleBinding
private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : SelectionHandleBinding(
    bindingComponent, root, bindings[5] as TextView,
    bindings[9] as ImageButton, bindings[1] as ImageView, bindings[10] as FrameLayout,
    bindings[6] as EditText, bindings[8] as LinearLayout, bindings[7] as HorizontalScrollView,
    bindings[11] as RelativeLayout, bindings[4] as ShapeableImageView,
    bindings[3] as TextView, bindings[2] as View,
) {

    private val contentLayout: LinearLayout
    // Bit 1 marks a changed representative value and bit 2 a full invalidation. Starting at -1
    // sets every bit, so hasPendingBindings is true before the first pass.
    private var mDirtyFlags: Long = -1

    // Twelve slots: viewIds fills indices 2 to 11, while 0 and 1, which are absent from that
    // table, are cast to the root LinearLayout and the ImageView.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 12, includedLayouts, viewIds),
    )

    init {
        representativeIcon.setTag(null)
        contentLayout = bindings[0] as LinearLayout
        contentLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2, which the 0x3
            // mask in executeBindings still treats as dirty.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.representative == variableId) {
            // Only BR.representative is accepted. A non-null value that is not a Boolean makes
            // this cast throw ClassCastException.
            setRepresentative(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Representative 상태를 설정합니다.
     *
     * @param flag true일 경우 대표 아이콘 표시, false일 경우 숨김
     */
    override fun setRepresentative(
        flag: Boolean?,
    ) {
        // The field is written before the flag is set, so a pass that sees the new bit also reads
        // the new value.
        mRepresentative = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.representative)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving during this pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // representative: 대표 요소 여부값
        val representative = mRepresentative
        var isRepresentative = false
        if (dirtyFlags and 0x3L != 0L) {
            // safeUnbox turns null into false. For example, setRepresentative(null) leaves flags
            // at 1; 1 and 3 = 1 is nonzero, so the icon becomes GONE.
            isRepresentative = ViewDataBinding.safeUnbox(representative)
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {
            representativeIcon.visibility = if (isRepresentative) View.VISIBLE else View.GONE
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never request a rebind.
        return false
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        private val viewIds = SparseIntArray()

        init {
            viewIds.put(
                R.id.dividerLine,
                2,
            )
            viewIds.put(R.id.titleText, 3)
            viewIds.put(R.id.profileImage, 4)
            viewIds.put(R.id.nameText, 5)
            viewIds.put(R.id.inputText, 6)
            viewIds.put(R.id.horizontalScroll, 7)
            viewIds.put(R.id.scrollContentLayout, 8)
            viewIds.put(R.id.actionButton, 9)
            viewIds.put(R.id.frameContainer, 10)
            viewIds.put(R.id.relativeContainer, 11)
        }
    }
}
