/*
 * Writes the given text into the binding's option field, then asks the owner to refresh.
 */
package app

internal class SeparatorTextUpdater(private val owner: RangeFilterView) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        updateSeparatorText(value as String)
    }

    fun updateSeparatorText(value: String) {
        val os = arrayOfNulls<Any>(1)
        os[0] = owner
        (RangeFilterView.dispatch(os, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).optionText.text = value
        // The refresh runs after the text is set, so it works with the new option text.
        owner.refresh()
    }
}
