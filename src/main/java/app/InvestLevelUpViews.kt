/*
 * Renders a waiting screen while investment totals are summed: a blank top bar, a fixed heading, a
 * description that depends on the current step, and a list of rows with a loading spinner stacked
 * over it. Root reads the view model's uiState flow. Its step picks the description and its list
 * feeds the rows. The two private composables hold no state and use only what Root passes in.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel
import o.TypoText
import o.TopBar
import o.CircularLoading

@Composable
fun Root(model: InvestLevelUpViewModel = viewModel()) {
    TopBar(
        title = "",
        elevation = 0.dp,
    )
    Spacer(modifier = Modifier.height(24.dp))

    TypoText(
        text = "나의 투자금을 합산 중이에요.",
        style = AppTypo.Title4,
        color = colorResource(id = R.color.g90),
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 19.dp)
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Collection pauses while the lifecycle is below STARTED, and each new uiState value
    // recomposes Root.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Loading and Error share the waiting message. Every other step falls to else, so a step added
    // later gets the current-price message without any change here.
    val desc = when (state.step) {
        InvestLevelUpViewModel.UiState.Step.Loading,
        InvestLevelUpViewModel.UiState.Step.Error -> "잠시만 기다려 주시면 결과를 알려드릴게요."
        else -> "투자금은 현재가 기준으로 측정됩니다."
    }
    TypoText(
        text = desc,
        style = AppTypo.Body1,
        color = colorResource(id = R.color.g50),
        modifier = Modifier.padding(horizontal = 19.dp)
    )

    // The Column fills whatever space the caller leaves, so the list and spinner share one
    // full-size area below the two texts.
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // The loading indicator is drawn on top of the list.
            WaitingResultView(state.list)
            LoadingAccountListView()
        }
    }
}

@Composable
private fun LoadingAccountListView() {
    // fillMaxSize claims the whole Box, and wrapContentSize then shrinks the spinner to its own
    // size and centres it in that area.
    CircularLoading(modifier = Modifier
        .fillMaxSize()
        .wrapContentSize())
}

@Composable
private fun WaitingResultView(list: List<InvestLevelUpViewModel.UiState.ListItem>) {

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No key is given, so rows are tracked by their position in the list.
        items(list) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The circle shape is used only for the background and does not clip, so the icon
                // filling the box can draw past the circle's edge.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(colorResource(id = R.color.g10), shape = CircleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null contentDescription leaves the icon out of accessibility services, and
                    // the row's text carries the meaning.
                    IconImage(item.icon, contentDescription = null, modifier = Modifier.fillMaxSize())
                }
                Spacer(modifier = Modifier.width(12.dp))
                TypoText(text = item.text, style = AppTypo.Body1, color = colorResource(id = R.color.g90))
            }
        }
    }
}
