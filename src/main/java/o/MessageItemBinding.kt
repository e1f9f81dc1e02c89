/*
 * Binds a MessageList.MessageItem to a message row's views: an image, a message body, a time label
 * and the frame that holds the message. Views come from a six-slot array filled by mapBindings,
 * and three of them are passed on to BaseMessageItemBinding. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then reads and clears
 * those bits and, if either is set, writes the item's fields to the views.
 */
package o

import app.BindingAdapters

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.R

/**
 * Slots 3, 5 and 1 go to the base class as the image, the layout_message container and the frame;
 * slots 0, 2 and 4 are kept here.
 */
class MessageItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BaseMessageItemBinding(
    bindingComponent,
    root,
    bindings[3] as ImageView,
    bindings[5] as RelativeLayout,
    bindings[1] as FrameLayout
) {
    // Bit 0: item changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L

    // views
    private val rootLayout: RelativeLayout
    private val messageBody: TextView
    private val timeText: TextView

    /**
     * Clearing the tags and then calling invalidateAll marks the binding dirty, so the first
     * executeBindings fills every view.
     */
    init {
        logoImage.setTag(null)
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        messageBody = bindings[2] as TextView
        messageBody.setTag(null)
        timeText = bindings[4] as TextView
        timeText.setTag(null)
        frameLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Six slots, with viewIds placing R.id.layout_message in slot 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, includes, viewIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns bit 1 and does not OR it in, so any pending bit 0 is dropped; the 3L
            // mask in executeBindings still sees bit 1.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // 87 is the variable id of the item
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false for any other id tells the caller that this binding does not take that
        // variable.
        return when (variableId) {
            87 -> {
                setItem(variable as MessageList.MessageItem?)
                true
            }

            else -> false
        }
    }

    override fun setItem(item: MessageList.MessageItem?) {
        mItem = item
        // Bit 0 is ORed in so a full-rebind bit that is already pending is kept.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared as one locked step, so a setItem that arrives after this
        // point leaves a fresh pending bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val value = mItem
        val changed = dirtyFlags and 3L

        var itemWidth = 0
        var itemHeight = 0
        var itemImageUrl: String? = null
        var itemCreatedAt: String? = null
        var messageVisibility = 0
        var imageVisibility = 0
        var itemMessage: String? = null

        // When the item is null but flags are set, the defaults below still apply: size 0, both
        // views VISIBLE (0), null URL and time, and an empty message.
        if (changed != 0L && value != null) {
            itemWidth = value.width()
            itemImageUrl = value.imageUrl
            // Takes characters 11–15, e.g. the HH:MM part of a "YYYY-MM-DDTHH:MM..." timestamp; a
            // string shorter than 16 characters throws StringIndexOutOfBoundsException.
            itemCreatedAt = value.createdAt.substring(11, 16)
            itemHeight = value.height()
            // 8 is View.GONE and 0 is View.VISIBLE; a null or empty message hides the frame that
            // holds the message body.
            messageVisibility = if (TextUtils.isEmpty(value.message)) 8 else 0
            itemMessage = value.message
            imageVisibility = if (TextUtils.isEmpty(value.imageUrl)) 8 else 0
        }

        if (changed != 0L) {
            BindingAdapters.bindWidth(logoImage, itemWidth)
            BindingAdapters.bindHeight(logoImage, itemHeight)
            logoImage.setVisibility(imageVisibility)
            BindingAdapters.bindImageUrlWithPlaceholder(
                logoImage,
                itemImageUrl,
                AppCompatResources.getDrawable(logoImage.context, R.drawable.default_placeholder_m)
            )
            // A null message becomes "" before it is passed to bindMessageBody.
            BindingAdapters.bindMessageBody(messageBody, itemMessage.orEmpty())
            TextViewBindingAdapter.setText(timeText, itemCreatedAt)
            frameLayout.setVisibility(messageVisibility)
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null

        private val viewIds = SparseIntArray().apply {
            put(R.id.layout_message, 5)
        }
    }
}
