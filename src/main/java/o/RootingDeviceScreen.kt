/*
 * Renders a full-screen dimmed overlay with a 300 dp card that warns about either a rooted device
 * or malware, depending on the type argument. The caller supplies all data as parameters and gets
 * user actions back only through the two callbacks, so the screen keeps no state of its own. The
 * type chooses both the highlight banner and the info message. The bracketed subtitle appears only
 * for rooting, and the metric list only for malware with at least one metric. Each metric row
 * loads its icon with Glide into a view made by ThumbnailViewFactory and has an action chip that
 * stops responding once the metric is completed.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.activity.RootingDeviceType
import com.torlavia.stockplus.ui.activity.RootingDeviceViewModel
import o.TypoText as AppText
import realtime.dpToSp

/**
 * Every parameter has a default, so a call with no arguments shows the rooting variant with no
 * subtitle, no metrics and callbacks that do nothing.
 */
@Composable
fun RootingDeviceScreen(
    subtitle: String = "",
    type: RootingDeviceType = RootingDeviceType.Rooting,
    metrics: List<RootingDeviceViewModel.Metric> = emptyList(),
    onConfirm: () -> Unit = {},
    onMetricClick: (RootingDeviceViewModel.Metric) -> Unit = {},
) {
    // The outer box fills the screen with the dim color and centers the card; it has no click
    // handler, so taps on the dimmed area do nothing here.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = colorResource(R.color.dim_normal)),
        contentAlignment = Alignment.Center
    ) {
        // The card is fixed at 300 dp wide and takes its height from its content, with no scroll
        // modifier, so a long metric list makes the card taller instead of scrolling.
        Column(
            modifier = Modifier
                .width(300.dp)
                .wrapContentHeight()
                .background(color = colorResource(R.color.bg_content_elevated)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header band has a fixed height of 68 dp, with the title centered both ways.
            Column(
                modifier = Modifier.fillMaxWidth().height(68.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(
                    text = stringResource(R.string.alarm),
                    fontSize = dpToSp(20.dp),
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(R.color.brand),
                    textAlign = TextAlign.Center
                )
            }
            when (type) {
                RootingDeviceType.Rooting -> {
                    // Padding comes before background and border in the chain, so the 20 dp side
                    // insets and the 21 dp bottom inset lie outside the gray fill and its border,
                    // and the box is at least 50 dp tall.
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 21.dp)
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 50.dp)
                            .background(color = colorResource(R.color.g10))
                            .border(1.dp, colorResource(R.color.line_light), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            text = stringResource(R.string.security_rooting_highlight_title),
                            fontSize = dpToSp(18.dp),
                            color = colorResource(R.color.g90)
                        )
                    }
                }
                // The malware banner is bold, left-aligned text with no box, and its bottom gap is
                // 12 dp against the 21 dp below the rooting box.
                RootingDeviceType.Malware -> {
                    AppText(
                        text = stringResource(R.string.security_malware_highlight_title),
                        fontSize = dpToSp(18.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 12.dp),
                        color = colorResource(R.color.g90),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The 20 dp side padding matches the banner insets, so the info text lines up with the
            // banner edges.
            val infoModifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp)
            // This when yields a value, so it must cover every RootingDeviceType; adding a value
            // to that type means adding a branch here as well as above.
            val infoText = when (type) {
                RootingDeviceType.Rooting -> stringResource(R.string.security_rooting_info_message)
                RootingDeviceType.Malware -> stringResource(R.string.security_malware_info_message)
            }
            AppText(
                text = infoText,
                typo = AppTypo.Body1,
                modifier = infoModifier,
                color = colorResource(R.color.g60)
            )
            // Both conditions must hold: subtitle "abc" with Rooting shows "[abc]", the same
            // subtitle with Malware shows nothing, and an empty subtitle hides the line for either
            // type.
            if (subtitle.length > 0 && type == RootingDeviceType.Rooting) {
                AppText(
                    text = "[${subtitle}]",
                    typo = AppTypo.Title5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 0.dp),
                    color = colorResource(R.color.g90),
                    textAlign = TextAlign.Center
                )
            }
            // Metrics are ignored for Rooting even when the list is non-empty; the 20 dp spacer
            // separates the list from the info text.
            if (type == RootingDeviceType.Malware && metrics.isNotEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    metrics.forEachIndexed { index, metric ->
                        if (index < metrics.size) {
                            Divider(color = colorResource(R.color.line_light))
                        }
                        // Each row has a fixed height of 72 dp; title and description are limited
                        // to one line each and ellipsized, so long text never makes a row taller.
                        Row(
                            modifier = Modifier.fillMaxWidth().height(72.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The border is drawn over the 40 dp image view without a clip, so the
                            // image corners stay square under the rounded border; update loads
                            // metric.iconUrl with Glide into the view, using the view's own
                            // context.
                            AndroidView(
                                factory = ThumbnailViewFactory,
                                modifier = Modifier.width(40.dp).height(40.dp).border(
                                    1.dp,
                                    colorResource(R.color.line_thumb),
                                    RoundedCornerShape(4.dp)
                                ).align(Alignment.CenterVertically),
                                update = { view ->
                                    Glide.with(view.context).load(metric.iconUrl).into(view)
                                }
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            // weight(1f) gives the text column all the width left over after the
                            // 40 dp icon, the two spacers and the chip, so the chip keeps its
                            // natural width and the text is the part that ellipsizes.
                            Column(
                                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                AppText(
                                    text = metric.title,
                                    typo = AppTypo.Body2,
                                    color = colorResource(R.color.g90),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                AppText(
                                    text = metric.description,
                                    typo = AppTypo.Body3Short,
                                    color = colorResource(R.color.g60),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            // RoundedCornerShape(50) rounds each corner by 50 percent, so the 32
                            // dp chip has fully round ends. The border is drawn before the clip
                            // and the clickable, so the ripple is confined to the pill. A
                            // completed metric draws the chip at 0.3 alpha and disables the click,
                            // so onMetricClick receives only metrics that are not completed.
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .height(32.dp)
                                    .alpha(if (metric.completed) 0.3f else 1.0f)
                                    .border(1.dp, colorResource(R.color.line_normal), RoundedCornerShape(50))
                                    .clip(RoundedCornerShape(50))
                                    .clickable(enabled = !metric.completed, onClick = {
                                        onMetricClick(metric)
                                    }),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The label is one of two fixed literals chosen by
                                // metric.completed, not a string resource, so it does not follow
                                // the app's localized strings.
                                AppText(
                                    text = if (metric.completed) "완료" else "삭제",
                                    typo = AppTypo.Body2,
                                    modifier = Modifier.padding(horizontal = 12.dp),
                                    color = colorResource(R.color.g60)
                                )
                            }
                        }
                    }
                }
            }
            // The 26 dp gap separates the content above from the confirm button, which is the
            // card's last child.
            Spacer(modifier = Modifier.height(26.dp))
            // The button only reports the tap through onConfirm; nothing in this screen hides the
            // overlay, so closing it is left to the caller.
            ConfirmButton(
                text = stringResource(R.string.confirm),
                backgroundColor = colorResource(R.color.g20),
                contentColor = colorResource(R.color.g90),
                onClick = { onConfirm() }
            )
        }
    }
}
