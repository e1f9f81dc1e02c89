/*
 * Function object; each call looks up the fragment's view model and stores the string as text.
 */
package o

internal class SetTextLambda(private val fragment: BillingWebViewFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        setText(p1)
    }

    fun setText(p1: String) {
        BillingWebViewFragment.getViewModel(this.fragment).text.value = p1
    }
}
