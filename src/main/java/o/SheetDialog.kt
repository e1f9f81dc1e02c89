/*
 * Bottom sheet fragment that hosts Compose UI. It reads its content once from SheetContentStore
 * when the view is created and passes it down through SheetHostContent. The composables call
 * onConfirm or onDismiss only after dismissing the fragment.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R

class SheetDialog(
    internal val onConfirm: () -> Unit,
    internal val onDismiss: () -> Unit,
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.SheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With this off, the back key and outside taps cannot close the sheet; only its own
        // actions do.
        isCancelable = false

        // latest() may return null, which leaves table null.
        val table = SheetContentStore.getState()
            .latest()
            ?.content

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle rather than the fragment's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent { SheetHostContent(this@SheetDialog, table) }
        }
    }
}
