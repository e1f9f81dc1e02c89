/*
 * Turns post text into clickable spans and reads those spans back as tag data. applyTagSpans wraps
 * the text in a SpannableString and, for each PostTagEntity, places a span chosen by its type over
 * offset to offset+length. linkifyUrls rebuilds LinkSpans by scanning for web URLs and reports
 * whether the link set changed. The get*Entities methods convert the spans of a Spannable back
 * into PostTagEntity lists whose offset and length come from each span's bounds. removeLinkSpans
 * drops LinkSpans by URL.
 */
package o

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.util.PatternsCompat

import app.LinkSpan
import common.PostTagClickSpan
import common.SchemeToIntent
import realtime.BoldClickableSpan

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.social.PostTagEntity
import com.torlavia.stockplus.core.model.social.PostTagType
import com.torlavia.stockplus.ui.user.UserDashboardActivity

import java.util.regex.Pattern

import kotlinx.coroutines.launch
import com.torlavia.stockplus.R

object PostSpanHelper {

  @JvmStatic
  fun applyTagSpans(
    text: String,
    tags: List<PostTagEntity>?,
    onTagClick: (String, PostTagType) -> Unit,
  ): Spannable {
    // Only the OUTERLINK branch checks bounds and only the MENTION branch catches exceptions, so
    // the other tag types require offset and offset+length to lie within text.
    val spannable = SpannableString(text)
    if (!tags.isNullOrEmpty()) {
      tags.forEach {
        // Brings resolveSuspend into scope so the click handler can call it unqualified.
        with(SchemeToIntent) {
          when (it.typeEnum) {
            PostTagType.SCHEME -> {
              spannable.setSpan(
                object : ClickableSpan() {
                  override fun onClick(widget: View) {
                    widget.context.run {
                      // A null key makes the click do nothing, because this return leaves onClick.
                      val data = Uri.parse(it.key ?: return)
                      // Resolution is a suspend call, so it runs in a coroutine on the
                      // application-wide scope, and the activity starts from the widget's context
                      // captured by run.
                      KSApp.instance.applicationScope.launch {
                        val intent = resolveSuspend(this@run, data)

                        if (intent != null) {
                          try {
                            startActivity(intent)
                          } catch (e: java.lang.Exception) {
                            // ignore exception
                          }
                        } else {
                          // When no intent is resolved, the URI falls back to a generic view
                          // intent, and a failed launch is ignored.
                          try {
                            startActivity(Intent(Intent.ACTION_VIEW, data))
                          } catch (e: java.lang.Exception) {
                            // ignore exception
                          }
                        }
                      }
                    }
                  }
                },
                it.offset,
                it.offset + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
              )
            }

            // These are the only spans that getTagEntities reads back, and a null key becomes an
            // empty string.
            PostTagType.STOCK, PostTagType.INDEX, PostTagType.FOREX, PostTagType.FUTURE -> {
              spannable.setSpan(
                PostTagClickSpan(it.key ?: "", it.typeEnum, onTagClick),
                it.offset,
                it.offset + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
              )
            }

            PostTagType.MENTION -> {
              try {
                // A missing or non-numeric key throws here, and the catch below leaves the mention
                // as plain text.
                val id = it.key?.toLong() ?: throw java.lang.IllegalArgumentException()
                spannable.setSpan(
                  BoldClickableSpan(id, it.value ?: "") {
                    // Here it is the lambda's own parameter, not the tag, and its context opens
                    // the user's dashboard.
                    it.context.run {
                      startActivity(UserDashboardActivity.getStartIntent(this, id))
                    }
                  },
                  it.offset,
                  it.offset + it.length,
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
              } catch (e: Exception) {
                // ignore exception
              }
            }

            PostTagType.OUTERLINK -> {
              val span = LinkSpan(it.value)
              // With text length 10, offset 8 and length 2 passes because 10 <= 10, while length 3
              // is skipped.
              if(it.offset < spannable.length && it.offset + it.length <= spannable.length ) {
                spannable.setSpan(
                  span,
                  it.offset,
                  it.offset + it.length,
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
              }
            }

            else -> {}
          }
        }
      }
    }
    return spannable
  }

  fun linkifyUrls(text: Spannable?): Pair<Spannable?, Boolean> {
    // Null input returns null paired with false.
    text ?: return text to false

    val spannableBuilder = SpannableStringBuilder(text)

    fun isIgnorableUrl(text: String): Boolean {
      val url = runCatching {
        Uri.parse(if (!text.startsWith("http")) "https://${text}" else text)
      }.getOrNull()
      if (url == null) {
        return true
      } else {
        url.host?.let { hostname ->
          val domainNames = hostname.split(".")
          domainNames.lastOrNull()?.let {
            if (it.contains("[\u3131-\ud7a3]".toRegex())) {
              return true
            }
          } ?: return true
          domainNames.firstOrNull()?.let {
            if (!it.all { it.isDigit() }) {
              return false
            }
          } ?: return true
          return true
        } ?: return true
      }
    }

    // Equal only when both lists have the same size and each pair, in order, has the same bounds
    // and is made of LinkSpans with equal URLs.
    fun sameSpanItems(a: List<SpanItem>, b: List<SpanItem>): Boolean {
      if (a.size != b.size) return false
      for (i in a.indices) {
        val spanA = a[i]
        val spanB = b[i]
        if (spanA.start != spanB.start
          || spanA.end != spanB.end
          || spanA.span !is LinkSpan
          || spanB.span !is LinkSpan
          || (spanA.span as LinkSpan).url != (spanB.span as LinkSpan).url
        ) {
          return false
        }
      }
      return true
    }

    // The builder copied the spans, so bounds are read from the original text. Each LinkSpan is
    // then removed from the builder so URLs are detected afresh, while other clickable spans stay
    // and block matches below.
    val removeUrls = spannableBuilder.getSpans(0, spannableBuilder.length, LinkSpan::class.java).map {
      SpanItem(text.getSpanStart(it), text.getSpanEnd(it), it)
    }.onEach {
      spannableBuilder.removeSpan(it.span)
    }

    // The \b prefix makes a match start at a word boundary.
    val pattern = Pattern.compile("""\b${PatternsCompat.WEB_URL.pattern()}""")
    val result = pattern.matcher(text.toString())
    val insertUrls = ArrayList<SpanItem>()
    while (result.find()) {
      val start = result.start()
      val end = result.end()
      // Skips any match that overlaps a remaining clickable span, such as a tag or mention.
      if (spannableBuilder.getSpans(start, end, ClickableSpan::class.java).isNotEmpty()) {
        continue
      }

      val item = spannableBuilder.subSequence(start, end).toString()
      val ignoreSpan = isIgnorableUrl(item)
      if (ignoreSpan) continue

      val urlSpan = LinkSpan(item)
      // Replacing with identical text keeps the length unchanged, so offsets found in the
      // unmodified string stay valid.
      spannableBuilder.replace(start, end, item)
      spannableBuilder.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

      insertUrls.add(SpanItem(start, end, urlSpan))
    }
    // When detection yields exactly the previous links, the original text is returned with false
    // so callers can skip updating.
    return if (sameSpanItems(removeUrls, insertUrls)) {
      text to false
    } else {
      spannableBuilder to true
    }
  }

  @JvmStatic
  fun getTagEntities(text: Spannable): List<PostTagEntity> {
    // The entity's value is the covered text and its key is the span's tag.
    return text.getSpans(0, text.length, PostTagClickSpan::class.java).map {
      PostTagEntity(
        text.getSpanStart(it),
        text.getSpanEnd(it) - text.getSpanStart(it),
        it.tagType.value,
        text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString(),
        it.tag,
      )
    }
  }

  @JvmStatic
  fun getMentionEntities(text: Spannable): List<PostTagEntity> {
    // Uses the text stored in the span rather than the characters it covers, with the numeric id
    // as key.
    return text.getSpans(0, text.length, BoldClickableSpan::class.java).map {
      PostTagEntity(
        text.getSpanStart(it),
        text.getSpanEnd(it) - text.getSpanStart(it),
        PostTagType.MENTION.value,
        it.text,
        it.id.toString(),
      )
    }
  }

  @JvmStatic
  fun getOuterLinkEntities(text: Spannable): List<PostTagEntity> {
    // The URL serves as the value and the key is null.
    return text.getSpans(0, text.length, LinkSpan::class.java).map {
      PostTagEntity(
        text.getSpanStart(it),
        text.getSpanEnd(it) - text.getSpanStart(it),
        PostTagType.OUTERLINK.value,
        it.url,
        null,
      )
    }
  }

  @JvmStatic
  fun removeLinkSpans(text: Spannable?, url: String) {
    // Null text does nothing, and every LinkSpan whose url equals the argument is removed.
    text?.let {
      it.getSpans(0, text.length, LinkSpan::class.java).forEach { span ->
        if (span.url == url) {
          it.removeSpan(span)
        }
      }
    }
  }

  /**
   * Span bounds captured when collected, compared in linkifyUrls.
   */
  data class SpanItem(val start: Int, val end: Int, val span: ClickableSpan)
}
