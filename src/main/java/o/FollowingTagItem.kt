/*
 * Draws one row of a hashtag list: a badge, the hashtag key with a '#' prefix, and a follow toggle
 * button. Tapping the row and tapping the button call separate callbacks, and both pass the same
 * Hashtag. The button's label and colors are all chosen from hashtag.friendshipStatus.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.follow.Hashtag
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText
import app.HashtagImageView as FollowingTagBadge

@Composable
fun FollowingTagItem(
    hashtag: Hashtag,
    onClick: (Hashtag) -> Unit = {},
    onFollowClick: (Hashtag) -> Unit = {}
) {
    // clickable comes before heightIn and padding, so the whole padded row reacts to taps, and the
    // row is at least 60dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClick(hashtag)
                },
            ).heightIn(min = 60.dp)
            .padding(horizontal = 13.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FollowingTagBadge(hashtag = hashtag)
        // weight(1f) gives the text all the width left after the badge and the button, which
        // pushes the button to the row's end.
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            text = "#" + hashtag.hashtagKey,
            style = AppTypo.Body1Short,
            color = colorResource(id = R.color.g90),
        )
        // If friendshipStatus is null, or following is null or false, the tag counts as not
        // following. It then gets a g90 background with g00 text; only following == true gives a
        // g20 background with g90 text.
        val status = hashtag.friendshipStatus
        val btnColor = if (status?.following == true) {
            colorResource(id = R.color.g20)
        } else {
            colorResource(id = R.color.g90)
        }
        val btnText = if (status?.following == true) {
            "팔로잉"
        } else {
            "팔로우"
        }
        val contentColor = if (status?.following == true) {
            colorResource(id = R.color.g90)
        } else {
            colorResource(id = R.color.g00)
        }

        // clip comes before clickable, so the press ripple stays inside the same 4dp corners as
        // the background. wrapContentSize centers the label within the fixed 32dp height. Taps on
        // this button are consumed here and do not reach the row's onClick.
        AppText(
            text = btnText,
            style = AppTypo.Body2,
            modifier = Modifier
                .background(
                    color = btnColor,
                    shape = RoundedCornerShape(4.dp),
                )
                .clip(RoundedCornerShape(4.dp))
                .height(32.dp)
                .clickable(onClick = {
                    onFollowClick(hashtag)
                })
                .padding(horizontal = 12.dp)
                .wrapContentSize(Alignment.Center),
            color = contentColor
        )
    }
}
