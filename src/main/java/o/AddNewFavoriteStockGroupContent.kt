package o

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import common.FragmentAddNewFavoriteStockGroupBinding

/**
 * The add-to-favourites screen's content, under the name its fragment calls: the screen's layout
 * (new group, holdings import, analysis preview), each button handing its tap to the caller.
 */
@Composable
fun LoadMoreBinding(showCreateGroup: () -> Unit, openHolding: () -> Unit, openPreview: () -> Unit) {
    AndroidView(factory = { context ->
        val binding = FragmentAddNewFavoriteStockGroupBinding.inflate(LayoutInflater.from(context), null, false)
        binding.newGroupButton.setOnClickListener { showCreateGroup() }
        binding.holdingAddButton.setOnClickListener { openHolding() }
        binding.previewLayout.setOnClickListener { openPreview() }
        binding.messageView.text = HtmlCompat.fromHtml(
            context.getString(R.string.empty_holding_group_add_message_2),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.root
    })
}
