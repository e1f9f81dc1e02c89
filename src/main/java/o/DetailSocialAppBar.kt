/*
 * Draws a one-row detail app bar with an animated tag slot, a title, a follow button and a share
 * icon. The caller drives it through parameters: isFollowing picks the button label and colours,
 * and playAnimation starts one animation run. onAnimationEnd tells the caller when that run
 * finishes, so the caller can clear the flag. The composable keeps no follow state of its own and
 * passes clicks straight to onFollowClick and onShareClick.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText

@Composable
fun DetailSocialAppBar(
    title: String,
    isFollowing: Boolean = false,
    playAnimation: Boolean = false,
    onFollowClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
) {
    // The asset path depends on isSystemInDarkTheme, so the composition is chosen again when the
    // system theme changes.
    val composition by
        flip.findIgnoreUnknownProperties(
            Z.BuiltInFictitiousFunctionClassFactory(
                when (isSystemInDarkTheme()) {
                    true -> "lottie/lt_tag_dark.json"
                    false -> "lottie/lt_tag_light.json"
                },
            ),
        )
    val lottieAnimatable = S.BuiltInFictitiousFunctionClassFactory()
    // The effect is keyed on playAnimation, so it restarts only when the flag changes. If the
    // caller leaves it true, no second run starts; going true, then false, then true again replays
    // the animation.
    LaunchedEffect(playAnimation) {
        if (playAnimation) {
            // initialProgress is 0f, so each run starts at the beginning. onAnimationEnd runs in
            // the same coroutine only after this call returns, so it is skipped if the key changes
            // first.
            lottieAnimatable.BuiltInFictitiousFunctionClassFactory(composition, initialProgress = 0f)
            onAnimationEnd.invoke()
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The composition and a lambda reading lottieAnimatable go into a fixed 20 by 24 dp slot
        // ahead of the title.
        r8lambdaBF3ZJ3z4oFGdvc33gfBi3kT_K5A.isCompatVectorFromResourcesEnabled(
            composition,
            { lottieAnimatable.BuiltInFictitiousFunctionClassFactory() },
            Modifier.size(width = 20.dp, height = 24.dp),
        )
        // weight(1f) gives the title the width left after the fixed button, icon and spacers. A
        // long title wraps to two lines and ends in an ellipsis within 32 dp.
        AppText(
            text = title,
            typos =
            listOf(
                AppTypo.Title4Short, AppTypo.Title5Short,
                AppTypo.Body1Short, AppTypo.Body2Short, AppTypo.Body3Short,
                AppTypo.CaptionShort,
            ),
            modifier = Modifier
                .height(32.dp)
                .weight(1f)
                .wrapContentHeight(),
            color = colorResource(R.color.g90),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.width(25.dp))
        // The colours swap with the state: following uses g90 text on g20, and not following uses
        // g00 text on g90. clickable comes before padding, so the padding is tappable too.
        AppButtonText(
            text = if (isFollowing) "팔로잉" else "팔로우",
            typo = AppTypo.Body2,
            color = colorResource(when (isFollowing) { true -> R.color.g90; false -> R.color.g00 }),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(
                    colorResource(
                        when (isFollowing) {
                            true -> R.color.g20
                            false -> R.color.g90
                        },
                    ),
                    RoundedCornerShape(50),
                ).clickable(onClick = onFollowClick)
                .padding(horizontal = 10.dp)
                .height(28.dp)
                .wrapContentSize(),
        )
        Spacer(Modifier.width(5.dp))
        Icon(
            painterResource(R.drawable.ic28_xl_share),
            "공유하기",
            Modifier
                .size(38.dp)
                .iconButton(onShareClick)
                .wrapContentSize(),
            colorResource(R.color.btn_appbar),
        )
        // The trailing 5 dp spacer keeps the 38 dp share icon off the row's end edge.
        Spacer(Modifier.width(5.dp))
    }
}
