/*
 * Draws a fixed-height investor report card in Compose from an InvestorReport and chooses one of
 * three layouts. When hasData is false it shows a lone centered message. When noDataMessage is set
 * it shows that text above the lead-investor bar. Otherwise it shows a horizontally scrollable
 * table above the same bar. The table is four side-by-side columns, not rows, so each column
 * repeats the same 20dp header, 12dp gap and 24dp rows spaced 4dp apart, which keeps row i of
 * every column on one line. The bottom bar reads hasEnoughData, hasSubject and subjectType to pick
 * its text, its colors and whether a tap calls the caller's onClick or opens one of two info
 * dialogs.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.SubjectType
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.detail.info.bottomsheet.DetailServiceInfoDialogFragment
import o.TypoText as AppText
import androidx.compose.ui.graphics.Color
import common.TextComposables
import common.formatAmount as DecimalFormat
import common.formatWithComma as toCommaString
import o.findFragmentManager as getWrapper
import o.formatFixed as toDecimalString

/**
 * The column is fixed at 193dp, so its content cannot grow. In two branches the bar and its 10dp
 * spacer come after a weighted box, which takes whatever height remains and keeps the bar at the
 * bottom.
 */
@Composable
fun InvestorReportScreen(adapter: InvestorReport, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
            .padding(horizontal = 13.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // hasData is checked first, so a report without data shows only the message even when
        // noDataMessage is also set, and no bar is drawn in this state.
        if (!adapter.hasData) {
            // fillMaxSize takes the whole card because nothing else shares the column in this
            // branch.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                AppText(
                    text = "해당 기간 거래 데이터가 없어요.",
                    typo = AppTypo.Body1,
                    color = colorResource(R.color.g50),
                    textAlign = TextAlign.Center
                )
            }
        } else if (adapter.noDataMessage != null) {
            // weight(1f) gives this box the height left after the 40dp bar and 10dp spacer are
            // measured, 193 - 40 - 10 = 143dp, so the message is centered in the space above the
            // bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                AppText(
                    text = adapter.noDataMessage,
                    typo = AppTypo.Body1,
                    color = colorResource(R.color.g50),
                    textAlign = TextAlign.Center
                )
            }
            MainSubjectInvestorButton(adapter, onClick)
            Spacer(modifier = Modifier.height(10.dp))
        } else {
            // The 12dp top gap applies only in the table layout; the message layouts center their
            // text instead.
            Spacer(modifier = Modifier.height(12.dp))
            // As in the message branch, the weighted box gets the height left after the bar and
            // spacer; only horizontal scrolling is set up for the table.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Table(adapter)
            }
            MainSubjectInvestorButton(adapter, onClick)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
private fun Table(adapter: InvestorReport) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // horizontalScroll lets the four columns together be wider than the card, and the user
        // scrolls sideways to reach the later columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(
                    rememberScrollState()
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // Row labels come from SubjectType.entries in declaration order, so the lists for the
            // other columns must follow that same order and length for their rows to line up with
            // these labels.
            SubjectInvestor(SubjectType.entries.map { it.text })
            Spacer(modifier = Modifier.width(8.dp))
            // The three data lists are nullable; a null list draws its column header with no rows
            // beneath it.
            Price(adapter.priceItems)
            Spacer(modifier = Modifier.width(8.dp))
            AccVolume(adapter.accVolumes)
            Spacer(modifier = Modifier.width(8.dp))
            Proportion(adapter.proportions)
        }
    }
}


