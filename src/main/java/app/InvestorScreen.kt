/*
 * Renders an investor tab as a collapsible panel. InvestorScreen reads and writes the
 * InvestorViewModel's uiState and selection, and the header row turns taps into calls back into
 * that view model. While uiState.isExpanded is true, the panel body is hidden behind a prompt bar;
 * the prompt bar and the bottom toggle both rewrite uiState with copy and log the tap. When the
 * body is visible, it shows the Header selectors and then either an empty-state view or the chart
 * or report content for the selected investor type. The info dialog is drawn last in the column.
 */
package app

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel
import o.TypoText as AppText

/**
 * The view model is fetched from the caller's ViewModelStoreOwner rather than the composition's
 * default owner, and the chart view receives that same owner; onBack is only forwarded to the
 * report view.
 */
@Composable
internal fun InvestorScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    onBack: () -> Unit,
) {
    val viewModel = viewModel<InvestorViewModel>(viewModelStoreOwner)

    Column(
        modifier = Modifier.background(colorResource(R.color.bg_content)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // The prompt bar and the animated body share this top-start Box. At rest only one of them
        // is on screen (prompt when isExpanded is true, body when false), so they take the same
        // slot; during the 300 ms transition they overlap.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            if (viewModel.uiState.value.isExpanded) {
                // Shown only while isExpanded is true. Its tap sets isExpanded to false, which
                // makes the body below visible again, and logs the tap under the investor tab
                // label.
                CollapsedView(
                    onClick = {
                        viewModel.uiState.value = viewModel.uiState.value.copy(isExpanded = false)
                        viewModel.logEvent("더보기/상세보기_클릭", "시세_투자자탭")
                    }
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Visibility is the inverse of isExpanded, so a true flag hides the body. Flipping
                // the flag runs the fade and vertical size animation instead of removing the
                // content at once.
                CollapseAnimation(!viewModel.uiState.value.isExpanded) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Header receives the state and selection values as read during this
                        // composition; every tap goes back to the view model through the callbacks
                        // built by the action helpers.
                        Header(
                            state = viewModel.uiState.value,
                            selection = viewModel.selection.value,
                            onTypeSelected = typeSelectAction(viewModel),
                            onChartSelected = chartSelectAction(viewModel),
                            onPeriodSelected = periodSelectAction(viewModel),
                            onFilterClick = helpAction(viewModel),
                            onInfoClick = filterAction(viewModel),
                        )

                        // With isEmpty set, a fixed 193 dp empty view with a retry action takes
                        // the content's place. The return@Column leaves the column lambda early,
                        // so the spacers and the type-specific content below are skipped.
                        if (viewModel.uiState.value.isEmpty) {
                            EmptyView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(193.dp),
                                onClick = retryAction(viewModel)
                            )
                            return@Column
                        }

                        Spacer(Modifier.height(12.dp))

                        // Only CHART and REPORT produce content; any other investor type leaves
                        // the area between the two spacers empty.
                        when (viewModel.selection.value.investorType) {
                            InvestorType.CHART -> InvestorChartView(viewModelStoreOwner)
                            InvestorType.REPORT -> InvestorReportView(viewModel.reports.value, onBack)
                            else -> {}
                        }

                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }

        // 하단 토글 버튼
        val modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)

        // The toggle flips isExpanded first and then picks the log label from the new value. A tap
        // that sets isExpanded to true logs "닫기_클릭", and one that sets it to false logs
        // "더보기/상세보기_클릭".
        Box(
            modifier = modifier.iconButtonModifier(
                enabled = false,
                onClick = {
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(isExpanded = !viewModel.uiState.value.isExpanded)
                    val location = if (viewModel.uiState.value.isExpanded) "닫기" else "더보기/상세보기"
                    viewModel.logEvent("${location}_클릭", "시세_투자자탭")
                }
            ),
            contentAlignment = Alignment.Center
        ) {
            // The icon follows the same flag: img_tint_open while isExpanded is true,
            // img_tint_close otherwise.
            Icon(
                painter = painterResource(
                    when (viewModel.uiState.value.isExpanded) {
                        true -> R.drawable.img_tint_open
                        false -> R.drawable.img_tint_close
                    }
                ),
                contentDescription = null,
                tint = colorResource(R.color.g30)
            )
        }

        // A 10 dp strip in the ground color below the toggle separates this panel from the content
        // that follows it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(colorResource(R.color.bg_ground))
        )

        // The explanation an info tap of the header asked for.
        InvestorInfoDialog(viewModel)
    }
}

/**
 * The prompt bar is 36 dp high and pill-shaped (50 percent corner radius), with 13 dp side padding
 * and 8 dp bottom padding; the whole bar is the tap target.
 */
@Composable
private fun CollapsedView(onClick: () -> Unit) {
    val modifier = Modifier
        .padding(horizontal = 13.dp)
        .padding(bottom = 8.dp)
        .fillMaxWidth()
        .height(36.dp)
        .background(colorResource(R.color.g10_elevated), RoundedCornerShape(50))

    Box(
        modifier = modifier.iconButtonModifier(onClick = onClick, enabled = false),
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text = "수급동향/수급진단을 확인하세요.\uD83E\uDDD0",
            typo = AppTypo.Body2,
            color = colorResource(R.color.g90),
        )
    }
}

