/*
 * Stores the three selected values into the view model in order, then refreshes the fragment's
 * views and saves its settings.
 */
package o

class TrailerSettingsCallback internal constructor(
    internal val trailers: MainFragment
) : ValuesListener {

    override fun onValuesSelected(i: Int, i2: Int, i3: Int) {
        trailers.viewModel().firstValue().setValue(i)
        trailers.viewModel().secondValue().setValue(i2)
        trailers.viewModel().thirdValue().setValue(i3)
        trailers.updateViews()
        trailers.saveSettings()
    }
}
