/*
 * Binds one favorite-group row: a FavoriteAssetGroupListItem.UiModel and a GroupSelectionListener
 * arrive through setVariable or the setters, which set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It copies the model's
 * texts, visibility flags and grid/list icon into the views, and on a full rebind it attaches
 * three PositionClickListener instances. Those listeners call back into onItemClick with their
 * ids, which forwards the click to whatever listener is set at that moment. The views come from
 * the 13-slot array that mapBindings fills.
 */
package o

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import realtime.ImageBindingAdapter

/**
 * Each os index must match the slot the view was mapped to, either through sViewsWithIds for slots
 * 8 to 12 or through the layout for the others. A mismatch fails on the cast.
 */
class FavoriteAssetGroupListItemBinding2 private constructor(
    dataBindingComponent: DataBindingComponent,
    view: View,
    os: Array<Any?>
) : FavoriteGroupItemBindingBase(
    dataBindingComponent,
    view,
    os[7] as ImageView,
    os[11] as ImageView,
    os[10] as ImageView,
    os[9] as AppCompatImageView,
    os[1] as AppCompatTextView,
    os[4] as AppCompatTextView,
    os[12] as TextView,
    os[2] as FrameLayout,
    os[8] as View
), PositionClickListener.Callback {

    /**
     * Bit 1 means the item changed, 2 means the listener changed, and 4 means a full rebind. The
     * initial -1 sets every bit, and invalidateAll in init then replaces it with 4.
     */
    private var mDirtyFlags: Long = -1
    private val rootLayout: ConstraintLayout
    private val contentLayout: LinearLayout
    private val divider: View
    private val priceText: TextView
    private val selectAllClickListener: View.OnClickListener
    private val groupClickListener: View.OnClickListener
    private val editClickListener: View.OnClickListener

    init {
        layoutToggle.setTag(null as Any?)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        contentLayout = os[3] as LinearLayout
        contentLayout.setTag(null as Any?)
        divider = os[5] as View
        divider.setTag(null as Any?)
        priceText = os[6] as TextView
        priceText.setTag(null as Any?)
        checkedView.setTag(null as Any?)
        descriptionText.setTag(null as Any?)
        badgeView.setTag(null as Any?)
        setRootTag(view)
        // These ids are the values onItemClick switches on, so they must stay in step with it.
        this.selectAllClickListener = PositionClickListener(this, 2)
        this.groupClickListener = PositionClickListener(this, 3)
        this.editClickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending item or listener bits are dropped. Bit
            // 4 still makes executeBindings refresh every view.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (56 == i) {
            // The ids 56 and 10 are the same ones passed to notifyPropertyChanged in the setters.
            // Any other id returns false so the caller knows the variable is not handled here.
            setItem(obj as FavoriteAssetGroupListItem.UiModel?)
        } else if (10 == i) {
            setListener(obj as FavoriteGroupList.GroupSelectionListener?)
        } else {
            return false
        }
        return true
    }

    override fun setItem(uiModel: FavoriteAssetGroupListItem.UiModel?) {
        this.item = uiModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setListener(selectionListener: FavoriteGroupList.GroupSelectionListener?) {
        this.listener = selectionListener
        synchronized(this) {
            // executeBindings never tests bit 2 alone, because the listener is only read when a
            // click arrives.
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are taken and cleared in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val uiModel = this.item
        val selectionListener = this.listener
        // Mask 5: the item changed (1) or everything was invalidated (4)
        val itemFlags = dirtyFlags and 5L
        var description: String? = null
        val drawable: Drawable?
        val title: String?
        val content: String?
        val showTitle: Boolean
        val showChecked: Boolean
        val showBadge: Boolean
        val showDivider: Boolean
        if (itemFlags != 0L) {
            val isGridLayout: Boolean
            if (uiModel != null) {
                isGridLayout = uiModel.isGridLayout
                description = uiModel.description
                showChecked = uiModel.showChecked
                showBadge = uiModel.showBadge
                content = uiModel.content
                showDivider = uiModel.showDivider
                title = uiModel.title
                showTitle = uiModel.showTitle
            } else {
                title = null
                description = null
                content = null
                showTitle = false
                isGridLayout = false
                showChecked = false
                showBadge = false
                showDivider = false
            }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isGridLayout) 16L else 8L)
            }
            // Grid layout shows ic24_l_layout_block, and otherwise ic24_l_layout_list, as the
            // toggle's image.
            drawable = AppCompatResources.getDrawable(
                layoutToggle.context,
                if (isGridLayout) R.drawable.ic24_l_layout_block else R.drawable.ic24_l_layout_list
            )
        } else {
            // No item change and no full rebind means nothing from the model is read, and the next
            // block is skipped too.
            drawable = null
            title = null
            content = null
            showTitle = false
            showChecked = false
            showBadge = false
            showDivider = false
        }
        if ((dirtyFlags and 5L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                layoutToggle.contentDescription = description
                contentLayout.contentDescription = content
            }
            ImageBindingAdapter.bindSrcDrawable(layoutToggle, drawable)
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden views take no space.
            divider.visibility = if (showDivider) 0 else 8
            priceText.visibility = if (showTitle) 0 else 8
            checkedView.visibility = if (showChecked) 0 else 8
            // descriptionText shows the model's title, while the model's description only becomes
            // the toggle's content description.
            TextViewBindingAdapter.setText(descriptionText, title)
            badgeView.visibility = if (showBadge) 0 else 8
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags and 4L) != 0L) {
            // The toggle sends id 3 (group selected), priceText sends 2 (select all) and
            // checkedView sends 1 (edit).
            layoutToggle.setOnClickListener(groupClickListener)
            priceText.setOnClickListener(selectAllClickListener)
            checkedView.setOnClickListener(editClickListener)
        }
    }

    /**
     * Ids match the PositionClickListener ids in init: 1 edit, 2 select all, 3 group selected; a null
     * listener drops the click.
     */
    override fun onItemClick(i: Int, view: View?) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && listener != null) {
                    // The item passed is the one bound at click time, which can be null if no
                    // model was set.
                    listener?.onGroupSelected(item)
                }
            } else if (listener != null) {
                listener?.onSelectAll()
            }
        } else if (listener != null) {
            listener?.onEdit()
        }
    }

    /**
     * This binding observes no fields, so no field change ever triggers a rebind.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean = false

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These five ids are found by id and placed in slots 8 to 12 of the array given to the
         * private constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.view_top, 8)
            put(R.id.img_realtime_sync_account_decimal_help, 9)
            put(R.id.image_sort, 10)
            put(R.id.image_more, 11)
            put(R.id.tv_tooltip, 12)
        }
    }

    /**
     * mapBindings collects 13 views from the inflated layout, and the private constructor then
     * distributes them by slot.
     */
    constructor(dataBindingComponent: DataBindingComponent, view: View) : this(
        dataBindingComponent,
        view,
        mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds)
    )
}
