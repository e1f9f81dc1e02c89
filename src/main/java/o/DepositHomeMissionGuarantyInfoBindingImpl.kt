/*
 * Binds one nullable string, the mission guaranty info, onto a seven-view deposit home layout.
 * Setting that string or calling invalidateAll marks dirty bits and requests a rebind.
 * executeBindings later takes and clears those bits, then writes the text and shows or hides two
 * text views. Every method that touches the dirty flags does so under synchronized(this).
 */
package o

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torlavia.stockplus.R

class DepositHomeMissionGuarantyInfoBindingImpl : DepositHomeMissionGuarantyInfoBinding {

    // 0x1: missionGuarantyInfo changed, 0x2: rebind everything
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a seven-slot array from the root view, placing each id listed in
     * sViewsWithIds at its mapped index.
     */
    constructor(bindingComponent: DataBindingComponent, root: View): this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>
            ) : super(bindingComponent, root
            , bindings[6] as TextView, bindings[0] as LinearLayout, bindings[5] as TextView, bindings[2] as View, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as WebView
            ) {
        this.linearLayout2.setTag(null)
        this.textViewDepositHomeMissionGuaranteeAmount.setTag(null)
        this.textViewDepositHomeMissionGuarantyInfo.setTag(null)
        setRootTag(root)
        // Forces a first pass, so the initial null value hides both guaranty views.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Unknown ids return false and leave state untouched; a non-String value makes the cast
        // throw.
        if (BR.missionGuarantyInfo == variableId) {
            setMissionGuarantyInfo(variable as String?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setMissionGuarantyInfo(MissionGuarantyInfo: String?) {
        this.mMissionGuarantyInfo = MissionGuarantyInfo
        synchronized(this) {
            // OR keeps a pending full-rebind bit 0x2 instead of overwriting it.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.missionGuarantyInfo)
        super.requestRebind()
    }

    override fun executeBindings() {
        var processFlags: Long = 0
        synchronized(this) {
            // Snapshotting and clearing under the lock means a set arriving during binding marks
            // fresh flags for the next pass.
            processFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val missionGuarantyInfo = mMissionGuarantyInfo
        val javaLangObjectNull = (processFlags and 0x3L) != 0x0L
        // True when the text has characters: "abc" makes both views VISIBLE, while null or ""
        // makes both GONE.
        val isEmptyMissionGuarantyInfo = if (javaLangObjectNull) !TextUtils.isEmpty(missionGuarantyInfo) else false

        if ((processFlags and 0x3L) != 0x0L) {
                this.textViewDepositHomeMissionGuaranteeAmount.setVisibility(if (isEmptyMissionGuarantyInfo) View.VISIBLE else View.GONE)
            TextViewBindingAdapter.setText(this.textViewDepositHomeMissionGuarantyInfo, missionGuarantyInfo)
                this.textViewDepositHomeMissionGuarantyInfo.setVisibility(if (!isEmptyMissionGuarantyInfo) View.GONE else View.VISIBLE)
        }
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false
    }

    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
 // These ids take bindings indexes 3 to 6; indexes 0 to 2 are filled by mapBindings from tagged
 // views.
 sViewsWithIds.put(R.id.headerToolbar, 3)
		sViewsWithIds.put(R.id.text_view_deposit_home_mission_guarantee_amount, 4)
		sViewsWithIds.put(R.id.text_view_deposit_home_mission_deposit_amount_info_list_label, 5)
		sViewsWithIds.put(R.id.text_view_deposit_home_mission_deposit_amount_info_list, 6)

		}
        }
}
