/*
 * Hosts a Compose tag list inside a classic View. Because tags is observable state, assigning
 * tags.value recomposes the horizontal list. Clicks on a tag or on blank space go to callbacks
 * registered through the setters.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.torlavia.stockplus.designsystem.component.tag.DirectionTagViewList

class StockNameTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractComposeView(context, attrs) {
    var tags: MutableState<List<StockTag>> = mutableStateOf(listOf())

    /**
     * Both callbacks stay null until their setter runs, so clicks before that are dropped.
     */
    private var onClickedTag: ((Int) -> Unit)? = null
    private var onClickedSpace: (() -> Unit)? = null

    fun setOnClickedTag(callback: (Int) -> Unit) {
        onClickedTag = callback
    }

    fun setOnClickedSpace(callback: () -> Unit) {
        onClickedSpace = callback
    }

    @Composable
    override fun Content() {
        // The callbacks are read when a click happens, so setting them after composition still
        // takes effect.
        TagList(
            tags = tags.value,
            direction = DirectionTagViewList.HORIZONTAL,
            clickTag = { onClickedTag?.invoke(it) },
            clickSpace = { onClickedSpace?.invoke() },
        )
    }
}
