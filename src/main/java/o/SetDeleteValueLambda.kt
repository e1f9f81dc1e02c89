/*
 * Function object; each call looks up the fragment's view model and stores the string as
 * deleteValue.
 */
package o

internal class SetDeleteValueLambda(private val fragment: BillingWebViewFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        setDeleteValue(p1)
    }

    fun setDeleteValue(p1: String) {
        BillingWebViewFragment.getViewModel(this.fragment).deleteValue.value = p1
    }
}
