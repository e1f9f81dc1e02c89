/*
 * Binds one row of a favorite asset group list. setItem and setHandler store their value, set a
 * bit in dirtyFlags and ask for a rebind. executeBindings then copies the item's title, icon,
 * descriptions, extra-text visibility and block/list layout into the views. dirtyFlags is shared
 * under a lock by the setters, invalidateAll and executeBindings, which takes a snapshot of it and
 * clears it. Clicks on the title container and the toggle button come back through onItemClick,
 * which passes them to the handler set at click time.
 */
package o

import app.BindingAdapters

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

class AssetGroupListItemBinding: HoldingGroupHeaderBinding, OnClickListener.Listener {
    // views
    private var dirtyFlags: Long = -1
    private val mRootLayout : ConstraintLayout
    private val mboundView1 : LinearLayout
    private val mboundView3 : AppCompatTextView
    private val mCallback2 : View.OnClickListener
    private val mCallback1 : View.OnClickListener

    private companion object {
        private val includes : ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps ids of views that have no binding expression to their slots 5 to 7 in the array
         * that mapBindings fills.
         */
        private val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_top, 5)
            sViewsWithIds.put(R.id.image_sort, 6)
            sViewsWithIds.put(R.id.image_more, 7)
        }
    }

    /**
     * mapBindings fills an 8-slot array from the root view, and the private constructor casts each
     * slot to a fixed view type, so the layout must keep these slot positions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?
                        , root: View
                        , bindings: Array<Any?>)
            : super(bindingComponent, root
            , bindings[4] as ImageView   // toggleButton
            , bindings[7] as ImageView   // imageMore
            , bindings[6] as ImageView   // imageSort
            , bindings[2] as AppCompatTextView   // titleText
            , bindings[5] as View)      // viewTop
    {
        // The tags used to find the views are cleared once each view has been mapped.
        toggleButton.tag = null
        this.mRootLayout = bindings[0] as ConstraintLayout
        this.mRootLayout.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView3 = bindings[3] as AppCompatTextView
        this.mboundView3.tag = null
        titleText.tag = null
        setRootTag(root)

        // listeners
        this.mCallback2 = OnClickListener(this, 2)
        this.mCallback1 = OnClickListener(this, 1)
        // Sets only the 0x4 bit, so the first executeBindings writes every value and attaches both
        // click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only these two variable ids are accepted. Any other id stores nothing and returns false.
        if (56 == variableId) {
            setItem(variable as FavoriteAssetGroupListItem.Item?)
        } else if (10 == variableId) {
            setHandler (variable as AssetGroupList.AssetGroupListItemHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before bit 0x1 is marked. The views change on the next executeBindings,
     * not here.
     */
    override fun setItem(item: FavoriteAssetGroupListItem.Item?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setHandler(handler: AssetGroupList.AssetGroupListItemHandler?) {
        this.mHandler = handler
        // Bit 0x2 alone redraws nothing in executeBindings. The listeners read mHandler when
        // clicked, so a new handler takes effect without a rebind.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var item : FavoriteAssetGroupListItem.Item? = null
        var handler : AssetGroupList.AssetGroupListItemHandler? = null
        var itemTitleDescription : String? = null
        var itemTitle : String? = null
        var itemLayoutToggleDescription : String? = null
        var itemTitleIcon : Drawable? = null
        var toggleButtonDrawable : Drawable? = null
        var itemExtraTextVisible = false
        var itemBlockLayout = false
        // Takes a snapshot of the flags and clears them under the lock. A setter called while the
        // views are being written then marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        item = mItem
        handler = mHandler
        // 0x5 covers an item change or a full rebind. With a null item every value keeps its
        // default: no text or icon, extra text GONE and the list-layout drawable.
        if (dirtyFlags and 0x5L != 0L) {
            if (item != null) {
                itemTitleDescription = item.titleDescription
                itemTitleIcon = item.titleIcon
                itemExtraTextVisible = item.isExtraTextVisible
                itemBlockLayout = item.isBlockLayout
                itemTitle = item.title
                itemLayoutToggleDescription = item.layoutToggleDescription
            }
            if (dirtyFlags and 0x5L != 0L) {
                if (itemBlockLayout) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            toggleButtonDrawable = AppCompatResources.getDrawable(this.toggleButton.context,
                    if (itemBlockLayout) com.torlavia.stockplus.R.drawable.ic24_l_layout_block else com.torlavia.stockplus.R.drawable.ic24_l_layout_list
            )
        }
        if (dirtyFlags and 0x5L != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.toggleButton.contentDescription = itemLayoutToggleDescription
                this.mboundView1.contentDescription = itemTitleDescription
            }
            BindingAdapters.bindSrcDrawable(this.toggleButton, toggleButtonDrawable)
            this.mboundView3.visibility = if(itemExtraTextVisible) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setDrawableStart(this.titleText, itemTitleIcon)
            TextViewBindingAdapter.setText(this.titleText, itemTitle)
        }
        // Listeners are attached only on a full rebind. They never need replacing because they
        // route through onItemClick.
        if (dirtyFlags and 0x4L != 0L) {
            this.toggleButton.setOnClickListener(mCallback2)
            this.mboundView1.setOnClickListener(mCallback1)
        }
    }

    override fun onItemClick(sourceId: Int, view: View) {
        val item = mItem
        val handler = mHandler
        // Source 1 is mCallback1 on mboundView1 and goes to onTitleClick; source 2 is mCallback2
        // on toggleButton and goes to onLayoutToggleClick. With no handler the click is ignored,
        // and a null item is passed on as it is.
        when (sourceId) {
            1 -> {
                if (handler != null) {
                    handler.onTitleClick()
                }
            }
            2 -> {
                if (handler != null) {
                    handler.onLayoutToggleClick(item)
                }
            }
        }
    }

}
