package o

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment

/**
 * Stand-in for the billing web screen: the billing service is not rebuilt. The stand-in has no
 * billing page (nothing is paid, nothing is loaded), so its listeners find no redirect to open;
 * the input they write is kept in [InputState].
 */
class BillingWebViewFragment : Fragment() {

    /** A billing page as the service hands it over; [redirect] is where the web view goes next. */
    class BillingPage(val redirect: Redirect?)

    class Redirect(val url: String?)

    /** What the screen's fields hold. */
    class InputState {
        val text: MutableState<String> = mutableStateOf("")
        val deleteValue: MutableState<String> = mutableStateOf("")
        val collection: MutableIntState = mutableIntStateOf(0)
        val amount: MutableIntState = mutableIntStateOf(0)
        val position: MutableIntState = mutableIntStateOf(0)
    }

    private val inputState = InputState()
    private var binding: WebContentBinding? = null

    /** The stand-in answers unpaid: there is no billing page. */
    fun getBillingPage(): BillingPage? = null

    companion object {
        @JvmStatic
        fun getBinding(fragment: BillingWebViewFragment): WebContentBinding? = fragment.binding

        @JvmStatic
        fun getViewModel(fragment: BillingWebViewFragment): InputState = fragment.inputState
    }
}
