package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/**
 * The pieces a history list is drawn from: a section title over entries of one section, one row
 * per entry, a divider between rows, and the button under the list.
 */
object HistoryListViews {

    /** The title shown above the first entry of a section. */
    @Composable
    fun SectionTitle(section: Any?) {
        BasicText(
            text = section?.toString() ?: "",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        )
    }

    /** One entry; [showTop] / [showBottom] add the spacing towards the neighbouring rows. */
    @Composable
    fun HistoryEntryRow(wrapper: HistoryEntry, showTop: Boolean, showBottom: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = if (showTop) 8.dp else 0.dp, bottom = if (showBottom) 8.dp else 0.dp),
        ) {
            BasicText(text = wrapper.toString())
        }
    }

    /** The line between two rows of one section. */
    @Composable
    fun EntryDivider() {
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(1.dp).background(Color.LightGray))
    }

    /** The button under the list; it runs [onClose]. */
    @Composable
    fun HistoryButton(onClose: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(48.dp).clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(text = stringResource(R.string.close))
        }
    }
}
