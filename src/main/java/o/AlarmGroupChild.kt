/*
 * Renders one alarm row in a grouped list as a 32dp bordered strip with the item's name, its time
 * aligned right, and a delete icon. When the item is flagged as highlighted, a coroutine watches
 * the shared LazyListState. Each time the list reaches its very top, it fades an overlay colour in
 * and back out, calling onHighlightStart first. The ConstraintLayout stacks that overlay over the
 * text column, with both filling the whole row.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.compose.PartialRoundedRect
import com.torlavia.stockplus.designsystem.typo.AppTypo

import notification.alarm.AlarmGroupItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun AlarmGroupChild(
    listState: LazyListState,
    isIndented: Boolean,
    item: AlarmGroupItem,
    onHighlightStart: () -> Unit = {},
    onDelete: (AlarmGroupItem) -> Unit = {},
    onClick: (AlarmGroupItem) -> Unit = {}
) {
    // This scope belongs to the composable, not to the effect. Because the animations are launched
    // here, collectLatest cannot cancel a running fade when the next scroll value arrives.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on item.key, so a slot reused for another item starts transparent again and does not
    // carry over an earlier fade.
    val highlightColor =
        remember(item.key) { Animatable(Color.Transparent) }

    if (item.isHighlighted) {
        // colorResource can only be read during composition, so the target colour is resolved here
        // and captured by the effect.
        val targetColor: Color = colorResource(R.color.badge_bg_neutral)
        // Collection starts only while isHighlighted is true and restarts when the key changes.
        LaunchedEffect(item.key) {
            // snapshotFlow emits only when this boolean changes. Scrolling from offset 0 to 40 and
            // back yields true, false, true, so the highlight runs twice.
            snapshotFlow {
                listState.firstVisibleItemIndex == 0 &&
                        listState.firstVisibleItemScrollOffset == 0
            }.collectLatest { visibleResult ->
                coroutineScope.launch {
                    // highlight animation. only if on the top
                    if (!visibleResult) return@launch
                    // Called before the fade begins, once for each time the list returns to the
                    // top.
                    onHighlightStart()
                    // Two sequential 1000ms tweens make a two-second pulse. If a new launch
                    // overlaps, animateTo on the same Animatable cancels the running animation and
                    // continues from the current colour.
                    highlightColor.animateTo(
                        targetValue = targetColor,
                        animationSpec = tween(durationMillis = 1000)
                    )
                    highlightColor.animateTo(
                        targetValue = Color.Transparent,
                        animationSpec = tween(durationMillis = 1000)
                    )
                }
            }
        }
    }

    val shape = RoundedCornerShape(4.dp)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 13.dp)
            .partialRoundedRectBorder(
                PartialRoundedRect.Direction.VerticalCenter,
                colorResource(R.color.line_normal),
                1.dp,
                colorResource(R.color.bg_content),
                0.dp
            )
    ) {
        // Both refs are pinned to all four parent edges with fillToConstraints, so the title
        // column and the overlay share exactly the same bounds.
        val (viewTxtTitle, viewLine) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(viewTxtTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Indented rows start 53dp in (37 + 16), others 16dp in. The row is clickable only
            // when the name is non-empty.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = if (isIndented) 37.dp + 16.dp else 16.dp, end = 16.dp)
                    .clickable(enabled = item.name.isNotEmpty(), onClick = { onClick(item) })
                    .clip(shape),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TypoText(
                    text = item.name,
                    typo = AppTypo.Body1,
                    color = colorResource(R.color.g60),
                    modifier = Modifier
                        .wrapContentWidth()
                )
                // weight(1f) gives the time all the width the wrapped name leaves over, which
                // pushes it right against the delete icon.
                TypoText(
                    text = item.time,
                    typo = AppTypo.Body3,
                    color = colorResource(R.color.g50),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    textAlign = TextAlign.End
                )

                // Delete stays clickable even when the name is empty and the row itself is
                // disabled.
                Icon(
                    modifier = Modifier
                        .clickable(onClick = { onDelete(item) }),
                    painter = painterResource(id = R.drawable.ic16_m_list_delete),
                    contentDescription = null,
                    tint = colorResource(R.color.g40)
                )
            }

            Spacer(modifier = Modifier.fillMaxSize())
        }
        // Declared after the column, so it draws on top of it. Reading highlightColor.value
        // recomposes on each animation frame, and at rest the colour is transparent.
        Divider(color = highlightColor.value,
            modifier = Modifier
                .constrainAs(viewLine) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                })
    }
}
