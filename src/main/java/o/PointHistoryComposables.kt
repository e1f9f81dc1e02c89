/*
 * Builds the point screen's Compose pieces: a summary row with the usable balance, a section
 * header with column labels, and one row per history entry. The header's label row and each
 * history row share the same 13dp side padding and column layout: 107dp on the left, a weighted
 * middle column and 100dp on the right. Stacking the header above the items therefore lines the
 * columns up. Every piece reads its colors from resources and styles text with AppTypo, so each
 * must be called from inside a composition.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Shows the caller's text as a balance, right-aligned between a fixed badge and a trailing P unit;
 * the text is displayed exactly as passed, with no number formatting here.
 */
@Composable
fun UsablePointView(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            modifier = Modifier
                .background(colorResource(id = R.color.bg_content))
                .fillMaxWidth()
                .height(75.dp)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The badge is 24dp tall with a 12dp corner radius, half its height, so both ends are
            // fully rounded.
            Text(
                "포인트",
                AppTypo.Caption,
                modifier = Modifier
                    .width(50.dp)
                    .height(24.dp)
                    .background(
                        colorResource(id = R.color.bg_brand),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = colorResource(id = R.color.brand),
                textAlign = TextAlign.Center
            )

            // Weight 1f gives this text all the width left after the 50dp badge and the unit, so a
            // longer value extends leftward toward the badge.
            Text(
                text,
                AppTypo.Title2,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 8.dp),
                color = colorResource(id = R.color.g90),
                textAlign = TextAlign.End
            )

            Text(
                "P",
                AppTypo.Title2,
                color = colorResource(id = R.color.g90)
            )
        }

        // This 1dp gap has no background of its own, so whatever lies behind the column shows
        // through as a thin line under the row.
        Spacer(modifier = Modifier.height(1.dp))
    }
}

@Composable
fun PointHistoryHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds space above the section header, separating it from the content placed before it.
        Spacer(modifier = Modifier.height(9.dp))

        // 포인트 사용내역 헤더
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(colorResource(id = R.color.bg_content)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                "포인트 사용내역",
                AppTypo.Title5,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                color = colorResource(id = R.color.g90),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
        }

        // 구분선
        Divider(
            color = colorResource(id = R.color.line_normal)
        )

        // 테이블 헤더
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.bg_content))
                .fillMaxWidth()
                .height(33.dp)
                .padding(horizontal = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This 107dp width matches the first column of PointHistoryItem, so the label sits
            // above those values.
            Text(
                "일자",
                AppTypo.Body3,
                modifier = Modifier.width(107.dp),
                color = colorResource(id = R.color.g50),
                textAlign = TextAlign.Center
            )

            Text(
                "내용",
                AppTypo.Body3,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.g50),
                textAlign = TextAlign.Center
            )

            // This 100dp width and end alignment match the right-hand column of PointHistoryItem.
            Text(
                "적립/사용",
                AppTypo.Body3,
                modifier = Modifier.width(100.dp),
                color = colorResource(id = R.color.g50),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Renders one history row: the first argument fills the 107dp column, the second the weighted
 * middle column and the third the right column. Only the right column is tinted by textColorRes,
 * which must be a color resource id and defaults to g90.
 */
@Composable
fun PointHistoryItem(title: String, amount: String, detail:  String, textColorRes: Int = R.color.g90) {
    // The 42dp minimum height keeps short rows a uniform size, while wrapContentHeight lets text
    // that wraps onto several lines make the row taller.
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.bg_content))
            .wrapContentHeight()
            .defaultMinSize(minHeight = 42.dp)
            .padding(horizontal = 13.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            title,
            AppTypo.Body1Short,
            modifier = Modifier.width(107.dp),
            color = colorResource(id = R.color.g50)
       )

        // The 10dp start padding keeps this text clear of the fixed left column.
        Text(
            amount,
            AppTypo.Body1,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            color = colorResource(id = R.color.g90)
        )

        // The 8dp end padding is taken from inside the 100dp width, so end-aligned text stops
        // short of the row's own 13dp padding edge.
        Text(
            detail,
            AppTypo.Body1,
            modifier = Modifier
                .width(100.dp)
                .padding(end = 8.dp),
            color = colorResource(id = textColorRes),
            textAlign = TextAlign.End
        )
    }
}
