/*
 * Binds one row of the favourite group edit list to a FavoriteGroupItem and its
 * FavoriteGroupModifyViewModel. setVariable stores either variable, sets a dirty bit and requests
 * a rebind. executeBindings later copies the item's text, visibility and checked state into the
 * views, and after invalidateAll it also attaches three click listeners. Those listeners call back
 * into onItemClick with ids 1 to 3, which push events and selection state into the view model.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel

class ListItemFavoriteGroupModifyBinding private constructor(bindingComponent: DataBindingComponent?, root: View, values: Array<Any?>) : ListItemFavoriteGroupModifyBindingBase(bindingComponent, root, (values[6] as ImageView), (values[8] as ImageView), (values[1] as AppCompatCheckedTextView), (values[7] as ImageView)), BindingClickListener.Listener {
  /**
   * Maps nine views from the inflated root into values; the drag handle is found by its id through
   * sparseIntArray at slot 8 and goes to the base constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray))

  /**
   * Bit 0x1 marks a view model change, 0x2 an item change and 0x4 a full rebind; invalidateAll at
   * the end of init replaces the starting -1 with 0x4.
   */
  private var dirtyFlags: Long = -1

  private val itemContainer: LinearLayout

  private val nameText: TextView

  private val subtitleText: TextView

  private val icon: AppCompatImageView

  private val actionText: TextView

  private val toggleClickListener: View.OnClickListener

  private val resetClickListener: View.OnClickListener

  private val confirmClickListener: View.OnClickListener

  init {
    editButton.setTag(null)
    checkView.setTag(null)
    itemContainer = values[0] as LinearLayout
    itemContainer.setTag(null)
    nameText = values[2] as TextView
    nameText.setTag(null)
    subtitleText = values[3] as TextView
    subtitleText.setTag(null)
    icon = values[4] as AppCompatImageView
    icon.setTag(null)
    actionText = values[5] as TextView
    actionText.setTag(null)
    feeSettingButton.setTag(null)
    setRootTag(root)
    // The ids 1, 2 and 3 return to onItemClick as sourceLevel, so they must match its when
    // branches.
    toggleClickListener = BindingClickListener(this, 1)
    resetClickListener = BindingClickListener(this, 2)
    confirmClickListener = BindingClickListener(this, 3)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Id 37 sets the view model (bit 0x1) and 83 sets the item (bit 0x2); any other id returns
    // false, so the caller knows the variable was not taken.
    if (37 == variableId) {
        viewModel = variable as FavoriteGroupModifyViewModel?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(37)
        super.requestRebind()
    } else if (83 == variableId) {
        item = variable as FavoriteGroupItem?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(83)
        super.requestRebind()
    } else {
      return false
    }
    return true
  }

  override fun executeBindings() {
    var index = 0
    var name: String? = null
    var isDeleteVisible = false
    var deleteAction: String? = null
    var visible = 0
    var updateAction = 0
    var subtitle: String? = null
    val dirtyFlags: Long
    // Reading and clearing the flags under the lock means a change made while views are being set
    // leaves a fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags
        this.dirtyFlags = 0
    }
    val group = viewModel
    val item = item
    // Bit 0x1 is not in this mask, so a view model change alone updates no views; with a null item
    // the defaults stay: empty text, unchecked, and visibility 0 (View.VISIBLE).
    if (dirtyFlags and 0x6L != 0L && item != null) {
        index = item.iconVisibility
        name = item.detail
        isDeleteVisible = item.checked
        visible = item.subtitleVisibility
        subtitle = item.subtitle
        updateAction = item.editVisibility
        deleteAction = item.name
    }
    // Listeners are set only on a full rebind, which init triggers, not on each item change.
    if (dirtyFlags and 0x4L != 0L) {
        editButton.setOnClickListener(resetClickListener)
        itemContainer.setOnClickListener(toggleClickListener)
        feeSettingButton.setOnClickListener(confirmClickListener)
    }
    if (dirtyFlags and 0x6L != 0L) {
        editButton.setVisibility(updateAction)
        checkView.setChecked(isDeleteVisible)
        TextViewBindingAdapter.setText(nameText, deleteAction)
        TextViewBindingAdapter.setText(subtitleText, subtitle)
        subtitleText.setVisibility(visible)
        icon.setVisibility(index)
        TextViewBindingAdapter.setText(actionText, name)
    }
  }

  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 0x4L }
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

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Each branch acts only when viewModel is set, and it then needs item to be non-null.
   */
  override fun onItemClick(sourceLevel: Int, source: View?) {
    when (sourceLevel) {
      3 -> {
        val host = viewModel
        val data = item
        if (host != null) {
          host.feeSettingEvent.setValue(data!!)
          EventLogger.logEvent(
              "그룹편집_그룹",
              "수수료 설정 클릭",
              data.logLabel
          )
        }
      }
      2 -> {
        val host = viewModel
        val data = item
        if (host != null) {
          host.editEvent.setValue(data!!.editTarget)
        }
      }
      // Flips checked first, so isAllSelected sees the new state when it picks the select-all
      // label.
      1 -> {
        val host = viewModel
        val data = item
        if (host != null) {
          val selected = data!!.checked
          data.checked = !selected
          host.toggledIndex.setValue(data.getIndex())
          host.selectAllText.setValue(
             if (host.isAllSelected()) "전체해제" else "전체선택"
          )
          host.updateSelection()
        }
      }
    }
  }

  companion object {
    private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

    private val sparseIntArray: SparseIntArray = SparseIntArray()

    init {
      sparseIntArray.put(R.id.list_item_favorite_group_modify_drag_handle, 8)
    }
  }
}