/**
 * The ColumnScope receiver makes AnimatedVisibility resolve to the column variant. Both specs use
 * 300 ms linear timing, so the fade and the size change start and end together. Entering grows
 * from the top edge and exiting shrinks toward it, keeping the content's top anchored.
 */
@Composable
private fun ColumnScope.CollapseAnimation(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    val animationSpec = tween<Float>(
        durationMillis = 300,
        easing = LinearEasing
    )

    val sizeSpec = tween<IntSize>(
        durationMillis = 300,
        easing = LinearEasing
    )

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = animationSpec
        ) + expandVertically(
            animationSpec = sizeSpec,
            expandFrom = Alignment.Top
        ),
        exit = fadeOut(
            animationSpec = animationSpec
        ) + shrinkVertically(
            animationSpec = sizeSpec,
            shrinkTowards = Alignment.Top
        ),
        content = content
    )
}

/**
 * Lays out a 32 dp row: a weighted, horizontally scrolling strip of selectors, plus a fixed 50 dp
 * filter slot on the right. Each selector takes its selected index from an enum ordinal in the
 * selection. Each tap is wrapped in a listener or action object that carries onInfoClick alongside
 * the specific callback.
 */
@Composable
fun Header(
    state: InvestorUiState,
    selection: InvestorSelection,
    onTypeSelected: (Int) -> Unit,
    onChartSelected: (Int) -> Unit,
    onPeriodSelected: (Int) -> Unit,
    onFilterClick: (Int) -> Unit,
    onInfoClick: (stringResId: Int, title: Int, url: Int) -> Unit,
) {

    // The context is read from the composition so that it can be handed to the help and filter
    // click action objects.
    val context = LocalContext.current

    Row(
        modifier = Modifier.height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showTypeList chooses between a selector over every InvestorType entry and a
                // fixed bold CHART label. The selector's index is the ordinal, which lines up
                // because the items are mapped from entries in the same order.
                if (state.showTypeList) {
                    OptionSelector(
                        items = InvestorType.entries.map { item -> item.text },
                        selectedIndex = selection.investorType.ordinal,
                        onSelect = TypeSelectListener(
                            onTypeResult = onTypeSelected,
                            onInfoClick = onInfoClick
                        )
                    )
                } else {
                    AppText(
                        text = InvestorType.CHART.text,
                        typo = AppTypo.Body2,
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Chart-data chips appear only for CHART and allow up to two lines of label text.
                // Their index is the InvestorChartDataType ordinal, so it is only right if
                // labels() lists entries in enum order.
                if (selection.investorType == InvestorType.CHART) {
                    ChipSelector(
                        items = InvestorChartDataType.labels(),
                        selectedIndex = selection.chartDataType.ordinal,
                        maxLines = 2,
                        onSelect = ChartTypeListener(
                            onChartSelected = onChartSelected,
                            onInfoClick = onInfoClick,
                            selection = selection
                        )
                    )
                }
                // Examples: CHART with DAILY shows only the chart-data chips; CHART with any other
                // data type shows both chart-data and period chips; REPORT shows only the period
                // chips, whatever the chart data type.
                if (selection.investorType == InvestorType.REPORT || selection.chartDataType != InvestorChartDataType.DAILY)
                    ChipSelector(
                        items = LeadInvestorPeriod.labels(),
                        selectedIndex = selection.period.ordinal,
                        onSelect = PeriodListener(
                            onPeriodSelected = onPeriodSelected,
                            onInfoClick = onInfoClick,
                            selection = selection
                        )
                    )

                // The help button sits at the end of the scrolling strip, so it scrolls with the
                // chips. Its action receives the context, state and selection along with
                // onInfoClick.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(
                            onClick = HelpClickAction(
                                context = context,
                                state = state,
                                selection = selection,
                                onInfoClick = onInfoClick
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic16_m_help),
                        contentDescription = null,
                        tint = colorResource(R.color.g50)
                    )
                }
            }

            // A 12 dp gradient from transparent to the background color covers the strip's right
            // edge, so chips running under it fade instead of being cut off sharply. It comes
            // after the scrolling row in this Box, so it draws on top of it.
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color.Transparent,
                                colorResource(R.color.bg_content)
                            )
                        )
                    )
                    .align(Alignment.BottomEnd)
            )
        }

        // The filter slot sits outside the weighted box, so it stays fixed while the strip
        // scrolls. Its action receives both onFilterClick and onInfoClick together with the
        // context, state and selection.
        Box(
            modifier = Modifier
                .width(50.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(
                        onClick = FilterClickAction(
                            onFilterClick = onFilterClick,
                            context = context,
                            onInfoClick = onInfoClick,
                            state = state,
                            selection = selection
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic24_l_filter),
                    contentDescription = null,
                    tint = colorResource(R.color.g60)
                )
            }
        }
    }
}
