/*
 * Function object; each call looks up the fragment's view model and sets collection's intValue.
 */
package o

internal class SetIntValueLambda(private val fragment: BillingWebViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        setIntValue(p1)
    }

    fun setIntValue(p1: Int) {
        BillingWebViewFragment.getViewModel(this.fragment).collection.intValue = p1
    }
}
