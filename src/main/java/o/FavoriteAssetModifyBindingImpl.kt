/*
 * Binds a favorites editing layout to FavoriteAssetModifyViewModel: nine of the view model's
 * LiveData fields drive text and visibility of the views, and taps on nine views reorder, select,
 * delete, move, copy or add the checked items. LiveData observers and setViewModel set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks match. Each click listener carries a fixed id that onItemClick
 * switches on. Until a view model is set, clicks do nothing, texts bind to null and visibilities
 * bind to 0 (View.VISIBLE).
 */
package o

import o.ContextProvider as AppContext

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel

/**
 * The os array comes from mapBindings and holds one slot per bound view. The index of each view is
 * fixed by the layout tags or by viewsWithIds, so the casts here must stay in step with that
 * mapping. Index 0 (the root) and 7 have no parameter in the base class and are picked up in init.
 */
class FavoriteAssetModifyBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FavoriteAssetModifyBinding(
    component, view,
    os[4] as TextView?, os[1] as View?, os[20] as View?,
    os[18] as TextView?, os[16] as TextView?, os[12] as TextView?,
    os[14] as TextView?, os[10] as TextView?, os[3] as TextView?,
    os[11] as View?, os[13] as View?, os[15] as View?, os[17] as View?,
    os[9] as ImageView?, os[6] as ImageView?, os[2] as TextView?,
    os[21] as ImageView?, os[5] as RecyclerView?, os[19] as View?, os[8] as ImageView?
), BindingClickListener.Listener {
    // Bits 0x1-0x100: view model LiveData fields, 0x200: view model, 0x400: click listeners
    private var dirtyFlags: Long = -1
    /**
     * Root view from slot 0. It is kept here because the base class does not expose it.
     */
    private val rootLayout: ConstraintLayout
    /**
     * Text view from slot 7. Its visibility is bound together with footerDivider.
     */
    private val footerText: TextView
    /**
     * Each listener forwards to onItemClick with the id it was built with. The listeners are
     * created once and attached only when bit 0x400 is set.
     */
    private val groupIdListener: View.OnClickListener
    private val moveGroupListener: View.OnClickListener
    private val openGroupListener: View.OnClickListener
    private val copyGroupListener: View.OnClickListener
    private val moveDownListener: View.OnClickListener
    private val addGroupListener: View.OnClickListener
    private val selectAllListener: View.OnClickListener
    private val moveUpListener: View.OnClickListener
    private val deleteListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 22, includes, viewsWithIds)
    )

    init {
        // Clearing the tags that mapBindings used to locate views frees the tag slot. Any later
        // binding on these views starts from null.
        groupIdRow.setTag(null)
        openGroupButton.setTag(null)
        addGroupButton.setTag(null)
        copyButton.setTag(null)
        deleteButton.setTag(null)
        moveGroupButton.setTag(null)
        selectAllText.setTag(null)
        headerText.setTag(null)
        itemTitle.setTag(null)
        listDivider.setTag(null)
        listFooterDivider.setTag(null)
        addGroupDivider.setTag(null)
        moveDownButton.setTag(null)
        footerDivider.setTag(null)
        titleText.setTag(null)
        // Read from slot 0 of the same array that was passed to the base constructor.
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        footerText = os[7] as TextView
        footerText.setTag(null)
        recyclerView.setTag(null)
        moveUpButton.setTag(null)
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view)
        // Each listener id selects the matching branch in onItemClick: 1 open, 2 group id, 3 up, 4
        // down, 5 select all, 6 delete, 7 move, 8 copy, 9 add.
        groupIdListener = BindingClickListener(this, 2)
        moveGroupListener = BindingClickListener(this, 7)
        openGroupListener = BindingClickListener(this, 1)
        copyGroupListener = BindingClickListener(this, 8)
        moveDownListener = BindingClickListener(this, 4)
        addGroupListener = BindingClickListener(this, 9)
        selectAllListener = BindingClickListener(this, 5)
        moveUpListener = BindingClickListener(this, 3)
        deleteListener = BindingClickListener(this, 6)
        // Runs last, after every listener field is assigned, because the first executeBindings
        // attaches those listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR. Bit 0x400 alone is enough for a full pass, because every
            // LiveData mask in executeBindings also includes 0x400 and 0x200.
            dirtyFlags = 0x400L
        }
        // Only schedules executeBindings; it does not run it now.
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, whether it comes from a LiveData change, a new view model
            // or an invalidation.
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 83 is accepted. Any other id returns false, so the caller knows this
        // binding did not take the value.
        if (83 == variableId) {
            setViewModel(value as FavoriteAssetModifyViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: FavoriteAssetModifyViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask. A new view model therefore re-reads and
            // re-registers all nine LiveData fields on the next pass.
            dirtyFlags = dirtyFlags or 0x200
        }
        // Notifies listeners of this binding that variable 83 changed, before the rebind is
        // requested.
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slot n sets bit 1 shl n, so slot 3 sets 0x8. Returning true marks the binding dirty.
        // Unknown slots return false and trigger nothing.
        return when (localFieldId) {
            0 -> onTitleChanged(`object` as MutableLiveData<String>?, fieldId)
            1 -> onHeaderChanged(`object` as MutableLiveData<String>?, fieldId)
            2 -> onSummaryChanged(`object` as MutableLiveData<String>?, fieldId)
            3 -> onHeaderVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            4 -> onFooterVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            5 -> onAddVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            6 -> onListVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            7 -> onMoveVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            8 -> onEmptyVisibilityChanged(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onTitleChanged(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change here. Other ids return false and leave dirtyFlags as
        // they are.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x1 selects the groupName branch, which rebinds titleText.
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }

    private fun onHeaderChanged(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x2 selects the realtimeSyncText branch, which rebinds the header text view's
            // text.
            dirtyFlags = dirtyFlags or 0x2
        }
        return true
    }

    private fun onSummaryChanged(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x4 selects the selectAllText branch, which rebinds the selectAllText view.
            dirtyFlags = dirtyFlags or 0x4
        }
        return true
    }

    private fun onHeaderVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x8 selects the realtimeSyncVisibility branch, which rebinds the header text
            // view's visibility.
            dirtyFlags = dirtyFlags or 0x8
        }
        return true
    }

    private fun onFooterVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x10 selects the emptyViewVisibility branch, which rebinds footerDivider and
            // footerText.
            dirtyFlags = dirtyFlags or 0x10
        }
        return true
    }

    private fun onAddVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x20 selects the holdingGroupVisibility branch, which rebinds addGroupButton and
            // addGroupDivider.
            dirtyFlags = dirtyFlags or 0x20
        }
        return true
    }

    private fun onListVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x40 selects the normalGroupVisibility branch, which rebinds the seven
            // edit-action views.
            dirtyFlags = dirtyFlags or 0x40
        }
        return true
    }

    private fun onMoveVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x80 selects the bottomBarVisibility branch, which rebinds moveUpButton and
            // moveDownButton.
            dirtyFlags = dirtyFlags or 0x80
        }
        return true
    }

    private fun onEmptyVisibilityChanged(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x100 selects the sortButtonVisibility branch, which rebinds recyclerView.
            dirtyFlags = dirtyFlags or 0x100
        }
        return true
    }

    override fun executeBindings() {
        // These locals stay 0 when their branch is skipped or the view model is null. Each one is
        // written to views only under the same mask that computed it, so a skipped branch never
        // writes a default.
        var addGroupActionVisibility = 0
        var moveGroupActionVisibility = 0
        var editActionVisibility = 0
        var footerVisibility = 0
        var listSectionVisibility = 0
        var addGroupSectionVisibility = 0
        var headerVisibility = 0
        var summaryText: String? = null
        var title: String? = null
        var dirtyFlagsLocal: Long
        // Taking and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and leads to another pass. No change is lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = viewModel
        var headerText: String? = null
        // 0x7ff covers every bit from 0x1 through 0x400.
        if (dirtyFlagsLocal and 0x7ff != 0L) {
            // Each mask joins the slot's own bit with 0x200 and 0x400. For example, 0x601 = 0x400
            // | 0x200 | 0x1, so a title change, a new view model or invalidateAll each re-read
            // groupName.
            if (dirtyFlagsLocal and 0x601 != 0L) {
                val titleLiveData: LiveData<String?>? = viewModel?.groupName
                // Moves the slot-0 observer to this LiveData, or drops it when the view model is
                // null. Later changes then reach onTitleChanged.
                updateLiveDataRegistration(0, titleLiveData)
                if (titleLiveData != null) {
                    title = titleLiveData.value
                }
            }
            if (dirtyFlagsLocal and 0x602 != 0L) {
                val headerLiveData: LiveData<String?>? = viewModel?.realtimeSyncText
                updateLiveDataRegistration(1, headerLiveData)
                if (headerLiveData != null) {
                    headerText = headerLiveData.value
                }
            }
            if (dirtyFlagsLocal and 0x604 != 0L) {
                val summaryLiveData: LiveData<String?>? = viewModel?.selectAllText
                updateLiveDataRegistration(2, summaryLiveData)
                if (summaryLiveData != null) {
                    summaryText = summaryLiveData.value
                }
            }
            if (dirtyFlagsLocal and 0x608 != 0L) {
                val headerVisibilityLiveData: LiveData<Int?>? = viewModel?.realtimeSyncVisibility
                updateLiveDataRegistration(3, headerVisibilityLiveData)
                // safeUnbox turns a null value, or a null view model, into 0.
                headerVisibility = safeUnbox(headerVisibilityLiveData?.value)
            }
            if (dirtyFlagsLocal and 0x610 != 0L) {
                val footerVisibilityLiveData: LiveData<Int?>? = viewModel?.emptyViewVisibility
                updateLiveDataRegistration(4, footerVisibilityLiveData)
                footerVisibility = safeUnbox(footerVisibilityLiveData?.value)
            }
            if (dirtyFlagsLocal and 0x620 != 0L) {
                val addVisibilityLiveData: LiveData<Int?>? = viewModel?.holdingGroupVisibility
                updateLiveDataRegistration(5, addVisibilityLiveData)
                addGroupActionVisibility = safeUnbox(addVisibilityLiveData?.value)
            }
            if (dirtyFlagsLocal and 0x640 != 0L) {
                val listVisibilityLiveData: LiveData<Int?>? = viewModel?.normalGroupVisibility
                updateLiveDataRegistration(6, listVisibilityLiveData)
                editActionVisibility = safeUnbox(listVisibilityLiveData?.value)
            }
            if (dirtyFlagsLocal and 0x680 != 0L) {
                val moveVisibilityLiveData: LiveData<Int?>? = viewModel?.bottomBarVisibility
                updateLiveDataRegistration(7, moveVisibilityLiveData)
                moveGroupActionVisibility = safeUnbox(moveVisibilityLiveData?.value)
            }
            if (dirtyFlagsLocal and 0x700 != 0L) {
                val emptyVisibilityLiveData: LiveData<Int?>? = viewModel?.sortButtonVisibility
                updateLiveDataRegistration(8, emptyVisibilityLiveData)
                listSectionVisibility = safeUnbox(emptyVisibilityLiveData?.value)
            }
        }
        // Set only by invalidateAll. Listeners are attached once per full invalidation, not on
        // every data change.
        if (dirtyFlagsLocal and 0x400 != 0L) {
            groupIdRow.setOnClickListener(groupIdListener)
            openGroupButton.setOnClickListener(openGroupListener)
            addGroupButton.setOnClickListener(addGroupListener)
            copyButton.setOnClickListener(copyGroupListener)
            deleteButton.setOnClickListener(deleteListener)
            moveGroupButton.setOnClickListener(moveGroupListener)
            selectAllText.setOnClickListener(selectAllListener)
            moveDownButton.setOnClickListener(moveDownListener)
            moveUpButton.setOnClickListener(moveUpListener)
        }
        // Uses the value read from normalGroupVisibility. These seven views share one visibility
        // and always show or hide together.
        if (dirtyFlagsLocal and 0x640 != 0L) {
            groupIdRow.visibility = editActionVisibility
            copyButton.visibility = editActionVisibility
            deleteButton.visibility = editActionVisibility
            moveGroupButton.visibility = editActionVisibility
            itemTitle.visibility = editActionVisibility
            listDivider.visibility = editActionVisibility
            listFooterDivider.visibility = editActionVisibility
        }
        if (dirtyFlagsLocal and 0x620 != 0L) {
            addGroupButton.visibility = addGroupActionVisibility
            addGroupDivider.visibility = addGroupActionVisibility
        }
        if (dirtyFlagsLocal and 0x604 != 0L) {
            TextViewBindingAdapter.setText(selectAllText, summaryText)
        }
        if (dirtyFlagsLocal and 0x602 != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerText)
        }
        if (dirtyFlagsLocal and 0x608 != 0L) {
            this.headerText.visibility = headerVisibility
        }
        if (dirtyFlagsLocal and 0x680 != 0L) {
            moveDownButton.visibility = moveGroupActionVisibility
            moveUpButton.visibility = moveGroupActionVisibility
        }
        if (dirtyFlagsLocal and 0x610 != 0L) {
            footerDivider.visibility = footerVisibility
            footerText.visibility = footerVisibility
        }
        if (dirtyFlagsLocal and 0x601 != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
        if (dirtyFlagsLocal and 0x700 != 0L) {
            // The list visibility comes from slot 8, sortButtonVisibility.
            recyclerView.visibility = listSectionVisibility
        }
    }

    /**
     * id is the number given to the BindingClickListener that was tapped. Every branch does
     * nothing when no view model is set.
     */
    override fun onItemClick(id: Int, view: View) {
        var viewModel: FavoriteAssetModifyViewModel?
        var groupId: Number?
        when (id) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Publishes selectedGroupId as it is, including null.
                    viewModel.changeFavoriteGroup.value = viewModel.selectedGroupId
                }
            }
            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    groupId = viewModel.selectedGroupId
                    // Without a selected group id no event is sent. Number.toLong converts any
                    // numeric type to the Long that the event holds.
                    if (groupId != null) {
                        viewModel.groupIdEvent.value = groupId.toLong()
                    }
                }
            }
            3 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Move each checked item one place up past an unchecked neighbour
                    val end = viewModel.items.size
                    // The loop starts at 1 because the first item has nothing above it. When there
                    // are fewer than two items the range is empty. end is read once, before the
                    // loop.
                    for (i in 1 until end) {
                        val item: FavoriteAssetItem = viewModel.items[i]
                        val previous: FavoriteAssetItem = viewModel.items[i - 1]
                        // Only a checked item with an unchecked item directly above it moves. A
                        // run of checked items already at the top stays where it is.
                        if (item.isSelected && !previous.isSelected) {
                            viewModel.moveFavorite(i, i - 1, true)
                        }
                    }
                }
            }
            4 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Move each checked item one place down past an unchecked neighbour
                    for (i in viewModel.items.size - 2 downTo 0) {
                        // The loop starts at size - 2 so i + 1 stays in range. For a list of 0 or
                        // 1 items, size - 2 downTo 0 is empty. Walking downward visits the lower
                        // items of a checked run first.
                        val item: FavoriteAssetItem = viewModel.items[i]
                        val next: FavoriteAssetItem = viewModel.items[i + 1]
                        if (item.isSelected && !next.isSelected) {
                            viewModel.moveFavorite(i, i + 1, true)
                        }
                    }
                }
            }
            5 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // Toggles all items at once. If every item is checked, all are unchecked;
                    // otherwise, all are checked.
                    val selectAll = !viewModel.isAllSelected()
                    viewModel.items.forEach { it.isSelected = selectAll }
                    // A null value is posted only so observers of refreshAll are notified.
                    viewModel.refreshAll.value = null
                    // isAllSelected is read again after the toggle, so the label names the
                    // opposite action. The label is an empty string when AppContext.get() returns
                    // null.
                    viewModel.selectAllText.value = AppContext.get()?.let {
                        it.getString(
                            if (viewModel.isAllSelected()) R.string.unselect_all else R.string.select_all,
                        )
                    } ?: ""
                    // Called last, after the selection flags and the label have been updated.
                    viewModel.refreshSelection()
                }
            }
            6 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // The view model deletes the checked items through the repository, or asks for a
                    // selection when none is checked.
                    viewModel.deleteSelectedAssets()
                    // Logged on every click, whether or not any item was checked.
                    Analytics.logClick("그룹편집_종목", "삭제 클릭")
                }
            }
            // Moving needs a selected group id. Without one, nothing happens, not even the toast.
            7 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    groupId = viewModel.selectedGroupId
                    if (groupId != null) {
                        val sourceGroupId: Long = groupId.toLong()
                        val selected: List<FavoriteAssetItem> = viewModel.selectedItems()
                        // With no checked item the user gets a toast, and no event or analytics
                        // call is made.
                        if (selected.isEmpty()) {
                            viewModel.toastMessage.value = AppContext.get()?.let {
                                it.getString(
                                    R.string.select_favorite_to_move,
                                )
                            } ?: ""
                        } else {
                            val assetCodes: List<String> =
                                selected.map { item -> item.code }
                            // The event carries the prompt text, the current group id and the
                            // codes of the selected items.
                            viewModel.onAssetChangeFavoriteGroup.setValue(
                                FavoriteAssetModifyViewModel.BottomSheetParams(
                                    AppContext.get()?.let { it.getString(R.string.select_group_to_move) }
                                        ?: "",
                                    sourceGroupId,
                                    assetCodes
                                )
                            )
                            // Logged only after the move event has been sent.
                            Analytics.logClick("그룹편집_종목", "그룹이동 클릭")
                        }
                    }
                }
            }
            // Same flow as the move branch, but it sends onAssetAddFavoriteGroup with the copy
            // prompt and copy-specific toast text.
            8 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    groupId = viewModel.selectedGroupId
                    if (groupId != null) {
                        val sourceGroupId: Long = groupId.toLong()
                        val selected: List<FavoriteAssetItem> = viewModel.selectedItems()
                        if (selected.isEmpty()) {
                            viewModel.toastMessage.value = AppContext.get()?.let {
                                it.getString(
                                    R.string.select_favorite_to_copy,
                                )
                            } ?: ""
                        } else {
                            val assetCodes: List<String> =
                                selected.map { item -> item.code }
                            viewModel.onAssetAddFavoriteGroup.setValue(
                                FavoriteAssetModifyViewModel.BottomSheetParams(
                                    AppContext.get()?.let { it.getString(R.string.select_group_to_copy) }
                                        ?: "",
                                    sourceGroupId,
                                    assetCodes
                                )
                            )
                            // Logged only when the copy event has been sent.
                            Analytics.logClick("그룹편집_종목", "그룹복사 클릭")
                        }
                    }
                }
            }
            // Same flow as move and copy, except each item's payload may be its symbol instead of
            // its code.
            9 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    groupId = viewModel.selectedGroupId
                    if (groupId != null) {
                        val sourceGroupId: Long = groupId.toLong()
                        val selected: List<FavoriteAssetItem> = viewModel.selectedItems()
                        if (selected.isEmpty()) {
                            viewModel.toastMessage.value = AppContext.get()?.let {
                                it.getString(
                                    R.string.select_favorite_to_add,
                                )
                            } ?: ""
                        } else {
                            // Cryptocurrencies are identified by their symbol when one is set
                            val payloads: List<String> = selected.map { item: FavoriteAssetItem ->
                                if (item.assetType == AssetType.Cryptocurrency) {
                                    // A cryptocurrency falls back to its code when its symbol is
                                    // empty. Every other asset type always uses the code.
                                    item.symbol.ifEmpty {
                                        item.code
                                    }
                                } else {
                                    item.code
                                }
                            }
                            // payloads keeps the order of selectedItems, one entry per checked
                            // item.
                            viewModel.onAssetAdd.setValue(
                                FavoriteAssetModifyViewModel.BottomSheetParams(
                                    AppContext.get()?.let { it.getString(R.string.select_group_to_add) }
                                        ?: "",
                                    sourceGroupId,
                                    payloads
                                )
                            )
                            // Logged only when the add event has been sent.
                            Analytics.logClick("그룹편집_종목", "관심그룹에 추가 클릭")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings resolves only views inside this layout.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the os array, for views that are found by id rather than by
         * binding tag.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            // Slots 19, 20 and 21 are passed to the base constructor as plain View, View and
            // ImageView.
            viewsWithIds.put(R.id.top_divider, 19)
            viewsWithIds.put(R.id.bg_top, 20)
            viewsWithIds.put(R.id.name_arrow, 21)
        }
    }
}
