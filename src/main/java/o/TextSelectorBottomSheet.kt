package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A sheet that lists texts under a title (each with an optional second text beside it); a tap
 * hands the row's position to the selection callback and closes the sheet.
 */
class TextSelectorBottomSheet : BottomSheetDialogFragment() {

    private var title: String = ""
    private var rows: List<Pair<String, String?>> = emptyList()
    private var onSelected: (Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    TypoText(
                        text = title,
                        typo = AppTypo.Title5,
                        color = colorResource(R.color.g90),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    )
                    LazyColumn {
                        itemsIndexed(rows) { index, row ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onSelected(index)
                                        dismiss()
                                    }
                                    .padding(horizontal = 20.dp, vertical = 14.dp),
                            ) {
                                TypoText(text = row.first, typo = AppTypo.Body1, color = colorResource(R.color.g90))
                                row.second?.let {
                                    Spacer(modifier = Modifier.width(8.dp))
                                    TypoText(text = it, typo = AppTypo.Body2, color = colorResource(R.color.g60))
                                }
                            }
                        }
                    }
                }
            }
        }

    /** Shows the sheet over the activity that [context] belongs to. */
    fun show(context: Context) {
        val activity = ContextUtils.findActivity(context) ?: return
        show(activity.supportFragmentManager, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, items: List<String>, onSelected: (Int) -> Unit): TextSelectorBottomSheet =
            TextSelectorBottomSheet().apply {
                this.title = title
                this.rows = items.map { it to null }
                this.onSelected = onSelected
            }

        @JvmStatic
        @JvmName("newInstanceOfPairs")
        fun newInstance(title: String, pairs: List<Pair<String, String>>, onSelected: (Int) -> Unit): TextSelectorBottomSheet =
            TextSelectorBottomSheet().apply {
                this.title = title
                this.rows = pairs.map { it.first to it.second }
                this.onSelected = onSelected
            }
    }
}
