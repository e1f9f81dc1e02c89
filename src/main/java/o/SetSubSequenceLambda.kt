/*
 * Function object; each call looks up the fragment's view model and sets amount's intValue to the
 * integer.
 */
package o

internal class SetSubSequenceLambda(private val fragment: BillingWebViewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        setSubSequence(p1)
    }

    fun setSubSequence(p1: Int) {
        BillingWebViewFragment.getViewModel(this.fragment).amount.intValue = p1
    }
}
