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
}
