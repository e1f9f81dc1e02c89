package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A form screen with two text fields and a selection: its field listeners write the form's
 * [FormViewModel] and tell the form through the static entries below, which hand on to the
 * form's own methods.
 */
abstract class FormFragment : Fragment() {
    private val viewModel: FormViewModel by viewModels()

    /** A value of the form changed: the form checks its input again. */
    abstract fun onValuesChanged()

    /** A field was cleared or the keyboard's done key was hit. */
    abstract fun onFormAction(action: FormAction)

    companion object {
        @JvmStatic
        fun viewModelOf(owner: FormFragment): FormViewModel = owner.viewModel

        @JvmStatic
        fun getFormState(owner: FormFragment): FormViewModel = owner.viewModel

        @JvmStatic
        fun onValuesChanged(owner: FormFragment) {
            owner.onValuesChanged()
        }

        /** Moves the focus to the next field and shows the keyboard; args: owner, focus manager, keyboard. */
        @JvmStatic
        fun handleFocus(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            (args[1] as FocusManager).moveFocus(FocusDirection.Next)
            (args[2] as SoftwareKeyboardController?)?.show()
            return null
        }

        /**
         * Keyed entry (the entry is the sum of the two keys): 1, the tab changed, the form checks
         * its input again; 2 and 3, a form action (second argument). The owner is the first argument.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            val owner = args[0] as FormFragment
            when (key + keyComplement) {
                1 -> owner.onValuesChanged()
                2, 3 -> owner.onFormAction(args[1] as FormAction)
                else -> throw UnsupportedOperationException("o.FormFragment.dispatch: entry $key not in tree")
            }
            return null
        }
    }
}
