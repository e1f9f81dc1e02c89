/*
 * Renders an HTML string inside Compose by hosting a classic TextView, and converts Android
 * spanned text into a Compose AnnotatedString. HtmlText builds the TextView once, sets its colour,
 * and styles it through applyTypo. On each update it parses the HTML again in compact mode.
 * toAnnotatedString is a separate conversion path that keeps only bold, italic, underline and
 * colour spans.
 */
package common

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textColor: Int,
) {
    // The factory runs only when the view is first created, so the text colour and typography are
    // set once. The update lambda replaces the text with freshly parsed HTML.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextColor(textColor)
                applyTypo(this, AppTypo.Body1)
            }
        },
        modifier = modifier,
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        },
    )
}

/**
 * getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX and not scaled a second time.
 * The multiplier of 1 means line spacing changes only by the extra dimension from the resource.
 */
fun applyTypo(view: TextView, typo: AppTypo) {
    view.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        view.resources.getDimension(typo.androidViewFontSizeResId),
    )
    view.setLineSpacing(
        view.resources.getDimension(typo.androidViewLineSpacingExtraResId),
        /* mult = */ 1f,
    )
}

/**
 * The plain text is appended unchanged at offset 0, so each span's start and end can be reused as
 * AnnotatedString offsets without adjustment. Span types other than the three handled here are
 * dropped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        append(this@toAnnotatedString.toString())
        // Passing Any::class.java returns every span over the whole text, whatever its type.
        val spans = getSpans(0, this@toAnnotatedString.length, Any::class.java)
        spans.forEach { span ->
            try {
                val start = getSpanStart(span)
                val end = getSpanEnd(span)
                when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                            start,
                            end,
                        )
                    }
                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }
            } catch (e: Throwable) {
                // A span that cannot be mapped is skipped.
            }
        }
    }
}
