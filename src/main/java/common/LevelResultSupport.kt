package common

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import o.FollowerMembershipInfo
import o.PostNavigation
import o.ResourceParamsBuilder
import realtime.ActionButton as SheetActionButton

/** The membership marks of a level alone, as the level result screen builds them for its events. */
typealias LevelTrackingInfo = FollowerMembershipInfo

/** The "userInfo" property of the level result events: the marks [info] with the user's uid. */
object UserInfoParams {
    @JvmStatic
    fun of(info: LevelTrackingInfo, spUid: String): Map<String, Any> = ResourceParamsBuilder.buildParams(info, spUid)
}

/** Where the level result screen leads. */
object AppLinks {
    /** The community post form for sharing the level [levelTitle], opened from [id] (the referer). */
    @JvmStatic
    fun investmentLevelPostIntent(context: Context, levelTitle: String?, id: String): Intent =
        PostNavigation.investmentLevelPostIntent(context, levelTitle, id)

    /** The investment level FAQ page: its address is not in the tree. */
    @JvmStatic
    fun faqUrl(): String = throw IllegalStateException("AppLinks.faqUrl: the investment level FAQ address is not in the tree")
}

/** Click handling of the compose screens, as a modifier. */
object ClickModifier {
    /** [modifier] that calls [onClick] when tapped. */
    fun clickable(modifier: Modifier = Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}

/** The loading states of the compose screens. */
object Loading {
    /** The spinner shown while a screen loads. */
    @Composable
    fun Indicator(modifier: Modifier = Modifier) = o.Progress(modifier)
}

/** The full-width buttons at the bottom of the compose screens. */
object BottomButton {
    /** [text] in white on [backgroundColor]; a tap calls [click]. */
    @Composable
    fun Button(modifier: Modifier = Modifier, text: String, backgroundColor: Color, click: () -> Unit) =
        SheetActionButton(text = text, containerColor = backgroundColor, modifier = modifier, onClick = click)
}
