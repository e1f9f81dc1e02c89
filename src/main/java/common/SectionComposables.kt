package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.Button
import o.TypoText

/** The bold heading that opens a section of an information screen. */
@Composable
fun SectionTitle(title: String) {
    TypoText(
        text = title,
        typo = AppTypo.Title5,
        color = colorResource(R.color.g90),
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 13.dp, end = 13.dp, top = 24.dp, bottom = 8.dp),
    )
}

/**
 * One section row: its [title] over the [subTitle] on the left, and on the right a button with
 * [buttonText] that runs [onClick].
 */
@Composable
fun SectionWithButton(
    title: String,
    subTitle: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            TypoText(text = title, typo = AppTypo.Body1, color = colorResource(R.color.g90))
            Spacer(modifier = Modifier.height(4.dp))
            TypoText(text = subTitle, typo = AppTypo.Body3, color = colorResource(R.color.g60))
        }
        Spacer(modifier = Modifier.width(12.dp))
        Button(
            text = buttonText,
            backgroundColor = colorResource(R.color.btn_brand),
            onClick = onClick,
            modifier = Modifier.width(96.dp),
        )
    }
}
