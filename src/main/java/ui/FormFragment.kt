package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/**
 * A form whose fields are filled from picker dialogs. The chosen options live in a view model
 * shared with the host activity (built by the activity's own factory, [FormFragment7]); the
 * pickers' setters write it and then call [onSelectionChanged].
 */
abstract class FormFragment : Fragment() {
    private val viewModel: FormSelectionViewModel by activityViewModels(factoryProducer = FormFragment7(this))

    /** A picker's option was written to the view model. */
    protected abstract fun onSelectionChanged()

    companion object {
        @JvmStatic
        fun getViewModel(owner: FormFragment): FormSelectionViewModel = owner.viewModel

        @JvmStatic
        fun onSelectionChanged(owner: FormFragment) {
            owner.onSelectionChanged()
        }
    }
}
