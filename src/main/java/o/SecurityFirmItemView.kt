/*
 * Renders one clickable row for a SecurityFirmItem: a circular logo that Glide loads from the
 * item's logo URL, then the firm name, then a status label that appears only in some cases. The
 * label's text and whether it shows are both derived from the item's isOpen and isTradable flags.
 * Clicking anywhere on the row passes the same item back through onClick.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * The OptIn is required because GlideImage is part of Glide's experimental Compose API. onClick
 * defaults to an empty lambda, so the row still reacts to taps but does nothing.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SecurityFirmItemView(
    item: SecurityFirmItem,
    onClick: (SecurityFirmItem) -> Unit = {}
) {
    // clickable comes first so the tap area covers the whole 60dp row, including the 13dp
    // horizontal padding, and the background is drawn behind the padded area.
    Row(
        modifier = Modifier
            .clickable { onClick(item) }
            .background(colorResource(id = R.color.bg_content))
            .padding(horizontal = 13.dp)
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 로고
        GlideImage(
            model = item.logoUrl,
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(colorResource(id = R.color.g10), CircleShape)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.logo_default_security), // 플레이스홀더
            failure = placeholder(R.drawable.logo_default_security) // 에러 시 표시할 이미지
        )

        // 이름
        Text(
            text = item.name,
            typo = AppTypo.Body1,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            color = colorResource(id = R.color.g90),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // 상태 텍스트
        val (statusText, showStatus) = when {
            // isOpen is checked first, so a firm that is not open shows the open-pending label
            // even when isTradable is true; for example, isOpen=false and isTradable=true gives
            // "(오픈 준비중)".
            !item.isOpen -> "(오픈 준비중)" to true
            // An open, tradable firm gets an empty string with showStatus false, so the status
            // Text below is never composed.
            item.isTradable -> "" to false // 정상
            else -> "(거래 준비중)" to true
        }

        // Only the two pending cases reach here. The name's weight(1f) lets this label keep its
        // width while a long name is ellipsized after two lines.
        if (showStatus) {
            Text(
                text = statusText,
                typo = AppTypo.Body3,
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(id = R.color.g50)
            )
        }
    }
}
