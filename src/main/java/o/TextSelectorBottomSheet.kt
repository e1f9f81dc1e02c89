package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** A sheet that lists texts under a title; tapping one hands its index to the selector and closes the sheet. */
class TextSelectorBottomSheet : BottomSheetDialogFragment() {

    private var title: String = ""
    private var items: List<String> = emptyList()
    private var onSelected: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
                    TypoText(
                        text = title,
                        style = AppTypo.Title4,
                        color = colorResource(id = R.color.text_primary),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
                    )
                    items.forEachIndexed { index, item ->
                        TypoText(
                            text = item,
                            style = AppTypo.Body1,
                            color = colorResource(id = R.color.text_primary),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableNoRipple {
                                    onSelected?.invoke(index)
                                    dismiss()
                                }
                                .padding(horizontal = 20.dp, vertical = 14.dp)
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet brought back by the system has lost its selector, so it closes.
        if (onSelected == null) dismissAllowingStateLoss()
    }

    fun show(context: Context) {
        show(context.findFragmentManager(), TextSelectorBottomSheet::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, items: List<String>, onSelected: (Int) -> Unit): TextSelectorBottomSheet =
            TextSelectorBottomSheet().apply {
                this.title = title
                this.items = items
                this.onSelected = onSelected
            }

        /** The pairs' first texts are listed. */
        @JvmStatic
        @JvmName("newInstanceOfPairs")
        fun newInstance(title: String, pairs: List<Pair<String, String>>, onSelected: (Int) -> Unit): TextSelectorBottomSheet =
            newInstance(title, pairs.map { it.first }, onSelected)
    }
}
