package common

import android.text.Spanned

import o.BaseItem

import com.torlavia.stockplus.util.agreement.UserAgreementService

class AgreementItem(
    @JvmField val service: UserAgreementService,
    @JvmField val resId: Long,
    @JvmField val stateList: Boolean,
    @JvmField val color: String,
    @JvmField val message: Spanned,
    @JvmField val cancelable: Boolean,
    @JvmField val iconId: Int,
    @JvmField val buttonText: Spanned,
    @JvmField val iconName: String?,
    @JvmField val iconResId: Int,
    isVisible: Boolean
) : BaseItem() {
    /**
     * Fixed at 8 for every AgreementItem, whatever the constructor arguments.
     */
    @JvmField val viewType: Int = 8
    /**
     * Starts from the isVisible argument but is a var, so the checked state can change after
     * construction.
     */
    @JvmField var checkedState: Boolean = isVisible

    /** The term's id, under the agreement sheet's name (the [resId] argument). */
    val id: Long get() = resId

    /** Whether the term must be agreed to (the [cancelable] argument). */
    val required: Boolean get() = cancelable

    /** The address of the term's full text, null when it has none (the [iconName] argument). */
    val termsUrl: String? get() = iconName

    /** Whether the row is checked ([checkedState]). */
    var checked: Boolean
        get() = checkedState
        set(value) {
            checkedState = value
        }

    /** The row's position in the agreement sheet's list. */
    var index: Int = 0
}
