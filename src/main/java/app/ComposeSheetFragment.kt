/*
 * Shows a bottom sheet whose only content is a Compose view. initView takes the compose view from
 * the binding and ties the composition's lifetime to the view tree lifecycle. It then renders
 * ComposeTopGuideLine in a full-size column inside MaterialTheme and the app theme.
 */
package app

import common.FragmentComposeViewBinding
import common.AppTheme as AppColorTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

class ComposeSheetFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    override fun layoutId(): Int = R.layout.fragment_compose_view

    override fun initView() {
        binding.apply {
            composeView.apply {
                // Disposing when the view tree lifecycle is destroyed keeps the composition from
                // outliving the fragment's view once the sheet's view is torn down.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }.setContent {
                MaterialTheme {
                    AppColorTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            ComposeTopGuideLine()
                        }
                    }
                }
            }
        }
    }

    override fun isScrimVisible(): Boolean = false

    override fun afterViewCreated() {}

    companion object {

    }
}
