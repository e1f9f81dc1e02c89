/*
 * Selects the first of two filter tabs when it is clicked. It bolds the first tab and clears the
 * second, resets a view-model live data value to 0, then reloads data and refreshes the UI.
 */
package filter

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.MutableLiveData

internal class TabClickAction(
    private val binding: FilterTabBinding,
    private val factory: FilterFragment,
) : (View) -> Unit {

    override fun invoke(view: View) = onTabClicked(view)

    fun onTabClicked(view: View) {
        // Returning early means a click on the already selected tab does not reset the value or
        // reload data.
        if (binding.firstTab.isSelected) return
        binding.firstTab.isSelected = true
        binding.firstTab.setTypeface(null, Typeface.BOLD)
        binding.secondTab.isSelected = false
        binding.secondTab.setTypeface(null, Typeface.NORMAL)
        // The view model's live data is looked up through the dispatcher and reset to 0.
        val args = arrayOfNulls<Any>(1)
        args[0] = factory.getViewModel()
        // The dispatcher receives the view model, two fixed ints and the view model's identity
        // hash code, and its result is cast unchecked to MutableLiveData<Int>.
        val liveData = MethodDispatcher.dispatch(
            args, 1228646375, -1228646368, System.identityHashCode(args[0])
        ) as MutableLiveData<Int>
        liveData.value = 0
        factory.loadData()
        factory.updateUi()
    }
}