@Composable
private fun SubjectInvestor(lists: List<String>) {
    // Colors are picked by position: the first label gets invest_person, the second invest_foreign
    // and the third invest_company. The labels list must therefore hold no more than three
    // entries.
    val colors = listOf(
        R.color.invest_person, R.color.invest_foreign, R.color.invest_company,
    )
    Column(
        modifier = Modifier.width(44.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Every column uses this same 20dp header height followed by the same 12dp spacer, which
        // keeps the header line and the data rows aligned across columns.
        AppText(
            text = "주체",
            typo = AppTypo.Body3,
            color = colorResource(R.color.g50),
            textAlign = TextAlign.Center,
            modifier = Modifier.height(20.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each chip is 44dp by 24dp to match the 24dp rows of the other columns;
            // RoundedCornerShape(50) is a percentage, which gives fully rounded ends.
            lists.forEachIndexed { index, data ->
                Box(
                    modifier = Modifier
                        .size(width = 44.dp, height = 24.dp)
                        .background(
                            color = colorResource(colors[index]),
                            shape = RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    AppText(
                        text = data,
                        typo = AppTypo.Caption,
                        color = colorResource(R.color.g00_fixed),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Each pair becomes one centered row showing first and then second, both passed through
 * formatAmount, with a 1dp divider between them; the column is at least 136dp wide.
 */
@Composable
private fun Price(items: List<Pair<Double, Double>>?) {
    Column {
        Column(
            modifier = Modifier.widthIn(min = 136.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            AppText(
                text = "매수/매도 평단가(원)",
                typo = AppTypo.Body3,
                color = colorResource(R.color.g50),
                textAlign = TextAlign.Center,
                modifier = Modifier.height(20.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null list skips every row and leaves only the header.
                items?.forEach {
                    Row(
                        modifier = Modifier.height(24.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AppText(
                            text = it.first.DecimalFormat(),
                            typo = AppTypo.Body2,
                            color = colorResource(R.color.g90)
                        )
                        // Thin vertical divider between the buy and sell prices
                        Box(
                            modifier = Modifier
                                .padding(6.dp)
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(colorResource(R.color.g30))
                        )
                        AppText(
                            text = it.second.DecimalFormat(),
                            typo = AppTypo.Body2,
                            color = colorResource(R.color.g90)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one net volume per row, right aligned, in a column whose width stays between 88dp and
 * 112dp.
 */
@Composable
private fun AccVolume(volumes: List<Long>?) {
    Column {
        Column(
            modifier = Modifier.widthIn(min = 88.dp, max = 112.dp),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            AppText(
                text = "누적순매수(주)",
                typo = AppTypo.Body3,
                color = colorResource(R.color.g50),
                textAlign = TextAlign.Center,
                modifier = Modifier.height(20.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                volumes?.forEach { longValue ->
                    Box(modifier = Modifier.height(24.dp), contentAlignment = Alignment.CenterEnd) {
                        // AutoSizeText tries Body2 and then Caption, so a long number can drop to
                        // the smaller style to stay on one line within the 112dp cap.
                        AutoSizeText(
                            text = longValue.toCommaString(),
                            typos = listOf(AppTypo.Body2, AppTypo.Caption),
                            color = colorResource(
                                if (longValue > 0) {
                                    R.color.increase
                                } else if (longValue < 0) {
                                    R.color.decrease
                                } else {
                                    R.color.g90
                                }
                            ),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Values are fractions of a whole, right aligned in a 42dp to 100dp column. Each is multiplied by
 * 100, formatted with the argument 2 and given a percent sign, so 0.1234 is formatted from 12.34.
 */
@Composable
private fun Proportion(values: List<Double>?) {
    Column {
        Column(
            modifier = Modifier.widthIn(min = 42.dp, max = 100.dp),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            AppText(
                text = "비중",
                typo = AppTypo.Body3,
                color = colorResource(R.color.g50),
                textAlign = TextAlign.Center,
                modifier = Modifier.height(20.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                values?.forEach { doubleValue ->
                    Box(modifier = Modifier.height(24.dp), contentAlignment = Alignment.CenterEnd) {
                        AppText(
                            text = (doubleValue * 100).toDecimalString(2) + "%",
                            typo = AppTypo.Body2,
                            color = colorResource(R.color.g90)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Draws the 40dp bar under the card content. Its look and its tap action depend first on
 * hasEnoughData and then on hasSubject and subjectType.
 */
@Composable
private fun MainSubjectInvestorButton(adapter: InvestorReport, onClick: () -> Unit) {
    // The context is read here, during composition, because the click lambdas below cannot read
    // composition locals; both dialogs are shown through context.getWrapper().
    val context = LocalContext.current
    // Not enough data: show a hint row that opens the explanation dialog
    if (!adapter.hasEnoughData) {
        // Here padding comes before clickable, so the 12dp on each side lies outside the tap area.
        // The dialog is shown with the tag no_data.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.g10),
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 12.dp)
                .clickable {
                    NoDataInfoDialog.newInstance().show(context.getWrapper(), "no_data")
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = "데이터가 부족하여 결과 제공 불가",
                typo = AppTypo.Body2,
                color = colorResource(R.color.g60)
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic16_m_help),
                contentDescription = null,
                tint = colorResource(R.color.g50)
            )
        }
        // The early return stops the subject bar below from also being drawn, so the card shows
        // only one bar.
        return
    }
    val subjectType = adapter.subjectType
    val hasSubject = adapter.hasSubject

    // A null or unlisted subjectType falls to the else branch. When hasSubject is false the text
    // is the neutral g60 whatever the type.
    val colorRes = if (hasSubject) {
        when (subjectType) {
            SubjectType.INDIVIDUAL -> R.color.invest_txt_person
            SubjectType.FOREIGNER -> R.color.invest_txt_foreign
            SubjectType.INSTITUTION -> R.color.invest_txt_company
            else -> R.color.g60
        }
    } else {
        R.color.g60
    }
    // The background follows the same rule as the text color. For example, FOREIGNER with
    // hasSubject true gives invest_txt_foreign text on bg_foreign, and the fallback gives g60 text
    // on g10.
    val bgRes = if (hasSubject) {
        when (subjectType) {
            SubjectType.INDIVIDUAL -> R.color.bg_person
            SubjectType.FOREIGNER -> R.color.bg_foreign
            SubjectType.INSTITUTION -> R.color.bg_company
            else -> R.color.g10
        }
    } else {
        R.color.g10
    }

    // clip comes after background and before clickable, so the press ripple is cut to the 4dp
    // rounded corners. padding comes after clickable, so the whole bar, side padding included,
    // responds to taps.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(colorResource(bgRes), RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // hasSubject is the value read during composition, so the tap action matches what
                // the bar currently shows.
                if (hasSubject) {
                    onClick()
                } else {
                    // Without a lead subject, a tap opens the service explanation for
                    // LEAD_INVESTOR, shown with no tag.
                    DetailServiceInfoDialogFragment
                        .newInstance(DetailServiceInfoDialogFragment.ServiceType.LEAD_INVESTOR)
                        .show(context.getWrapper(), null)
                }
            }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null check lets subjectType.text be read without a cast. A report with hasSubject
        // true but no type falls to the prompt branch, which then uses g60 text.
        if (hasSubject && subjectType != null) {

                AppText(
                    text = "주도주체",
                    typo = AppTypo.Body2,
                    color = colorResource(R.color.g60)
                )

            Spacer(modifier = Modifier.width(8.dp))
            AppText(
                text = subjectType.text,
                typo = AppTypo.Body2,
                color = colorResource(colorRes),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // infoIcon is handed to painterResource, so it must be a drawable resource id.
            SubjectInfoIcon(icon = adapter.infoIcon, colorRes = colorRes)
        } else {
            // Whatever subjectLabel holds is placed in front of the fixed question text through
            // string templating.
            val prefix = adapter.subjectLabel
            AppText(
                text = "$prefix 주도주체는?",
                typo = AppTypo.Body2,
                color = colorResource(colorRes)
            )
        }
        // The weighted spacer pushes the arrow to the far end in both branches.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic16_m_arrow_right),
            contentDescription = null,
            tint = colorResource(R.color.g90)
        )
    }
}

/** A text in the first of [typos] (largest first) in which it fits. */
@Composable
private fun AutoSizeText(text: String, typos: List<AppTypo>, color: Color, maxLines: Int) =
    TextComposables.AutoSizeText(text = text, styles = typos, color = color, maxLines = maxLines)

/** The small [icon] beside the lead investor's name, tinted like the name. */
@Composable
private fun SubjectInfoIcon(icon: Int, colorRes: Int) {
    // The icon is drawn at a fixed 16dp whatever the drawable's own size.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = colorResource(colorRes),
        modifier = Modifier.size(16.dp)
    )
}
