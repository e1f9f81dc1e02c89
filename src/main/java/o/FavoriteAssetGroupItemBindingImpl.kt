/*
 * Binds a favorite asset group item to a FrameLayout root and an ImageView taken from the mapped
 * views. The setters store the item (factory) or the listener, set a dirtyFlags bit (0x1 for the
 * item, 0x2 for the listener, 0x4 for a full rebind) and request a rebind. executeBindings then
 * takes and clears the mask under the same lock and updates the image's click listener and
 * visibility. Image clicks go through one OnClickCallback to onItemClick, so init builds that
 * callback before invalidateAll.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

class FavoriteAssetGroupItemBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FavoriteAssetGroupItemBinding(component, view), OnClickCallback.Listener {
    private var dirtyFlags: Long = -0x1L
    private val frameLayout: FrameLayout

    private val imageView: ImageView
    private val onClickListener: View.OnClickListener

    // constructor for view binding
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sparseIntArray)
    )

    // Invalidate data binding
    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier item or listener bits are dropped; 0x4
            // alone still passes both checks in executeBindings.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any id other than 56 or 10 returns false, telling the caller this binding does not own
        // that variable.
        if (56 == variableId) {
            setFactory(variable as FavoriteAssetGroupListItem.Item?)
        } else if (10 == variableId) {
            setListener(variable as ClickListeners.ItemClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Update data binding
    override fun setFactory(item: FavoriteAssetGroupListItem.Item?) {
        factory = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    // Update data binding
    override fun setListener(listener: ClickListeners.ItemClickListener?) {
        this.listener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setter that runs during binding
            // marks bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = factory
        val itemClickListener = listener
        var androidxDatabindingViewDatabindingBaseInverseAndroidUiViewandroidViewVisibilityFactoryItemIsEnabledInt0 =
            0
        // This is true only when bit 0x1 or 0x4 is set and the item is not enabled; a null item
        // counts as not enabled. Example: isEnabled false gives visibility 0 (View.VISIBLE), and
        // isEnabled true gives View.GONE.
        val flagListener = dirtyFlags and 0x5L != 0L && !(item?.isEnabled ?: false)
        // The listener object never changes, so it is attached only on a full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            imageView.setOnClickListener(onClickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            imageView.visibility =
                if (flagListener) androidxDatabindingViewDatabindingBaseInverseAndroidUiViewandroidViewVisibilityFactoryItemIsEnabledInt0 else View.GONE
        }
    }

    override fun onItemClick(sourceId: Int, eventArg: View) {
        // The field is read at click time, so a later setListener takes effect without a rebind; a
        // null listener ignores the click.
        val itemClickListener = listener
        itemClickListener?.onClick()
    }

    override fun onFieldChange(index: Int, mLocalFieldId: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val sparseIntArray: SparseIntArray? = null
    }

    init {
        // bindings holds the root at index 0 and the ImageView at index 1, matching the count of 2
        // passed to mapBindings.
        frameLayout = bindings[0] as FrameLayout
        frameLayout.tag = null
        imageView = bindings[1] as ImageView
        imageView.tag = null
        setRootTag(view)
        // listeners
        onClickListener = OnClickCallback(this, 1)
        // rebind dirty flags
        invalidateAll()
    }
}
