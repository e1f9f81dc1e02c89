/*
 * Hosts a Compose screen in a fragment: onCreateView starts loading in the fragment-scoped view
 * model and returns a ComposeView whose content is ComposeContent. ComposeContent reads the view
 * model back through viewModelOf.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ComposeFragment : Fragment() {
    /**
     * Created lazily and scoped to this fragment by the viewModels delegate.
     */
    private val viewModelLazy: Lazy<ScreenViewModel> = viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // load runs on every onCreateView call, before the view is built.
        viewModelLazy.value.load()
        // A new ComposeView is created for each call from the inflater's context; container and
        // saved state are not used.
        val composeView = ComposeView(inflater.context)
        // ComposeContent runs as the composable content of the view
        composeView.setContent(composableLambdaInstance(-1165320669, true, ComposeContent(this)) as @Composable () -> Unit)
        return composeView
    }

    companion object {
        /**
         * Gives ComposeContent access to the private view model; reading value creates it on first
         * access.
         */
        @JvmStatic
        fun viewModelOf(swipe: ComposeFragment): ScreenViewModel = swipe.viewModelLazy.value
    }
}
