/*
 * Binds one favorite-group row layout to a FavoriteAssetGroupListItem.GroupItem and forwards its
 * clicks to a FavoriteAssetGroupList.Callback. The setters store the value, set a bit in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views the set bits cover. Three OnItemClickListener instances
 * report back through onItemClick with source ids 1 to 3, which reads the current callback and
 * item at click time rather than during binding.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

class FavoriteAssetGroupAccountItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AbstractFavoriteAssetGroupListItemBinding(
    component, view,
    bindings[10] as AppCompatImageView, bindings[3] as AppCompatImageView, bindings[5] as LinearLayout,
    bindings[7] as LinearLayout, bindings[1] as LinearLayout, bindings[11] as AppCompatTextView, bindings[4] as TextView,
    bindings[14] as AppCompatTextView, bindings[13] as AppCompatTextView, bindings[12] as AppCompatTextView,
    bindings[9] as AppCompatTextView, bindings[2] as TextView
), OnItemClickListener.Listener {

    /**
     * Bit 0x1 marks a new item, 0x2 a new callback and 0x4 a full rebind; the -1 start value (all
     * bits set) is replaced by 0x4 when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L

    private val rootLayout: ConstraintLayout
    private val groupNameText: AppCompatTextView
    private val deleteLayout: LinearLayout
    private val actionClickListener: View.OnClickListener
    private val editEndClickListener: View.OnClickListener
    private val selectClickListener: View.OnClickListener

    /**
     * mapBindings fills 15 slots: 10 to 14 come from the view IDs in sViewsWithIds and the rest
     * from the layout's binding tags; the primary constructor then casts each slot to its view
     * type.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))

    init {
        this.accountInfoView.tag = null
        this.profitRateView.tag = null
        this.profitPriceView.tag = null
        this.profitEvaluationView.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.groupNameText = bindings[6] as AppCompatTextView
        this.groupNameText.tag = null
        this.deleteLayout = bindings[8] as LinearLayout
        this.deleteLayout.tag = null
        this.moveButton.tag = null
        this.subtitleView.tag = null
        this.actionButton.tag = null
        setRootTag(view)
        // The number is the source id that onItemClick switches on, so it must match the case
        // there.
        this.actionClickListener = OnItemClickListener(this, 2)
        this.editEndClickListener = OnItemClickListener(this, 3)
        this.selectClickListener = OnItemClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x4
            // alone passes both the 0x5 and the 0x4 checks in executeBindings.
            dirtyFlags = 0x4L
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

    /**
     * Any id other than 56 or 10 returns false, telling the caller the variable does not belong to
     * this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setItem(variable as FavoriteAssetGroupListItem.GroupItem?)
        }
        else if (10 == variableId) {
            setCallback(variable as FavoriteAssetGroupList.Callback?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * [setVariable] 에서 contains 되는 변수에 대한 setter 함수 정의.
     */
    override fun setItem(item: FavoriteAssetGroupListItem.GroupItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }
    /**
     * [setVariable] 에서 contains 되는 변수에 대한 setter 함수 정의.
     */
    override fun setCallback(callback: FavoriteAssetGroupList.Callback?) {
        this.callback = callback
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the callback is read only in
            // onItemClick, so a new one applies on the next click.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a setter that runs during this pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item
        var groupName: String? = null
        var subtitle: String? = null
        var deletable = false
        var showProfit = false
        var showAccountInfo = false

        // 0x5 is the item bit 0x1 plus the full bit 0x4. With a null item every value keeps its
        // default, so both texts become null and all toggled views become GONE.
        if ((dirtyFlags and 0x5L) != 0L) {
            var group: FavoriteAssetGroupListItem.GroupItem.Group? = null
            if (item != null) {
                showProfit = item.showProfit
                subtitle = item.subtitle
                group = item.group
                deletable = item.deletable
            }
            // Without a group the name is cleared and account info is hidden, while the subtitle
            // and profit views still follow the item.
            if (group != null) {
                groupName = group.name
                showAccountInfo = group.showAccountInfo
            }
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            this.accountInfoView.visibility = if (showAccountInfo) View.VISIBLE else View.GONE
            this.profitRateView.visibility = if (showProfit) View.VISIBLE else View.GONE
            this.profitPriceView.visibility = if (showProfit) View.VISIBLE else View.GONE
            this.profitEvaluationView.visibility = if (showProfit) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(this.groupNameText, groupName)
            this.deleteLayout.visibility = if (deletable) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(this.subtitleView, subtitle)
        }
        // Listeners are fixed in init, so they are attached only on a full rebind: deleteLayout
        // sends id 3 (onEditEnd), moveButton sends id 2 (onActionClick) and actionButton sends id
        // 1 (onSelectGroup).
        if ((dirtyFlags and 0x4L) != 0L) {
            this.deleteLayout.setOnClickListener(this.editEndClickListener)
            this.moveButton.setOnClickListener(this.actionClickListener)
            this.actionButton.setOnClickListener(this.selectClickListener)
        }
    }
    // Listener Stub Implementations

    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val item = this.item
                val callback = this.callback
                // onSelectGroup needs the item's group, so the click is ignored unless both are
                // set; ids 2 and 3 need only the callback.
                if (callback != null && item != null) {
                    callback.onSelectGroup(item.group)
                }
            }
            2 -> {
                this.callback?.onActionClick()
            }
            3 -> {
                this.callback?.onEditEnd()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(com.torlavia.stockplus.R.id.image_account_logo, 10)
            sViewsWithIds.put(com.torlavia.stockplus.R.id.text_account_info, 11)
            sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_rate, 12)
            sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_price, 13)
            sViewsWithIds.put(com.torlavia.stockplus.R.id.text_profit_evaluation, 14)
        }
    }
}
