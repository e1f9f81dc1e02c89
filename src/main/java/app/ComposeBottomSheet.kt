/*
 * Shows a Material bottom sheet whose content is drawn with Compose. onCreateView reads the text
 * from SheetDataProvider and builds a ComposeView. It passes the fragment and that text to
 * SheetContent, which wraps SheetBody in AppTheme.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AppTheme

class ComposeBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val monitoring = SheetDataProvider
        // The text is read once, when the view is created, so later provider changes appear only
        // after the view is recreated.
        val data = monitoring.getData()
        val contentText = data.getText()
        val context = requireContext()
        val view = ComposeView(context)
        val viewLifecycleOwner = getViewLifecycleOwner()
        // Ties disposal to the fragment's view lifecycle, so the composition is released each time
        // the sheet's view is destroyed.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        view.setViewCompositionStrategy(compositionStrategy)
        view.setContent {
            // The setContent lambda has no receiver, so this still refers to the
            // ComposeBottomSheet.
            val fragment = this
            SheetContent(fragment, contentText).Content()
        }
        return view
    }

    private class SheetContent(
        private val fragment: ComposeBottomSheet,
        private val contentText: String,
    ) {

        @Composable
        fun Content() {
            AppTheme {
                SheetBody(fragment, contentText)
            }
        }

    }
}
