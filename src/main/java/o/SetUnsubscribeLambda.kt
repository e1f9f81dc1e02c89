/*
 * Function object; each call looks up the fragment's view model and sets position's intValue.
 */
package o

internal class SetUnsubscribeLambda(private val fragment: BillingWebViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        setPosition(p1)
    }

    fun setPosition(p1: Int) {
        BillingWebViewFragment.getViewModel(this.fragment).position.intValue = p1
    }
}
