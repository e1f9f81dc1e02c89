/*
 * Binds a profit header list item and a click callback to a fixed set of views. A long of dirty
 * bits records which inputs changed. Setters set their bit and request a rebind, and
 * executeBindings takes and clears the bits under the lock before writing the views. Item fields
 * are copied into text, visibility and selection state. The six click listeners are attached only
 * when the 0x4 bit is set, and they route through onItemClick to whatever callback is current when
 * a click happens.
 */
package app
import o.ProfitHeaderBinding
import o.ViewBindingAdapters

import o.BindingClickListener

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.profit.ProfitType

class ProfitHeaderBindingImpl : ProfitHeaderBinding,
    BindingClickListener.OnItemClickListener {

    // bit 0x1: item, 0x2: callback, 0x4: click listeners
    private var dirtyFlags: Long = -1L

    private val rootLayout: LinearLayout
    private val messageText: AppCompatTextView
    private val normalProfitLayout: LinearLayoutCompat
    private val actionLayout: RelativeLayout
    /**
     * Each listener wraps this binding with a fixed id from 1 to 6, which onItemClick turns into
     * one callback method.
     */
    private val actionClickListener: View.OnClickListener
    private val messageClickListener: View.OnClickListener
    private val actionLayoutClickListener: View.OnClickListener
    private val subtitleClickListener: View.OnClickListener
    private val linkClickListener: View.OnClickListener
    private val optionClickListener: View.OnClickListener

    /**
     * mapBindings fills a 34-slot array. Slots 0 to 19 come from the layout's binding tags, and
     * slots 20 to 33 come from the ids listed in viewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds)
    )

    /**
     * Each slot index must match the view type cast here. A wrong index fails with a
     * ClassCastException when the binding is created.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        variables: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        variables[21] as AppCompatTextView,
        variables[19] as AppCompatImageView,
        variables[17] as AppCompatTextView,
        variables[16] as AppCompatTextView,
        variables[12] as AppCompatTextView,
        variables[20] as LinearLayoutCompat,
        variables[22] as AppCompatImageView,
        variables[26] as AppCompatImageView,
        variables[3] as AppCompatTextView,
        variables[10] as AppCompatTextView,
        variables[9] as AppCompatTextView,
        variables[6] as AppCompatTextView,
        variables[4] as AppCompatTextView,
        variables[5] as AppCompatTextView,
        variables[13] as FrameLayout,
        variables[15] as AppCompatTextView,
        variables[2] as LinearLayoutCompat,
        variables[8] as AppCompatTextView,
        variables[7] as AppCompatTextView,
        variables[25] as ProgressBar,
        variables[11] as AppCompatTextView,
        variables[23] as AppCompatTextView,
        variables[28] as AppCompatTextView,
        variables[27] as AppCompatTextView,
        variables[32] as AppCompatTextView,
        variables[30] as AppCompatTextView,
        variables[29] as AppCompatTextView,
        variables[31] as AppCompatTextView,
        variables[24] as AppCompatTextView,
        variables[33] as AppCompatTextView
    ) {
        // After mapping, the binding tags are cleared from the views. The root is then tagged with
        // this binding by setRootTag.
        toggleIcon.setTag(null)
        actionText.setTag(null)
        optionText.setTag(null)
        headerText.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        amountText.setTag(null)
        quantityText.setTag(null)
        priceText.setTag(null)
        rateText.setTag(null)
        // These four views are bound but not exposed by the superclass, so the binding keeps its
        // own references to them.
        this.rootLayout = variables[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.messageText = variables[1] as AppCompatTextView
        this.messageText.setTag(null)
        this.normalProfitLayout = variables[14] as LinearLayoutCompat
        this.normalProfitLayout.setTag(null)
        this.actionLayout = variables[18] as RelativeLayout
        this.actionLayout.setTag(null)
        extraLayout.setTag(null)
        linkText.setTag(null)
        summaryLayout.setTag(null)
        detailText.setTag(null)
        noteText.setTag(null)
        captionText.setTag(null)
        setRootTag(root)

        this.actionClickListener = BindingClickListener(this, 5)
        this.messageClickListener = BindingClickListener(this, 1)
        this.actionLayoutClickListener = BindingClickListener(this, 6)
        this.subtitleClickListener = BindingClickListener(this, 2)
        this.linkClickListener = BindingClickListener(this, 3)
        this.optionClickListener = BindingClickListener(this, 4)
        // This replaces the initial -1 flags with 4 and schedules the first bind. That bind
        // attaches the click listeners and also refreshes the item views, because the item mask
        // covers bit 4.
        invalidateAll()
    }

    /**
     * Returns true only for the two variable ids this layout declares, item and callback. Any
     * other id returns false, which tells the caller the variable was not applied.
     */
    override fun setVariable(variableId: Int, value: Any?) = when (variableId) {

        56 -> {
            setItem(value as ProfitHeader.ListItem?)
            true
        }

        37 -> {
            setCallback(value as ProfitHeaderActions.Callback?)
            true
        }

        else -> false
    }

    /**
     * Assigning 4 rather than OR-ing it in also discards any bits that were already pending.
     */
    override fun invalidateAll() {
        synchronized(lock = this) {
            dirtyFlags = 4
        }

        requestRebind()
    }

    /**
     * Stays true from any setter call until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(lock = this) {

            if (dirtyFlags != 0L) {
                return true
            }

            return false
        }
    }

    /**
     * The flags are read and zeroed in one locked step, so a setter that runs during the view
     * writes marks a fresh bit and gets its own rebind.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(lock = this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }

        val item = this.item
        val callback = this.callback
        // The mask 5 includes bit 0x4 as well as the item bit. With flags 4 after invalidateAll, 4
        // and 5 is 4, which is nonzero, so the item views are written. With flags 2 after
        // setCallback alone, 2 and 5 is 0, so no view changes.
        val itemChanged = dirtyFlags and 5L
        var title: String? = null
        var price: String? = null
        var subtitle: String? = null
        var amount: String? = null
        var rate: String? = null
        var header: String? = null
        var quantity: String? = null
        var message: Spanned? = null
        var caption: String? = null
        var note: String? = null
        var detail: String? = null
        var toggled = false
        // These defaults are what reach the views when the item is null: visibility 0, texts null,
        // toggle off and the normal-profit layout hidden.
        var summaryVisibility = 0
        var actionLayoutVisibility = 0
        var actionVisibility = 0
        var optionVisibility = 0
        var extraVisibility = 0
        var isNormalProfit = false

        // The item's fields are read only when an item is present. A dirty-but-null item still
        // goes through the block below with the defaults.
        if (itemChanged != 0L && item != null) {
            quantity = item.quantity
            message = item.message
            summaryVisibility = item.summaryVisibility
            actionLayoutVisibility = item.actionLayoutVisibility
            rate = item.rate
            amount = item.amount
            isNormalProfit = item.profitType == ProfitType.Normal
            subtitle = item.subtitle
            extraVisibility = item.extraVisibility
            caption = item.caption
            header = item.header
            title = item.title
            actionVisibility = item.actionVisibility
            note = item.note
            price = item.price
            detail = item.detail
            optionVisibility = item.optionVisibility
            toggled = item.toggled
        }

        if (itemChanged != 0L) {
            ViewBindingAdapters.bindSelected(toggleIcon, toggled)
            actionText.visibility = actionVisibility
            optionText.visibility = optionVisibility
            TextViewBindingAdapter.setText(headerText, header)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(subtitleText, subtitle)
            TextViewBindingAdapter.setText(amountText, amount)
            TextViewBindingAdapter.setText(quantityText, quantity)
            TextViewBindingAdapter.setText(priceText, price)
            TextViewBindingAdapter.setText(rateText, rate)
            ViewBindingAdapters.bindText(messageText, message)
            // Uses View.VISIBLE (0) only for ProfitType.Normal. Every other type, and a null item,
            // gets View.GONE (8).
            normalProfitLayout.visibility = if (isNormalProfit) {
                0
            } else {
                8
            }
            actionLayout.visibility = actionLayoutVisibility
            extraLayout.visibility = extraVisibility
            // linkText shares actionText's visibility value, so both show and hide together.
            linkText.visibility = actionVisibility
            summaryLayout.visibility = summaryVisibility
            TextViewBindingAdapter.setText(detailText, detail)
            TextViewBindingAdapter.setText(noteText, note)
            TextViewBindingAdapter.setText(captionText, caption)
        }

        // The listeners are attached only on this bit. Later setItem or setCallback calls leave
        // them as they are.
        if (dirtyFlags and 4L != 0L) {
            actionText.setOnClickListener(actionClickListener)
            optionText.setOnClickListener(optionClickListener)
            subtitleText.setOnClickListener(subtitleClickListener)
            messageText.setOnClickListener(messageClickListener)
            actionLayout.setOnClickListener(actionLayoutClickListener)
            linkText.setOnClickListener(linkClickListener)
        }
    }

    /**
     * No observable fields are watched, so field changes never cause a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = false

    /**
     * item 변수 설정
     *
     * @param item 화면에 표시할 item
     */
    override fun setItem(item: ProfitHeader.ListItem?) {
        // The item bit is ORed into any pending bits, so an earlier invalidateAll or callback
        // change is still applied.
        this.item = item

        synchronized(lock = this) {
            dirtyFlags = dirtyFlags or 0x1L
        }

        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /**
     * Event 호출 callback 설정
     *
     * @param listener Event 처리 listener
     */
    override fun setCallback(listener: ProfitHeaderActions.Callback?) {
        // The 0x2 bit writes no views. The new callback takes effect on the next click, because
        // onItemClick reads this property at that time.
        this.callback = listener
        synchronized(lock = this) {
            dirtyFlags = dirtyFlags or 0x2L
        }

        notifyPropertyChanged(37)
        super.requestRebind()
    }

    /**
     * Click Event process
     *
     * @param position 클릭된 view의 listener id
     */
    override fun onItemClick(position: Int, view: View) {
        // `position` is the id given to each BindingClickListener, not a list position. With no
        // callback set, or an id outside 1 to 6, the click does nothing.
        when (position) {
            1 -> callback?.onMessageClick()
            2 -> callback?.onSubtitleClick()
            3 -> callback?.onLinkClick()
            4 -> callback?.onOptionClick()
            5 -> callback?.onActionClick()
            6 -> callback?.onActionLayoutClick()
        }
    }

    companion object {

        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids that have no binding tag to their slots in the mapBindings array. The
         * slots run from 20 to 33 and must match the casts in the private constructor.
         */
        private val viewsWithIds = SparseIntArray().apply {
            this.put(R.id.holdingStockHeader, 20)
            this.put(R.id.buyLogHeaderTitle, 21)
            this.put(R.id.image_account_logo, 22)
            this.put(R.id.text_account_info, 23)
            this.put(R.id.text_updated_at, 24)
            this.put(R.id.progress_bar, 25)
            this.put(R.id.image_sync, 26)
            this.put(R.id.text_buy_quantity_label, 27)
            this.put(R.id.text_buy_amount_label, 28)
            this.put(R.id.text_profit_rate_label, 29)
            this.put(R.id.text_profit_price_label, 30)
            this.put(R.id.text_tax_label, 31)
            this.put(R.id.text_evaluation_label, 32)
            this.put(com.appsflyer.R.id.title, 33)
        }
    }
}
