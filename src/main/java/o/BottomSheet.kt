/*
 * Draws a panel with rounded top corners that holds an optional header row, then the caller's
 * content, then an optional footer. BottomSheet is the plain-string entry point: it wraps the
 * title in bold styled text, passes title.isEmpty() along as isTitleEmpty, and leaves all layout
 * to BottomSheetLayout. It passes no footer, so only direct callers of BottomSheetLayout can add
 * one. The header's look depends on type, on whether the title is empty, and on whether onClose is
 * set.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.component.BottomSheetHeaderType
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun BottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    type: BottomSheetHeaderType = BottomSheetHeaderType.DEFAULT,
    subtitle: String? = null,
    onClose: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Emptiness is passed as a separate flag because the layout receives the title as a composable
    // lambda and cannot check its text.
    BottomSheetLayout(
        modifier = modifier,
        type = type,
        title = {
            Text(
                text = title,
                typo = AppTypo.Title5,
                color = colorResource(R.color.bottomSheetTitle),
                fontWeight = FontWeight.Bold,
            )
        },
        isTitleEmpty = title.isEmpty(),
        subtitle = subtitle,
        onClose = onClose,
        content = content,
    )
}

@Composable
fun BottomSheetLayout(
    modifier: Modifier = Modifier,
    type: BottomSheetHeaderType = BottomSheetHeaderType.DEFAULT,
    title: @Composable () -> Unit,
    isTitleEmpty: Boolean = false,
    subtitle: String? = null,
    onClose: (() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same radius is used for both top corners, while the bottom corners stay square.
    val cornerRadius = dimensionResource(R.dimen.bottomSheetCornerRadius)
    Column(
        modifier = modifier
            .background(
                color = colorResource(R.color.bottomSheetBackground),
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            ),
    ) {
        Row(
            modifier = Modifier.run {
                // Only the DEFAULT type gets extra top padding: 20.dp when a title exists and
                // 50.dp when it is empty. For example, DEFAULT with an empty title and onClose set
                // gives 50.dp above a row holding only the close button.
                if (type == BottomSheetHeaderType.DEFAULT) {
                    padding(top = if (!isTitleEmpty) 20.dp else 50.dp)
                } else {
                    // Inside run, this is the plain Modifier, so other types get no padding.
                    this
                }
            },
        ) {
            // 타이틀
            if (!isTitleEmpty) {
                // weight(1f) lets the title column fill the leftover row width, which pushes the
                // close button to the end.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 13.dp,
                            top = 12.dp,
                            end = 10.dp,
                            bottom = 11.dp,
                        )
                        .weight(1f),
                ) {
                    title()

                    // The subtitle lives inside the title column, so it is never drawn when the
                    // title is empty.
                    if (!subtitle.isNullOrEmpty()) {
                        Spacer(
                            modifier = Modifier.height(4.dp),
                        )
                        Text(
                            text = subtitle,
                            typo = AppTypo.Body3,
                            color = colorResource(R.color.bottomSheetSubtitle),
                        )
                    }
                }
            }
            // 닫기 아이콘
            if (onClose != null) {
                // A 49x50 box minus padding of 12+13 horizontally and 13+13 vertically leaves a
                // 24x24 area for the icon.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .size(49.dp, 50.dp)
                        .padding(
                            start = 12.dp,
                            top = 13.dp,
                            end = 13.dp,
                            bottom = 13.dp,
                        ),
                    content = BottomSheetIcons.closeIcon(),
                )
            }
        }

        // The footer gets the same ColumnScope, so it stacks below the content.
        content()
        footer?.invoke(this)
    }
}
