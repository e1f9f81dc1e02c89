package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seltavel.cloud.models.UserHistory

// Lazy list item content that shows the history entry at the given index.
class HistoryItemContent(private val captured: Array<out Any?>) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        UserHistoryCard(captured[index] as UserHistory)
    }
}
