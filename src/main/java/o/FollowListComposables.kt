package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.MembershipProfileImageView
import com.torlavia.stockplus.designsystem.component.MembershipProfileSizeType
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** A design-system text ([TypoText]) in the type size given as [typo] or [style]. */
@Composable
fun TextComposables(
    text: String,
    modifier: Modifier = Modifier,
    typo: AppTypo? = null,
    style: AppTypo? = null,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    TypoText(
        text = text,
        typo = typo,
        modifier = modifier,
        color = color,
        style = style,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** A profile picture with the membership ring and badge ([MembershipProfileImageView]). */
@Composable
fun MembershipProfileAvatar(
    size: MembershipProfileSizeType,
    profileImageUrl: String?,
    modifier: Modifier = Modifier,
    ringGradientStartColor: Color? = null,
    ringGradientEndColor: Color? = null,
    badgeImage: Painter? = null,
) {
    MembershipProfileImageView(
        modifier = modifier,
        sizeType = size,
        imageUrl = profileImageUrl,
        ringStartColor = ringGradientStartColor,
        ringEndColor = ringGradientEndColor,
        badgePainter = badgeImage,
    )
}

/** A level tag of a history row: [text] on the level's pill, faded unless [selected]. */
@Composable
fun DecoTag(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    backgroundColorEnd: Color,
    selected: Boolean,
    modifier: Modifier = Modifier,
) = DecoTag(
    title = text,
    textColor = textColor,
    backgroundColor = backgroundColor,
    backgroundColorEnd = backgroundColorEnd,
    modifier = modifier.alpha(if (selected) 1f else 0.4f),
)

/** An investment level tag: [title] on a gradient pill ([MembershipProfileDecoView]). */
@Composable
fun DecoTag(
    title: String,
    textColor: Color,
    backgroundColor: Color,
    backgroundColorEnd: Color,
    modifier: Modifier = Modifier,
    style: DecoTagStyle = DecoTagStyle.Plain,
) {
    MembershipProfileDecoView(
        modifier = modifier,
        text = title,
        textColor = textColor,
        gradientStart = backgroundColor,
        gradientEnd = backgroundColorEnd,
        showIcon = style == DecoTagStyle.WithIcon,
    )
}
