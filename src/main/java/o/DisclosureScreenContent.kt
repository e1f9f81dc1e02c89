/*
 * Builds a screen as a Scaffold whose top bar shows the state's title plus a fixed suffix, sends
 * back and action clicks to the host, and draws its body through PaddedContentLambda using the
 * Scaffold's padding.
 */
package o

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel

class DisclosureScreenContent(
    private val host: NewsScreenHost,
    private val state: State<DetailNewsDisclosureCollectViewModel.UiState>,
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = {
                val titleName = state.value.title
                AppBar(
                    title = "$titleName 공시",
                    elevation = 0.dp,
                    showBackButton = true,
                    onBackClick = BackLongClickLambda(host),
                    onActionClick = ActionClickLambda(host)
                )
            },
            backgroundColor = colorResource(id = R.color.bg_content)
        ) { paddingValues ->
            PaddedContentLambda(host, state)(paddingValues)
        }
    }
}
