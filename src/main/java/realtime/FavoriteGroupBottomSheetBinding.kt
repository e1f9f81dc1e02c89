/*
 * Connects a bottom sheet for editing favorite groups to its view model: LiveData values flow into
 * the views, and clicks and typing flow back. Each of the view model's eleven LiveData fields is
 * registered under a local id from 0 to 10. A change sets one bit in dirtyFlags, and
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. Setting the view model or calling invalidateAll sets higher bits that force every field to
 * be re-read and re-registered. Clicks on five views reach onItemClick by id, and typing in the
 * name field goes through FieldHandler, which writes the trimmed name, the counter text and the
 * clear-button state back into the view model.
 */
package realtime

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetViewModel
import o.BindingClickListener
import app.BindingAdapters as LayoutBindingAdapters

/**
 * Maps the 14 slots filled by mapBindings to the base class's typed views by index. Slots 0 and 4
 * are not passed up; they are kept here as rootLayout and confirmText. The nullable casts let a
 * slot be null.
 */
class FavoriteGroupBottomSheetBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BaseFavoriteGroupBottomSheetBinding(
    component,
    view,
    bindings[3] as TextView?,
    bindings[6] as ImageView?,
    bindings[11] as ConstraintLayout?,
    bindings[12] as TextView?,
    bindings[9] as ImageView?,
    bindings[8] as EditText?,
    bindings[1] as ImageView?,
    bindings[10] as TextView?,
    bindings[5] as TextView?,
    bindings[7] as RecyclerView?,
    bindings[13] as TextView?,
    bindings[2] as TextView?
), BindingClickListener.Listener {

    /**
     * Text-change callback attached to groupNameEdit. It holds the current view model and is
     * reused across rebinds rather than replaced.
     */
    class FieldHandler : TextViewBindingAdapter.OnTextChanged {
        private var viewModel: FavoriteGroupBottomSheetViewModel? = null

        /**
         * Returns this so that executeBindings can swap the view model and hand the same instance
         * to setTextWatcher in one expression.
         */
        fun setViewModel(viewModel: FavoriteGroupBottomSheetViewModel?): FieldHandler {
            this.viewModel = viewModel
            return this
        }

        /**
         * Trims the text before storing it, so "  ab " stores "ab". The clear button shows only
         * when the trimmed name is non-empty, and subtitle becomes the trimmed length over 12,
         * e.g. "ab" gives "2/12". Text made only of spaces leaves the button GONE and the counter
         * at "0/12".
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val viewModel = viewModel

            val groupName = s.toString().trim()
            viewModel!!.groupName = groupName

            val goneVisibility = View.GONE
            // Assigning these LiveData values marks local fields 4 and 1 dirty through
            // onFieldChange. As a result, clearImage and counterText are updated on the next
            // executeBindings, not here.
            viewModel.clearButtonVisibility.value =
                if (groupName.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    goneVisibility
                }

            val subtitle = viewModel.subtitle
            val length = viewModel.groupName.length
            subtitle.value = "$length/12"
        }
    }

    /**
     * Created the first time executeBindings sees a view model, then kept so the same watcher
     * instance is reused.
     */
    private var textChangedHandler: FieldHandler? = null

    /**
     * Bit set of pending updates, read and written only inside synchronized(this). The -1 start
     * value is replaced by 0x1000 when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val confirmText: TextView

    /**
     * One listener per clickable view, each carrying the id that onItemClick switches on: 1 add
     * button, 2 confirm, 3 limit, 4 close, 5 description.
     */
    private val confirmTextClickListener: View.OnClickListener
    private val closeTextClickListener: View.OnClickListener
    private val limitTextClickListener: View.OnClickListener
    private val descriptionTextClickListener: View.OnClickListener
    private val addGroupButtonClickListener: View.OnClickListener

    /**
     * Inflation path: mapBindings fills an array of 14 view slots from the root view, using the
     * companion's null includedLayouts and viewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 14, includedLayouts, viewsWithIds)
    )

    /**
     * Clears the tags on the mapped views and tags the root with this binding. It then creates the
     * click listeners and schedules the first full bind.
     */
    init {
        this.addGroupButton.tag = null
        this.backImage.tag = null
        this.inputLayout.tag = null
        this.closeText.tag = null
        this.clearImage.tag = null
        this.groupNameEdit.tag = null
        this.deleteImage.tag = null
        this.counterText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        confirmText = bindings[4] as TextView
        confirmText.tag = null
        this.limitText.tag = null
        this.groupList.tag = null
        this.descriptionText.tag = null
        this.titleText.tag = null
        setRootTag(view)

        confirmTextClickListener = BindingClickListener(this, 2)
        closeTextClickListener = BindingClickListener(this, 4)
        limitTextClickListener = BindingClickListener(this, 3)
        descriptionTextClickListener = BindingClickListener(this, 5)
        addGroupButtonClickListener = BindingClickListener(this, 1)

        invalidateAll()
    }

    /**
     * Setting only 0x1000 is enough for a full pass because every mask tested in executeBindings
     * includes that bit. The assignment replaces rather than ORs, dropping any pending bits, which
     * the full pass covers anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including bits set by field changes that executeBindings has not
     * yet consumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 83 is handled; any other id returns false so the caller knows this binding
     * does not take it. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            83 -> setViewModel(variable as FavoriteGroupBottomSheetViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x800 is part of every field mask in executeBindings. The next pass therefore re-reads
     * and re-registers all eleven LiveData fields against the new model, or unregisters them when
     * it is null.
     */
    override fun setViewModel(viewModel: FavoriteGroupBottomSheetViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings. The cases here must stay in step with those
     * indices and with the bit each handler sets. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeTitleVisibility(`object` as MutableLiveData<Int>?, fieldId)
            1 ->
                return onChangeSubtitle(`object` as MutableLiveData<String>?, fieldId)
            2 ->
                return onChangeAddButtonVisibility(`object` as MutableLiveData<Int>?, fieldId)
            3 ->
                return onChangeConfirmLabel(`object` as MutableLiveData<String>?, fieldId)
            4 ->
                return onChangeClearButtonVisibility(`object` as MutableLiveData<Int>?, fieldId)
            5 ->
                return onChangeTitle(`object` as MutableLiveData<String>?, fieldId)
            6 ->
                return onChangeEditVisibility(`object` as MutableLiveData<Int>?, fieldId)
            7 ->
                return onChangeConfirmVisibility(`object` as MutableLiveData<Int>?, fieldId)
            8 ->
                return onChangeLimitLabel(`object` as MutableLiveData<String>?, fieldId)
            9 ->
                return onChangeHorizontalMargin(`object` as MutableLiveData<Int>?, fieldId)
            10 ->
                return onChangeListVisibility(`object` as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    /**
     * A LiveData change is reported with fieldId 0, so only that id sets the field's bit and
     * returns true to request a rebind. Each handler's bit is 1 shl its local id, here 0x1 for id
     * 0.
     */
    private fun onChangeTitleVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSubtitle(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeAddButtonVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeConfirmLabel(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeClearButtonVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeTitle(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeEditVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeConfirmVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeLimitLabel(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Id 9 maps to bit 0x200 (1 shl 9), the bit tested with 0x800 and 0x1000 in the margin blocks
     * of executeBindings.
     */
    private fun onChangeHorizontalMargin(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeListVisibility(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Takes and clears the pending bits under the lock before reading any value. A LiveData change
     * arriving mid-pass therefore sets fresh bits for another pass instead of being lost. Locals
     * keep their null or 0 defaults unless their group's bit is set.
     */
    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val viewModel = this.viewModel
        var listVisibility = 0
        var limitLabel: String? = null
        var subtitle: String? = null
        var titleVisibility = 0
        var editVisibility = 0
        var confirmVisibility = 0
        var addButtonVisibility = 0
        var confirmLabel: String? = null
        var clearButtonVisibility = 0
        var horizontalMargin = 0
        var handler: FieldHandler? = null
        var title: String? = null
        // Bits 0x1..0x400 track the view model's LiveData fields, 0x800 the view model, 0x1000 a full rebind.
        if ((flags and 0x1fffL) != 0L) {
            // 0x1801 is the field bit 0x1 plus 0x800 and 0x1000, so this runs on a titleVisibility
            // change, a new view model or a full rebind. safeUnbox turns a missing model or null
            // value into 0, which is View.VISIBLE.
            if ((flags and 0x1801L) != 0L) {
                val titleVisibilityData = viewModel?.titleVisibility
                // Registering again under the same index replaces the earlier observation; passing
                // null when there is no view model removes it.
                updateLiveDataRegistration(0, titleVisibilityData)
                titleVisibility = ViewDataBinding.safeUnbox(titleVisibilityData?.value)
            }
            if ((flags and 0x1802L) != 0L) {
                val subtitleData = viewModel?.subtitle
                updateLiveDataRegistration(1, subtitleData)
                subtitle = subtitleData?.value
            }
            if ((flags and 0x1804L) != 0L) {
                val addButtonVisibilityData = viewModel?.addButtonVisibility
                updateLiveDataRegistration(2, addButtonVisibilityData)
                addButtonVisibility = ViewDataBinding.safeUnbox(addButtonVisibilityData?.value)
            }
            if ((flags and 0x1808L) != 0L) {
                val confirmLabelData = viewModel?.confirmLabel
                updateLiveDataRegistration(3, confirmLabelData)
                confirmLabel = confirmLabelData?.value
            }
            // The text watcher depends only on the view model, so it is refreshed on 0x800 or
            // 0x1000. With no view model, handler stays null and the watcher is removed further
            // down.
            if ((flags and 0x1800L) != 0L && viewModel != null) {
                var fieldHandler = textChangedHandler
                if (fieldHandler == null) {
                    fieldHandler = FieldHandler()
                    this.textChangedHandler = fieldHandler
                }
                handler = fieldHandler.setViewModel(viewModel)
            }
            if ((flags and 0x1810L) != 0L) {
                val clearButtonVisibilityData = viewModel?.clearButtonVisibility
                updateLiveDataRegistration(4, clearButtonVisibilityData)
                clearButtonVisibility = ViewDataBinding.safeUnbox(clearButtonVisibilityData?.value)
            }
            if ((flags and 0x1820L) != 0L) {
                val titleData = viewModel?.title
                updateLiveDataRegistration(5, titleData)
                title = titleData?.value
            }
            if ((flags and 0x1840L) != 0L) {
                val editVisibilityData = viewModel?.editVisibility
                updateLiveDataRegistration(6, editVisibilityData)
                editVisibility = ViewDataBinding.safeUnbox(editVisibilityData?.value)
            }
            if ((flags and 0x1880L) != 0L) {
                val confirmVisibilityData = viewModel?.confirmVisibility
                updateLiveDataRegistration(7, confirmVisibilityData)
                confirmVisibility = ViewDataBinding.safeUnbox(confirmVisibilityData?.value)
            }
            // Local field 8 reads the view model's setBackground LiveData, and its string is shown
            // on limitText as limitLabel.
            if ((flags and 0x1900L) != 0L) {
                val setBackground = viewModel?.setBackground
                updateLiveDataRegistration(8, setBackground)
                limitLabel = setBackground?.value
            }
            // 0x1a00 is 0x200 for horizontalMargin plus 0x800 and 0x1000; 0x1c00 likewise adds
            // 0x400 for listVisibility.
            if ((flags and 0x1a00L) != 0L) {
                val horizontalMarginData = viewModel?.horizontalMargin
                updateLiveDataRegistration(9, horizontalMarginData)
                horizontalMargin = ViewDataBinding.safeUnbox(horizontalMarginData?.value)
            }
            if ((flags and 0x1c00L) != 0L) {
                val listVisibilityData = viewModel?.listVisibility
                updateLiveDataRegistration(10, listVisibilityData)
                listVisibility = ViewDataBinding.safeUnbox(listVisibilityData?.value)
            }
        }
        // Click listeners do not depend on the view model, because onItemClick reads
        // this.viewModel at click time. They are therefore attached only on a full rebind.
        if ((flags and 0x1000L) != 0L) {
            addGroupButton.setOnClickListener(addGroupButtonClickListener)
            closeText.setOnClickListener(closeTextClickListener)
            confirmText.setOnClickListener(confirmTextClickListener)
            limitText.setOnClickListener(limitTextClickListener)
            descriptionText.setOnClickListener(descriptionTextClickListener)
        }
        // One value serves as left padding on addGroupButton and titleText and as margins on
        // backImage and groupNameEdit; e.g. a horizontalMargin of 16 gives a padding of 16f.
        if ((flags and 0x1a00L) != 0L) {
            val padding = horizontalMargin.toFloat()
            ViewBindingAdapter.setPaddingLeft(addGroupButton, padding)
            LayoutBindingAdapters.bindMarginRight(backImage, horizontalMargin)
            LayoutBindingAdapters.bindMarginLeft(groupNameEdit, horizontalMargin)
            LayoutBindingAdapters.bindMarginRight(groupNameEdit, horizontalMargin)
            ViewBindingAdapter.setPaddingLeft(titleText, padding)
        }
        // editVisibility drives three views together, and each later block likewise writes only
        // the views tied to its bits.
        if ((flags and 0x1840L) != 0L) {
            addGroupButton.visibility = editVisibility
            closeText.visibility = editVisibility
            counterText.visibility = editVisibility
        }
        if ((flags and 0x1804L) != 0L) {
            backImage.visibility = addButtonVisibility
            limitText.visibility = addButtonVisibility
        }
        if ((flags and 0x1801L) != 0L) {
            inputLayout.visibility = titleVisibility
        }
        if ((flags and 0x1810L) != 0L) {
            clearImage.visibility = clearButtonVisibility
        }
        if ((flags and 0x1800L) != 0L) {
            // Installs the handler as the on-text-changed callback. setTextWatcher replaces the
            // watcher it attached before, so repeated rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(groupNameEdit, null, handler, null, null)
        }
        if ((flags and 0x1c00L) != 0L) {
            deleteImage.visibility = listVisibility
            groupList.visibility = listVisibility
            titleText.visibility = listVisibility
        }
        if ((flags and 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(counterText, subtitle)
        }
        // confirmLabel is shown on both confirmText and descriptionText, so the two always change
        // together.
        if ((flags and 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(confirmText, confirmLabel)
            TextViewBindingAdapter.setText(descriptionText, confirmLabel)
        }
        if ((flags and 0x1880L) != 0L) {
            confirmText.visibility = confirmVisibility
        }
        if ((flags and 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(limitText, limitLabel)
        }
        if ((flags and 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
    }

    /**
     * sourceId is the id given to each BindingClickListener in init. Ids 1 and 4 both leave edit
     * mode, and only when editMode is currently true; ids 2 and 5 both call onConfirm; id 3 flips
     * toggled. No branch does anything when no view model is bound.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        val viewModel: FavoriteGroupBottomSheetViewModel?
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null && viewModel.editMode.value == true) {
                    viewModel.updateEditMode(false)
                }
            }
            2 -> {
                viewModel = this.viewModel
                viewModel?.onConfirm()
            }
            3 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.updateToggle(!viewModel.toggled)
                }
            }
            4 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    if (viewModel.editMode.value == true) {
                        viewModel.updateEditMode(false)
                    }
                }
            }
            5 -> {
                viewModel = this.viewModel
                viewModel?.onConfirm()
            }
        }
    }

    /**
     * Both null, so mapBindings gets no included layouts and no extra id-to-slot table for this
     * layout.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds: SparseIntArray? = null
    }
}
