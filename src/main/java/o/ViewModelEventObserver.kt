package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import shared.observeBaseEvents

/** Shows a view model's toast events and finishes the activity on its finish events. */
object ViewModelEventObserver {
    @JvmStatic
    fun bind(viewModel: ViewModel, activity: ComponentActivity) = observeBaseEvents(viewModel, activity)
}
