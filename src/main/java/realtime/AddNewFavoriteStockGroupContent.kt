/*
 * Builds a scrolling panel of two bordered, clickable cards, and reports taps only through the
 * three callback parameters, which default to no-ops. Root puts every spacer and both cards inside
 * one LazyColumn item, so they are composed together as a single unit rather than lazily per card.
 * Each card pairs a one-line title and a plus icon with bulleted notes drawn by
 * InfoDotDescription. The second card ends with a preview chip and an image placed by
 * ConstraintLayout. No state is kept, and every colour and string is read from resources during
 * composition.
 */
package realtime

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText

@Composable
fun Root(
    onInfoClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onPreviewClick: () -> Unit = {},
) {
    // Lets scrolling in this list also be dispatched to an enclosing Android View that takes part
    // in nested scrolling, when this Compose content is hosted inside the View system.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_content))
            .nestedScroll(nestedScrollInterop)
    ) {
        // Everything sits in one item, so the list scrolls but never recycles the cards
        // separately.
        item {
            // A 10dp band in the ground colour separates this panel from whatever is drawn above
            // it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(colorResource(id = R.color.bg_ground))
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(15.dp))
            // Shared by both cards, and the modifier order matters: the 13dp padding comes first
            // so it becomes an outer margin, and clip comes after border so the ripple of the
            // clickable added later stays inside the 8dp rounded corners.
            val boxModifier = Modifier
                .padding(horizontal = 13.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.line_normal),
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
            // The clickable is added before the inner 18dp/20dp padding, so the whole card,
            // padding included, responds to taps and shows the ripple.
            Column(
                modifier = boxModifier
                    .clickable(onClick = onInfoClick)
                    .padding(
                        top = 18.dp, bottom = 18.dp, start = 20.dp, end = 20.dp
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With maxLines 1 and Ellipsis, a long title is cut off with an ellipsis
                    // instead of pushing the plus icon out of the row.
                    TypoText(
                        text = stringResource(id = R.string.theme_stocks_add_all_new_group),
                        typo = AppTypo.Title4Short,
                        modifier = Modifier.weight(1f), // 왼쪽 텍스트가 가능한 한 모든 공간을 차지하도록 설정
                        color = colorResource(id = R.color.g90),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The null contentDescription marks the icon as decorative; taps are handled
                    // by the enclosing Column.
                    Icon(
                        painter = painterResource(id = R.drawable.ic16_m_plus_bold),
                        contentDescription = null,
                        tint = colorResource(id = R.color.g90),
                    )
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                )
                // A plain append still produces an AnnotatedString, which InfoDotDescription
                // requires even when there is no styling.
                InfoDotDescription(
                    annotatedString = buildAnnotatedString {
                        append(stringResource(id = R.string.stock_analyze_stock_add_group_message))
                    })
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )
            // Unlike the first card, no bottom padding is set, so this card's lower edge meets the
            // lowest element of the ConstraintLayout at its end.
            Column(
                modifier = boxModifier
                    .clickable(onClick = onAddClick)
                    .padding(
                        top = 18.dp,
                        start = 20.dp,
                        end = 20.dp,
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TypoText(
                        text = stringResource(id = R.string.empty_holding_group_add),
                        typo = AppTypo.Title4Short,
                        modifier = Modifier.weight(1f), // 왼쪽 텍스트가 가능한 한 모든 공간을 차지하도록 설정
                        color = colorResource(id = R.color.g90),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic16_m_plus_bold),
                        contentDescription = null,
                        tint = colorResource(id = R.color.g90),
                    )
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                )
                InfoDotDescription(
                    annotatedString = buildAnnotatedString {
                        append(stringResource(id = R.string.empty_holding_group_add_message_1))
                    }
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                )
                InfoDotDescription(
                    annotatedString = buildAnnotatedString {
                        // Only the middle span takes the brand colour, so the sentence reads "When
                        // adding a securities account is complete, we provide a daily morning
                        // investment diagnosis for free" with just the free-diagnosis phrase
                        // highlighted.
                        append("증권 계좌 추가 완료 시, ")

                        withStyle(SpanStyle(color = colorResource(id = R.color.brand))) {
                            append("매일 아침 투자진단을 무료")
                        }

                        append("로 제공해드립니다.")
                    }
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
                // Places the preview chip at the top start and the image at the end, in a layout
                // as wide as the card content.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()) {
                    // createRefs is destructured into exactly two references, one for each
                    // constrained child below.
                    val (decision, image) = createRefs()
                    // Modifier order: size fixes an 81x29dp box, the 14dp radius (about half of
                    // 29) turns the border and clip into a pill, clickable then covers the whole
                    // pill, and wrapContentSize comes last so the text is centred inside the fixed
                    // box.
                    TypoText(text = "미리보기",
                        typo = AppTypo.Body2Short,
                        color = colorResource(id = R.color.g60),
                        modifier = Modifier
                            .constrainAs(decision) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .size(width = 81.dp, height = 29.dp)
                            .border(
                                width = 1.dp,
                                color = colorResource(R.color.line_normal),
                                shape = RoundedCornerShape(14.dp),
                            )
                            .clip(RoundedCornerShape(14.dp))
                            .clickable(onClick = onPreviewClick)
                            .wrapContentSize())
                    // Linking both top and bottom to the parent centres the image vertically
                    // within the layout's height, and end aligns it to the right edge.
                    Image(
                        painter = painterResource(id = R.drawable.report_preview),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(image) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    )
                }
            }
            // Trailing 15dp gap below the second card, still inside the single list item.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
            )
        }
    }
}

/**
 * Draws one bullet line: a small round dot followed by text that can wrap onto several lines.
 */
@Composable
fun InfoDotDescription(annotatedString: AnnotatedString) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 3dp circle is pushed 9dp down; because the row uses Alignment.Top, it keeps that
        // offset from the top however many lines the text wraps to.
        Box(modifier = Modifier
            .padding(top = 9.dp)
            .size(3.dp)
            .background(
                color = colorResource(id = R.color.g40),
                shape = CircleShape,
            )
        )
        // weight(1f) gives the text all the width left after the dot so it wraps instead of
        // overflowing, and the 6dp start padding falls inside that weighted width as the gap from
        // the dot.
        TypoText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp),
            color = colorResource(id = R.color.g50),
            text = annotatedString,
            typo = AppTypo.Body2,
        )
    }
}
