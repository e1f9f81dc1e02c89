/*
 * Lays out one garrerex row as a full-width item padded 16dp on each side, in a first and a
 * regular variant that differ only in the content composable placed inside. Each builds the same
 * ConstraintSet that places a side bar, a spacer and the content from left to right, then hands
 * the garrerex and both tap callbacks to that content.
 */
package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

@Composable
public fun FirstFlashItem(
  /** The garrerex being shown */
  garrerex: Garrerex,
  /** When tapped */
  onClick: () -> Unit,
  /** Callback for when user taps the garrerex. */
  onGarrerexClick: (Garrerex) -> Unit,
  /** Callback for when user taps a target inside the garrerex. */
  onTargetClick: (GarrerexTarget) -> Unit,
) {
    // These string ids bind only to children that carry a matching layoutId, so they must match
    // the ids used inside the content composable.
    val constraints = ConstraintSet {
        val sideBar = createRefFor("sideBar")
        val verticalSpace = createRefFor("verticalSpace")
        val content = createRefFor("content")

        constrain(sideBar) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Stretches the side bar from the row's top to its bottom, so it always spans the
            // row's full height.
            height = Dimension.fillToConstraints
        }
        constrain(verticalSpace) { start.linkTo(sideBar.end) }
        constrain(content) {
            start.linkTo(verticalSpace.end)
            end.linkTo(parent.end)
            // The content takes the width left between the spacer's end and the row's end: a 360dp
            // row loses 32dp to padding, and with an 8dp bar and an 8dp spacer the content gets
            // 312dp.
            width = Dimension.fillToConstraints
        }
    }

    val modifier =
    Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableItem(
                onClick = onClick,
            )

  ConstraintLayout(
    constraints,
    modifier = modifier,
  ) {
    FirstFlashItemContent(garrerex, onGarrerexClick, onTargetClick)
  }
}

@Composable
public fun FlashItem(
  /** The garrerex being shown */
  garrerex: Garrerex,
  /** When tapped */
  onClick: () -> Unit,
  /** Callback for when user taps the garrerex. */
  onGarrerexClick: (Garrerex) -> Unit,
  /** Callback for when user taps a target inside the garrerex. */
  onTargetClick: (GarrerexTarget) -> Unit,
) {
    // This set is identical to the one in FirstFlashItem, so a layout change made there needs
    // mirroring here to keep both variants aligned.
    val constraints = ConstraintSet {
        val sideBar = createRefFor("sideBar")
        val verticalSpace = createRefFor("verticalSpace")
        val content = createRefFor("content")

        constrain(sideBar) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }
        constrain(verticalSpace) { start.linkTo(sideBar.end) }
        constrain(content) {
            start.linkTo(verticalSpace.end)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }

    val modifier =
    Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableItem(
                onClick = onClick,
            )

  ConstraintLayout(
    constraints,
    modifier = modifier,
  ) {
    // This is the only line that differs from FirstFlashItem.
    FlashItemContent(garrerex, onGarrerexClick, onTargetClick)
  }
}
