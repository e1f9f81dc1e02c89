/*
 * Composable UI for two list pieces: a centered message that fills the available space, and a
 * clickable row with a 40dp avatar and a nickname. Both paint the bg_content colour. The message
 * view hooks into nested scrolling so it can sit inside an Android View scrolling parent.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.User
import app.ProfileImage as UserAvatar
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun FullTextMessage(message: String) {
    // Padding comes before background, so the top 10dp stays unpainted. The interop connection
    // hands scroll events to an enclosing View-based nested-scrolling parent.
    val modifier = Modifier.fillMaxSize()
        .padding(top = 10.dp)
        .background(colorResource(R.color.bg_content))
        .nestedScroll(rememberNestedScrollInteropConnection())

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = message, style = AppTypo.Body1, color = colorResource(R.color.g50))
    }
}

@Composable
fun SearchUserItem(user: User, hasTopMargin: Boolean = false, onClick: (User) -> Unit = {}) {
    val margin = if (hasTopMargin) 16.dp else 0.dp
    // Modifier order matters here. The top margin comes first, so it lies outside both the click
    // area and the background. The 60dp height includes the 10dp vertical inner padding, which
    // leaves 40dp of content, the same as the avatar size.
    val itemModifier = Modifier.padding(top = margin)
        .fillMaxWidth()
        .clickable { onClick(user) }
        .height(60.dp)
        .background(colorResource(R.color.bg_content))
        .padding(horizontal = 13.dp, vertical = 10.dp)

    Row(
        modifier = itemModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        UserAvatar(
            modifier = Modifier.size(40.dp),
            imageUrl = user.iAvatarUrl
        )

        // A null nick shows as empty text, so the row keeps its layout.
        val nick = user.nick ?: ""
        // weight(1f) gives the text all width left after the avatar.
        Text(
            text = nick,
            style = AppTypo.Body1,
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = colorResource(R.color.g90)
        )
    }
}
