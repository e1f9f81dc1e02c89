/*
 * A full-screen Compose prompt that stacks a lock badge, a title, a two-line explanation, a
 * primary button and an underlined text link, all centred vertically and horizontally. It keeps no
 * state of its own. The caller handles both actions: onDisable is wired to the button and
 * onOtherLogin to the link. Both default to empty lambdas, so a caller can omit either one.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun DormantScreen(
    onDisable: () -> Unit = {},
    onOtherLogin: () -> Unit = {},
) {
    // Surface fills the whole screen and paints the bg_content colour, so the centred column sits
    // on one uniform background.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.bg_content),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 72dp Box with a CircleShape background makes the round badge, and
            // contentAlignment centres the lock image inside it.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(colorResource(id = R.color.g10), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The image has a null contentDescription, so accessibility services treat it as
                // decorative.
                Image(
                    painter = painterResource(id = R.drawable.img_lock),
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "휴면 계정을 해제하세요!",
                style = AppTypo.Title4,
                color = colorResource(id = R.color.g90),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // An annotated string lets only the quoted label take the brand colour. The literal
            // newline splits the message into two lines. The quoted text is the same string as the
            // button label below, so the instruction matches the button.
            val styledText = buildAnnotatedString {
                append("증권플러스를 계속 이용하시려면\n")
                withStyle(SpanStyle(color = colorResource(id = R.color.brand))) {
                    append("'휴면 해제하기'")
                }
                append(" 버튼을 클릭해 주세요.")
            }
            // With TextAlign.Center, both lines of the explanation stay centred under the title.
            Text(
                text = styledText,
                style = AppTypo.Body2,
                color = colorResource(id = R.color.g50),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The button has a fixed 200dp width. The clip rounds its corners to 4dp, and pressing
            // it calls onDisable directly.
            FilledButton(
                modifier = Modifier
                    .width(200.dp)
                    .clip(RoundedCornerShape(4.dp)),
                label = "휴면 해제하기",
                onClick = onDisable,
                backgroundColor = colorResource(id = R.color.brand),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The clickable modifier turns this underlined text into the second action, which
            // calls onOtherLogin.
            Text(
                text = "다른 계정으로 로그인",
                style = AppTypo.Body2,
                color = colorResource(id = R.color.g50),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable(onClick = onOtherLogin),
            )
        }
    }
}
