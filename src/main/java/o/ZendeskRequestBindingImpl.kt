/*
 * Binds a request screen's layout to a ZendeskRequestViewModel. It maps the inflated views into an
 * array, observes four LiveData values on the view model (attach-button alpha, photo visibility,
 * toggle selection, send-button visibility) and routes four click listeners back to the model.
 * Changes set bits in dirtyFlags under a lock, and requestRebind leads to executeBindings, which
 * takes and clears the bits, re-reads only the flagged values and pushes them into views. Clicks
 * go through PositionClickListener instances to onItemClick, keyed by a small integer id.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.cs.ZendeskRequestViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.ToastUtil
import app.BindingAdapters

/**
 * The superclass gets views by their index in bindings; indices 7 to 12 match the ids registered
 * in sViewsWithIds, while 0 (root) and 6 (photo image) are kept by this class instead of being
 * passed up.
 */
class ZendeskRequestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ZendeskRequestBinding(
    bindingComponent,
    root,
    bindings[5] as ImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[4] as View?,
    bindings[12] as View?,
    bindings[10] as View?,
    bindings[9] as RecyclerView?,
    bindings[11] as EditText?,
    bindings[3] as TextView?,
    bindings[8] as TextView?,
    bindings[7] as Toolbar?,
    bindings[1] as AppCompatImageView?
), PositionClickListener.Callback {
    // Dirty bits: 1 alpha, 2 photo visibility, 4 selected, 8 send visibility, 16 view model, 32 listeners
    private var dirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val photoImage: ImageView
    private val removePhotoListener: View.OnClickListener
    private val attachPhotoListener: View.OnClickListener
    private val sendListener: View.OnClickListener
    private val toggleListener: View.OnClickListener

    /**
     * mapBindings walks root and fills a 13-slot array, which is why the largest index used is 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds)
    )

    /**
     * Only bit 32 is set, but every value mask in executeBindings includes 32, so one pass still
     * reloads all values and re-attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * 83 is the variable id this binding answers to for the view model; any other id returns false
     * so the caller knows nothing was applied.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (83 == variableId) {
            setViewModel(value as ZendeskRequestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 16 makes the next pass re-read every LiveData from the new model, and
     * updateLiveDataRegistration moves the observers off the old one.
     */
    override fun setViewModel(viewModel: ZendeskRequestViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration and picks which dirty bit to
     * set; returning true asks the framework for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_ALPHA -> return onChangeAlpha(
                `object` as MutableLiveData<Float?>?,
                fieldId
            )

            LOCAL_FIELD_PHOTOVISIBILITY -> return onChangePhotoVisibility(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )

            LOCAL_FIELD_SELECTED -> return onChangeSelected(
                `object` as MutableLiveData<Boolean?>?,
                fieldId
            )

            LOCAL_FIELD_SENDVISIBILITY -> return onChangeSendVisibility(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeAlpha(alpha: MutableLiveData<Float?>?, fieldId: Int): Boolean {
        // fieldId 0 means the observed LiveData itself changed; any other id is ignored and
        // returns false, and the three methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangePhotoVisibility(photoVisibility: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeSelected(selected: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeSendVisibility(sendVisibility: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        var alpha = 0f
        var photoVisibility = 0
        var selected = false
        var sendVisibility = 0
        // 63 covers all six bits, and each mask below is one value bit plus 16 and 32; for example
        // 49 = 1 + 16 + 32, so alpha is re-read when it changes, when the view model changes, or
        // on full invalidation.
        if (dirtyFlags and 63 != 0L) {
            if (dirtyFlags and 49 != 0L) {
                val alphaData: LiveData<*>? = viewModel?.alpha
                // Registering keeps an observer on the current LiveData so later changes reach
                // onFieldChange; with a null view model the registration is cleared and safeUnbox
                // turns the missing value into 0f, 0 or false.
                updateLiveDataRegistration(LOCAL_FIELD_ALPHA, alphaData)
                alpha = ViewDataBinding.safeUnbox(alphaData?.value as Float?)
            }
            if (dirtyFlags and 50 != 0L) {
                val photoVisibilityData: LiveData<*>? = viewModel?.photoVisibility
                updateLiveDataRegistration(LOCAL_FIELD_PHOTOVISIBILITY, photoVisibilityData)
                photoVisibility = ViewDataBinding.safeUnbox(photoVisibilityData?.value as Int?)
            }
            if (dirtyFlags and 52 != 0L) {
                val selectedData: LiveData<*>? = viewModel?.selected
                updateLiveDataRegistration(LOCAL_FIELD_SELECTED, selectedData)
                selected = ViewDataBinding.safeUnbox(selectedData?.value as Boolean?)
            }
            if (dirtyFlags and 56 != 0L) {
                val sendVisibilityData: LiveData<*>? = viewModel?.sendVisibility
                updateLiveDataRegistration(LOCAL_FIELD_SENDVISIBILITY, sendVisibilityData)
                sendVisibility = ViewDataBinding.safeUnbox(sendVisibilityData?.value as Int?)
            }
        }
        // One photo visibility value drives the frame, the divider and the image, so they show and
        // hide together.
        if (dirtyFlags and 50 != 0L) {
            photoFrame.visibility = photoVisibility
            bottomDivider.visibility = photoVisibility
            photoImage.visibility = photoVisibility
        }
        if (dirtyFlags and 49 != 0L && getBuildSdkInt() >= 11) {
            attachButton.alpha = alpha
        }
        // Listeners are attached only on bit 32, which invalidateAll sets; a view model change
        // alone does not reattach them.
        if (dirtyFlags and 32L != 0L) {
            attachButton.setOnClickListener(attachPhotoListener)
            photoImage.setOnClickListener(removePhotoListener)
            sendButton.setOnClickListener(sendListener)
            toggleView.setOnClickListener(toggleListener)
        }
        if (dirtyFlags and 56L != 0L) {
            sendButton.visibility = sendVisibility
        }
        if (dirtyFlags and 52L != 0L) {
            BindingAdapters.bindSelected(toggleView, selected)
        }
    }

    // Click ids: 1 toggle, 2 attach photo, 3 send, 4 remove photo
    override fun onItemClick(i: Int, view: View) {
        val model = viewModel ?: return
        when (i) {
            // A null selected value (alarm state not loaded yet) ignores the click.
            1 -> model.selected.value?.let { model.toggleContactAlarm(it) }
            // Only one photo may be attached: while selectedFile is set, a toast says so instead
            // of emitting photoRequest.
            2 -> if (model.selectedFile != null) {
                ToastUtil.show("사진 첨부는 1장까지 가능합니다.")
            } else {
                model.photoRequest.value = Unit
            }
            // The screen holds the draft text, so it sends it.
            3 -> model.sendRequest.value = Unit
            4 -> {
                model.selectedFile = null
                model.updateLoadingState()
            }
        }
    }

    // The binding's views under the names the bindings above use.
    private val photoFrame: View get() = imageBack
    private val bottomDivider: View get() = viewDivider
    private val attachButton: View get() = imageAttach
    private val sendButton: View get() = imageSend
    private val toggleView: View get() = textSend

    /**
     * The companion's init fills sViewsWithIds when the class loads, so it is ready before the
     * secondary constructor passes it to mapBindings.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slot ids shared by updateLiveDataRegistration and onFieldChange; each must stay distinct
         * and pair with the dirty bit its onChange method sets.
         */
        private const val LOCAL_FIELD_ALPHA = 0
        private const val LOCAL_FIELD_PHOTOVISIBILITY = 1
        private const val LOCAL_FIELD_SELECTED = 2
        private const val LOCAL_FIELD_SENDVISIBILITY = 3

        init {
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(com.appsflyer.R.id.title, 8)
            sViewsWithIds.put(R.id.recycler_view, 9)
            sViewsWithIds.put(R.id.divider, 10)
            sViewsWithIds.put(R.id.request_content, 11)
            sViewsWithIds.put(R.id.content_divider, 12)
        }
    }

    /**
     * The listeners must exist before invalidateAll runs, because the rebind it requests is what
     * attaches them to the views.
     */
    init {
        photoFrame.tag = null
        attachButton.tag = null
        bottomDivider.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        photoImage = bindings[6] as ImageView
        photoImage.tag = null
        sendButton.tag = null
        toggleView.tag = null
        setRootTag(root)
        // Each PositionClickListener carries the id that onItemClick dispatches on: 4 remove, 2 attach,
        // 3 send, 1 toggle.
        removePhotoListener = PositionClickListener(this, 4)
        attachPhotoListener = PositionClickListener(this, 2)
        sendListener = PositionClickListener(this, 3)
        toggleListener = PositionClickListener(this, 1)
        invalidateAll()
    }
}
