/*
 * Provides three composable lambdas that serve as dialog bodies. The first two build an annotated
 * string in which one middle span takes the highlight color, while the rest of the text keeps the
 * body color passed to AppText. The third stacks six BulletText lines in a padded column between
 * two spacers. Because they are vals of an object, each lambda is created once and shared by every
 * caller. They call colorResource, so they can only be invoked inside a composition.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

object TradeDialogSingletons {
    val reissueConfirmContent: @Composable () -> Unit = {
        val text = buildAnnotatedString {
            append("\uacc4\uc18d\ud574\uc11c \uc778\uc99d\uc11c \ubc1c\uae09/\uc7ac\ubc1c\uae09 \uc11c\ube44\uc2a4\ub97c \uc9c4\ud589\ud558\uc2dc\uba74 ")
            // This SpanStyle color overrides R.color.text_body, but only for text appended inside
            // this block. Text outside it falls back to the color given to AppText.
            withStyle(SpanStyle(color = colorResource(R.color.text_highlight))) {
                append("\uae30\uc874\uc758 \uc778\uc99d\uc11c\ub294 \uc790\ub3d9\ud3d0\uae30")
            }
            append("\ub429\ub2c8\ub2e4.\n\n")
            append("\uacf5\ub3d9\uc778\uc99d\uc11c \ubc1c\uae09/\uc7ac\ubc1c\uae09\uc744 \uc9c4\ud589\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")
        }
        AppText(text, AppTypo.Body1, color = colorResource(R.color.text_body))
    }

    /**
     * This follows the same lead-in, highlight and remainder pattern as reissueConfirmContent.
     * Here the blank-line break is appended as its own call between the first sentence and the
     * second paragraph.
     */
    val feeNoticeContent: @Composable () -> Unit = {
        val text = buildAnnotatedString {
            append("\uacf5\ub3d9\uc778\uc99d\uc11c(\uad6c \uacf5\uc778\uc778\uc99d\uc11c) \ube44\uc6a9\uc744 \ub0a9\ubd80\ud558\uc154\uc57c \ud569\ub2c8\ub2e4.")
            append("\n\n")
            append("\ub2e8, \uc99d\uad8c\uc804\uc6a9 \uc778\uc99d\uc11c(\ubb34\ub8cc)\ub97c \uc774\uc6a9\ud558\uace0 \uacc4\uc2e0 \uacbd\uc6b0 ")
            withStyle(SpanStyle(color = colorResource(R.color.text_highlight))) {
                append("\uacb0\uc81c\ud654\uba74\uc5d0\uc11c '\uc99d\uad8c\uc804\uc6a9 \uac1c\uc778'\uc744 \uc120\ud0dd\ud558\uc2dc\uba74 \uacc4\uc18d \ubb34\ub8cc")
            }
            append("\ub85c \uc774\uc6a9\ud558\uc2e4\uc218 \uc788\uc2b5\ub2c8\ub2e4.")
        }
        AppText(text, AppTypo.Body1, color = colorResource(R.color.text_body))
    }

    val certificateNoticeContent: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 13.dp)) {
            Spacer(Modifier.height(16.dp))
            // Bullets render top to bottom in call order.
            BulletText("\ud55c\uad6d\uc99d\uad8c\uc804\uc0b0\uc774 \uc6b4\uc601\ud558\ub294 DalroNia \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\uba70, DalroNia \uc778\uc99d\uc11c\ub9cc \ub4f1\ub85d\uac00\ub2a5\ud569\ub2c8\ub2e4.")
            BulletText("\uac04\ud3b8\ube44\ubc00\ubc88\ud638\ub85c \ube60\ub974\uace0 \ud3b8\ud558\uac8c \uc811\uc18d\ud558\uc138\uc694.")
            BulletText("\ud074\ub77c\uc6b0\ub4dc\ubcf4\uad00\uc73c\ub85c \ubcc4\ub3c4 \uc778\uc99d\uc11c \ubcf5\uc0ac \ubd88\ud544\uc694 \ud569\ub2c8\ub2e4.")
            BulletText("\ucd5c\uc18c\uc9c0\uc6d0\ubc84\uc804 : \uc548\ub4dc\ub85c\uc774\ub4dc os6.0\uc774\uc0c1 \ud544\uc694\ud569\ub2c8\ub2e4.")
            BulletText("\uc77c\uc815\uae30\uac04(30\uc77c) \ubbf8\uc811\uc18d, \uc7ac\uc124\uce58 \ub4f1 \uacbd\uc6b0 \uc0ac\uc6a9\uc790 \uc778\uc99d \uc7ac\uc218\ud589 \ud544\uc694\ud569\ub2c8\ub2e4.")
            BulletText("\ud734\uba74\uc815\ucc45 : 1\ub144\uac04 \uc5b4\ub5a4 \uae30\uae30\uc5d0\uc11c\ub3c4 \uc811\uc18d\ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 \uc778\uc99d\uc11c \uc7ac\ub4f1\ub85d \ud544\uc694\ud569\ub2c8\ub2e4.")
            Spacer(Modifier.height(28.dp))
        }
    }
}
