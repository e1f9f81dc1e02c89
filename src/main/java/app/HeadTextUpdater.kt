/*
 * Sets the lower-bound text, capping it at the current upper-bound text by plain string order.
 */
package app

internal class HeadTextUpdater(private val owner: RangeFilterView) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        updateHeadText(value as String)
    }

    // The lower bound never rises above the upper bound.
    fun updateHeadText(value: String) {
        var text = value
        val os = arrayOfNulls<Any>(1)
        os[0] = owner
        // The binding is fetched through RangeFilterView.dispatch for the owner, and the
        // lower-bound field is held before the comparison.
        val fromText = (RangeFilterView.dispatch(os, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).fromText
        val os1 = arrayOfNulls<Any>(1)
        os1[0] = owner
        // The comparison is lexicographic, not numeric: with an upper text of "10" and a value of
        // "5", "10" sorts before "5", so the value becomes "10".
        if ((RangeFilterView.dispatch(os1, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).toText.text.toString().compareTo(text) < 0) {
            val os2 = arrayOfNulls<Any>(1)
            os2[0] = owner
            text = (RangeFilterView.dispatch(os2, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).toText.text.toString()
        }
        fromText.text = text
    }
}
