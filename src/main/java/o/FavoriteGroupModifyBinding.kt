/*
 * Binds a favorite-group editing layout to FavoriteGroupModifyViewModel. It shows the view model's
 * selected count and select-all label, and it turns three clicks into list edits. LiveData changes
 * and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose inputs changed. Clicks arrive in
 * onItemClick, which either shifts selected items one place up or down inside each of
 * securitiesItems, upbitItems and normalItems through moveItem, or flips every item's selection
 * and refreshes the label.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel

/**
 * The private constructor takes the seven-slot array built by mapBindings. Slots 0 to 4 come from
 * tagged views and slots 5 and 6 come from the ids in viewsWithIds. Slots 2, 3, 5 and 6 are handed
 * to the base class.
 */
class FavoriteGroupModifyBindingImpl private constructor(
	component: DataBindingComponent,
	view: View,
	os: Array<Any?>
) : FavoriteGroupModifyBindingBase(
	component, view,
	os[3] as ImageView,
	os[2] as ImageView,
	os[5] as RecyclerView?,
	os[6] as TextView?
), BindingClickListener.Listener {
	// listeners
	private val selectAllCallback: View.OnClickListener
	private val moveDownCallback: View.OnClickListener
	private val moveUpCallback: View.OnClickListener
	// views
	private val mboundView1: LinearLayout
	private val selectAllText: TextView
	private val selectionContainer: LinearLayout

	/**
	 * Pending-work bits: 0x1 selectedCount changed, 0x2 selectAllLabel changed, 0x4 new view
	 * model, 0x8 full refresh. The field starts at -1 until init's invalidateAll sets it to 0x8.
	 */
	private var mDirtyFlags: Long = -1L

	/**
	 * The click callbacks must exist before invalidateAll, because the first executeBindings,
	 * driven by flag 0x8, is what attaches them to the buttons.
	 */
	init {
		moveDownButton.setTag(null)
		moveUpButton.setTag(null)
		selectionContainer = os[0] as LinearLayout
		selectionContainer.setTag(null)
		mboundView1 = os[1] as LinearLayout
		mboundView1.setTag(null)
		selectAllText = os[4] as TextView
		selectAllText.setTag(null)
		setRootTag(view)
		// The number given to each BindingClickListener matches a sourceId branch in onItemClick:
		// 1 moves up, 2 moves down and 3 toggles select-all.
		moveDownCallback = BindingClickListener(this, 2)
		selectAllCallback = BindingClickListener(this, 3)
		moveUpCallback = BindingClickListener(this, 1)
		invalidateAll()
	}

	/**
	 * Has mapBindings walk the view tree into a seven-element array, matching the slots the
	 * private constructor reads.
	 */
	constructor(component: DataBindingComponent, view: View) : this(
		component, view,
		ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewsWithIds)
	)

	/**
	 * Overwrites the flags rather than OR-ing them, since 0x8 falls inside every mask tested in
	 * executeBindings and so already forces a full rebind.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L
		}
		requestRebind()
	}
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return if (mDirtyFlags != 0L) true else false
		}
	}
	/**
	 * Only variable id 83 is accepted; any other id returns false, so the caller can tell this
	 * layout has no such variable.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		if (83 == variableId) {
			setViewModel(variable as FavoriteGroupModifyViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}
	/**
	 * Bit 0x4 matches both 0xd and 0xe, so the next rebind re-reads and re-registers both LiveData
	 * fields of the new model.
	 */
	override fun setViewModel(ViewModel: FavoriteGroupModifyViewModel?) {
		this.viewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		notifyPropertyChanged(83)
		super.requestRebind()
	}
	/**
	 * Local id 0 is the selectedCount registration and 1 is the selectAllLabel registration, both
	 * made in executeBindings; unknown ids return false.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelSelectedCount(`object` as MutableLiveData<Int>?, fieldId)
			}
			1 -> {
				return onChangeViewModelSelectAllLabel(`object` as MutableLiveData<String>?, fieldId)
			}
		}
		return false
	}
	/**
	 * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
	 * ignored.
	 */
	private fun onChangeViewModelSelectedCount(viewModelSelectedCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}
	/**
	 * Same pattern for the label, setting bit 0x2 so that only the 0xe branch reruns.
	 */
	private fun onChangeViewModelSelectAllLabel(viewModelSelectAllLabel: MutableLiveData<String>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	/**
	 * Flags are copied and cleared under the lock first, so a change that arrives while views
	 * update sets fresh bits and triggers another pass.
	 */
	public override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
// androidx.databinding.ViewDataBinding.safeUnbox(value)
		var androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValueAndroidDatabindingCollectionsEmptyInt = 0
		var viewModelSelectAllLabelGetValueJavaLangStringEmpty: String? = null
		var viewModelSelectAllLabel: LiveData<String>? = null
		val viewModel = viewModel
		var viewModelSelectedCount: LiveData<Int>? = null
		// 0xd covers count, view model and full refresh, and 0xe covers label, view model and full
		// refresh. Example: a label change alone (0x2) skips the count branch, because 0x2 and 0xd
		// is 0.
		if (dirtyFlags and 0xfL != 0L) {
			if (dirtyFlags and 0xdL != 0L) {
				if (viewModel != null) {
// read viewModel.selectedCount
					viewModelSelectedCount = viewModel.selectedCount
				}
				// Slot 0 links the current selectedCount to onFieldChange, and a null view model
				// registers null. safeUnbox turns a null value into 0.
				updateLiveDataRegistration(0, viewModelSelectedCount)
// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCount.getValue())
				androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValueAndroidDatabindingCollectionsEmptyInt =
					ViewDataBinding.safeUnbox(
						if (viewModelSelectedCount != null) viewModelSelectedCount.value
						else null
					)
			}
			if (dirtyFlags and 0xeL != 0L) {
				if (viewModel != null) {
// read viewModel.selectAllLabel
					viewModelSelectAllLabel = viewModel.selectAllLabel
				}
				// Slot 1 does the same for selectAllLabel; the label stays null when the view
				// model or its value is null.
				updateLiveDataRegistration(1, viewModelSelectAllLabel)
// read viewModel.selectAllLabel.getValue()
				viewModelSelectAllLabelGetValueJavaLangStringEmpty =
					if (viewModelSelectAllLabel != null) viewModelSelectAllLabel.value else null
			}
		}
		// Listeners change only on a full refresh, because the callback objects are created once
		// in init.
		if (dirtyFlags and 0x8L != 0L) {
// android.view.View.setOnClickListener((android.view.View.OnClickListener)value)
			this.moveDownButton.setOnClickListener(moveDownCallback)
// android.view.View.setOnClickListener((android.view.View.OnClickListener)value)
			this.moveUpButton.setOnClickListener(moveUpCallback)
// android.widget.TextView.setOnClickListener((android.view.View.OnClickListener)value)
			this.selectAllText.setOnClickListener(selectAllCallback)
		}
		if (dirtyFlags and 0xdL != 0L) {
			this.mboundView1.setVisibility(
				androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountGetValueAndroidDatabindingCollectionsEmptyInt
			)
		}
		if (dirtyFlags and 0xeL != 0L) {
// android.widget.TextView.setText(value)
			TextViewBindingAdapter.setText(this.selectAllText, viewModelSelectAllLabelGetValueJavaLangStringEmpty)
		}
	}
	// Listener Stub Implementations
	override fun onItemClick(sourceId: Int, callbackArg0: View) {
		// Each branch copies viewModel into a local once and does nothing when it is null.
		when (sourceId) {
			1 -> {
// viewModel
				val viewModel = viewModel
				if (viewModel != null) {
// viewModel.securitiesItems
					val viewModelSecuritiesItems = viewModel.securitiesItems
// viewModelSecuritiesItems.size
					val viewModelSecuritiesItemsSize = viewModelSecuritiesItems.size
// int securitiesSize = viewModelSecuritiesItemsSize
					var securitiesSize = viewModelSecuritiesItemsSize
// index < securitiesSize;; ++index
					var index = 1
					// Walks forward from index 1 and moves an item to index - 1 only when it is
					// selected and the item above is not, so index 0 never moves. The bound is the
					// size read before the loop, but each item is read again from the list on
					// every step. Example: flags false, true give moveItem(type, 1, 0, true); a
					// list of size 0 or 1 makes no call.
					while (index < securitiesSize) {
// viewModel.securitiesItems[index]
						val viewModel0SecuritiesItemsIndex = viewModel.securitiesItems[index]
// viewModel0SecuritiesItemsIndex.selected
						val viewModel0SecuritiesItemsIndexSelected =
							viewModel0SecuritiesItemsIndex.selected
						if (viewModel0SecuritiesItemsIndexSelected && !viewModel.securitiesItems[index - 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.SecuritiesHolding, index, index - 1, true)
						}
						index += 1
					}
// viewModel.upbitItems
					val viewModelUpbitItems = viewModel.upbitItems
// viewModelUpbitItems.size
					val viewModelUpbitItemsSize = viewModelUpbitItems.size
// int upbitSize = viewModelUpbitItemsSize
					var upbitSize = viewModelUpbitItemsSize
// index < upbitSize;; ++index
					index = 1
					// The same rule runs separately for upbitItems and then normalItems, each with
					// its own PageGroupInterface.Type, so no call moves an item between lists.
					while (index < upbitSize) {
// viewModel.upbitItems[index]
						val viewModel0UpbitItemsIndex = viewModel.upbitItems[index]
// viewModel0UpbitItemsIndex.selected
						val viewModel0UpbitItemsIndexSelected = viewModel0UpbitItemsIndex.selected
						if (viewModel0UpbitItemsIndexSelected && !viewModel.upbitItems[index - 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.UpbitHolding, index, index - 1, true)
						}
						index += 1
					}
// viewModel.normalItems
					val viewModelNormalItems = viewModel.normalItems
// viewModelNormalItems.size
					val viewModelNormalItemsSize = viewModelNormalItems.size
// int normalSize = viewModelNormalItemsSize
					var normalSize = viewModelNormalItemsSize
// index < normalSize;; ++index
					index = 1
					while (index < normalSize) {
// viewModel.normalItems[index]
						val viewModel0NormalItemsIndex = viewModel.normalItems[index]
// viewModel0NormalItemsIndex.selected
						val viewModel0NormalItemsIndexSelected = viewModel0NormalItemsIndex.selected
						if (viewModel0NormalItemsIndexSelected && !viewModel.normalItems[index - 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.Normal, index, index - 1, true)
						}
						index += 1
					}
				}
			}
			2 -> {
// viewModel
				val viewModel = viewModel
				if (viewModel != null) {
// viewModel.securitiesItems
					val viewModelSecuritiesItems = viewModel.securitiesItems
// viewModelSecuritiesItems.size - 2
					val viewModelSecuritiesItemsSize = viewModelSecuritiesItems.size - 2
// viewModelSecuritiesItemsSize
					var viewModelSecuritiesItemsSize0 = viewModelSecuritiesItemsSize
// index >= 0;; --index
					var index = viewModelSecuritiesItemsSize0
					// Starts at size - 2 because the last item has no lower neighbour, then walks
					// backward and moves an item to index + 1 only when it is selected and the
					// next one is not. Example: size 3 visits 1 then 0; size 1 starts at -1 and an
					// empty list at -2, so neither runs.
					while (index >= 0) {
// viewModel.securitiesItems[index]
						val viewModel0SecuritiesItemsIndex = viewModel.securitiesItems[index]
// viewModel0SecuritiesItemsIndex.selected
						val viewModel0SecuritiesItemsIndexSelected = viewModel0SecuritiesItemsIndex.selected
						if (viewModel0SecuritiesItemsIndexSelected && !viewModel.securitiesItems[index + 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.SecuritiesHolding, index, index + 1, true)
						}
						index -= 1
					}
// viewModel.upbitItems
					val viewModelUpbitItems = viewModel.upbitItems
// viewModelUpbitItems.size - 2
					val viewModelUpbitItemsSize = viewModelUpbitItems.size - 2
// viewModelUpbitItemsSize
					val viewModelUpbitItemsSize0 = viewModelUpbitItemsSize
// index >= 0;; --index
					index = viewModelUpbitItemsSize0
					while (index >= 0) {
// viewModel.upbitItems[index]
						val viewModel0UpbitItemsIndex = viewModel.upbitItems[index]
// viewModel0UpbitItemsIndex.selected
						val viewModel0UpbitItemsIndexSelected = viewModel0UpbitItemsIndex.selected
						if (viewModel0UpbitItemsIndexSelected && !viewModel.upbitItems[index + 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.UpbitHolding, index, index + 1, true)
						}
						index -= 1
					}
// viewModel.normalItems
					val viewModelNormalItems = viewModel.normalItems
// viewModelNormalItems.size - 2
					val viewModelNormalItemsSize = viewModelNormalItems.size - 2
// viewModelNormalItemsSize
					val viewModelNormalItemsSize0 = viewModelNormalItemsSize
// index >= 0;; --index
					index = viewModelNormalItemsSize0
					while (index >= 0) {
// viewModel.normalItems[index]
						val viewModel0NormalItemsIndex = viewModel.normalItems[index]
// viewModel0NormalItemsIndex.selected
						val viewModel0NormalItemsIndexSelected = viewModel0NormalItemsIndex.selected
						if (viewModel0NormalItemsIndexSelected && !viewModel.normalItems[index + 1].selected) {
							viewModel.moveItem(PageGroupInterface.Type.Normal, index, index + 1, true)
						}
						index -= 1
					}
				}
			}
			// isAllSelected is read once before any change, and every item in all three lists gets
			// its negation. A fully selected set is therefore cleared, and any partial or empty
			// selection becomes full.
			3 -> {
// viewModel
				val viewModel = viewModel
				// After the flips, it posts null to selectionCleared and picks one of two fixed
				// labels from isAllSelected on the new state. It sets that label with setValue,
				// which LiveData allows only on the main thread, and then calls updateSelection.
				if (viewModel != null) {
// viewModel.allSelected
					val viewModelJavaLangObjectNull = viewModel.isAllSelected()
// viewModel.securitiesItems
					val viewModelSecuritiesItems = viewModel.securitiesItems
// viewModelJavaLangObjectNull
					val viewModelJavaLangObjectNull0 = viewModelJavaLangObjectNull
// item : viewModelSecuritiesItems
					for (item in viewModelSecuritiesItems)
// item.selected = !viewModelJavaLangObjectNull0
						item.selected = viewModelJavaLangObjectNull0 == false
// viewModel.upbitItems
					val viewModelUpbitItems = viewModel.upbitItems
// viewModelJavaLangObjectNull
					val viewModel1 = viewModelJavaLangObjectNull0
// item : viewModelUpbitItems
					for (item in viewModelUpbitItems)
// item.selected = !viewModel1
						item.selected = viewModel1 == false
// viewModel.normalItems
					val viewModelNormalItems = viewModel.normalItems
// viewModelJavaLangObjectNull
					val viewModel2 = viewModelJavaLangObjectNull0
// item : viewModelNormalItems
					for (item in viewModelNormalItems)
// item.selected = !viewModel2
						item.selected = viewModel2 == false
// viewModel.selectionCleared
					val viewModelSelectionCleared = viewModel.selectionCleared
// viewModel.selectionCleared.setValue(null)
					viewModel.selectionCleared.setValue(null)
// viewModel.selectAllLabel
					val viewModelSelectAllLabel = viewModel.selectAllLabel
// viewModel.allSelected ? "전체해제" : "전체선택"
					val viewModel3 = if (viewModel.isAllSelected()) "전체해제" else "전체선택"
// viewModel.selectAllLabel.setValue(viewModel3)
					viewModel.selectAllLabel.setValue(viewModel3)
// viewModel.updateSelection()
					viewModel.updateSelection()
				}
			}
		}
	}

	/**
	 * viewsWithIds places the recycler_view and text_delete views into slots 5 and 6;
	 * includedLayouts is null, so no included layouts are mapped.
	 */
	companion object {
		private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
		private val viewsWithIds = SparseIntArray()

		init {
			viewsWithIds.put(R.id.recycler_view, 5)
			viewsWithIds.put(R.id.text_delete, 6)
		}
	}
}
