/*
 * Sets the upper-bound text, raising it to the current lower-bound text when it would sort below
 * it.
 */
package app

internal class SendTextUpdater(private val owner: RangeFilterView) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        updateSendText(value as String)
    }

    // The upper bound never drops below the lower bound.
    fun updateSendText(value: String) {
        var text = value
        val os = arrayOfNulls<Any>(1)
        os[0] = owner
        // The binding is fetched through RangeFilterView.dispatch, and the upper-bound field is
        // held before the comparison.
        val toText = (RangeFilterView.dispatch(os, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).toText
        val os1 = arrayOfNulls<Any>(1)
        os1[0] = owner
        // The comparison is lexicographic: a value of "9" against a lower text of "10" compares
        // greater, so "9" is kept even though it is numerically smaller.
        if (text.compareTo((RangeFilterView.dispatch(os1, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).fromText.text.toString()) < 0) {
            val os2 = arrayOfNulls<Any>(1)
            os2[0] = owner
            text = (RangeFilterView.dispatch(os2, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).fromText.text.toString()
        }
        toText.text = text
    }
}
