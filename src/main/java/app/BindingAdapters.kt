/*
 * Data-binding adapters that apply layout attributes to Android views. They cover Glide image
 * loading, margin, size and weight edits on layout params, candle chart input, HTML message
 * bodies, tag rows, a shortened two-line preview with a trailing label, and a horizontal position
 * given as a fraction. Every adapter is a static companion function, so generated binding code
 * calls it directly whenever the bound value changes. The adapters share no state and read the
 * view's layout params or context at call time. The preview and fraction adapters defer their work
 * through a posted runnable or a pre-draw listener, so they can read laid-out widths.
 */
package app

import binding.AssetStatus
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CropTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter as FitTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornerTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as DrawableFadeOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as FadeFactory
import com.google.android.material.progressindicator.CircularProgressIndicator as CircularProgressView
import o.FundamentalDetailSummaryContentItemTagBinding as RowTagBinding
import o.TransformFactory
import realtime.DelayedClearTextView as GoneTextView

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min
import common.DimensionUtils as DisplayUnits
import o.CandleChart
import o.CandleChartView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation as ImageTransformation

/**
 * This class-level mapping lets layouts bind android:onTouch straight to View.setOnTouchListener
 * without a dedicated adapter function.
 */
@BindingMethods(
    BindingMethod(
        type = View::class,
        attribute = "android:onTouch",
        method = "setOnTouchListener")
)
class BindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("zendeskAttachment")
        fun bindZendeskAttachment(view: ImageView, attachment: AttachmentItem) {
            try {
                // The crop option uses CenterCrop to fill the frame, otherwise FitCenter keeps the
                // whole image visible. Either way a 12 dp corner radius, converted to pixels, is
                // applied after it.
                val defaultVector: ImageTransformation = if (attachment.options.crop) {
                    CropTransformation()
                } else {
                    FitTransformation()
                }

                val drawableRequests: ImageRequests = Glide.with(view.context) as ImageRequests
                (drawableRequests.load(attachment.source)
                    .transform(defaultVector, RoundedCornerTransformation(DisplayUnits.dpToPx(12f)))
                        )
                    .into(view)
            } catch (e: Exception) {
                // An exception thrown while building or starting the request does not propagate;
                // the binding simply returns.
                return
            }
        }

        @JvmStatic
        @BindingAdapter("circleImageUrl")
        fun bindCircleImageUrl(view: ImageView, imageUrl: String?) {
            try {
                val drawableRequests: ImageRequests =
                    Glide.with(view.context) as ImageRequests
                // The same default profile drawable serves as placeholder while loading and as the
                // error image, so a failed load still shows an avatar.
                val drawable: ImageRequest<Drawable> = drawableRequests
                    .load(imageUrl)
                    .placeholder(com.torlavia.stockplus.R.drawable.img_profile_default)
                    .error(com.torlavia.stockplus.R.drawable.img_profile_default)
                val drawableAllowConversion: FadeFactory =
                        TransformFactory.create()


                // The cross-fade factory from TransformFactory controls how the loaded drawable
                // replaces the placeholder.
                drawable.transition(
                    DrawableFadeOptions().crossFade(drawableAllowConversion)
                ).into(view)
            } catch (e: Exception) {
                return
            }
        }

        /** Shows the status [style] on [view]: its text. */
        @JvmStatic
        fun bindStyle(view: TextView, style: binding.AssetStatus.Style?) {
            view.text = style?.text
        }

        @JvmStatic
        fun bindAlpha(view: View, alpha: Float) {
            view.alpha = alpha
        }

        /** Shows [value] on [view]: as the progress of a score bar, else as its text. */
        @JvmStatic
        fun bindIntText(view: View, value: Int) {
            if (view is databinding.ScoreProgressView) view.progress = value
            else if (view is TextView) view.text = value.toString()
        }

        @JvmStatic
        @BindingAdapter("android:layout_marginLeft")
        fun bindMarginLeft(view: View, value: Int) {
            // The cast requires margin-capable layout params. Only the left margin changes, and
            // the other three are written back unchanged. Reassigning the params makes the view
            // request a new layout, which mutating the fields alone would not.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(value, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:layout_marginRight")
        fun bindMarginRight(view: View, value: Int) {
            // Same pattern as the left-margin adapter, changing only the right edge.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, value, layoutParams.bottomMargin)
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:layout_marginBottom")
        fun bindMarginBottom(view: View, marginBottom: Int) {
            // Same pattern again, changing only the bottom edge.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottom)
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:layout_width")
        fun bindWidth(view: View, value: Int) {
            // No cast is needed here, so any parent type works. The value is in pixels or one of
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2).
            val layoutParams = view.layoutParams
            layoutParams.width = value
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:layout_height")
        fun bindHeight(view: View, value: Int) {
            // Same as the width adapter, in pixels or one of the two size constants.
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("app:candleThreshold")
        fun bindCandleThreshold(chartView: CandleChartView, threshold: Float) {
            chartView.setThreshold(threshold)
        }

        @JvmStatic
        @BindingAdapter("app:candleData")
        fun bindCandleData(
            chartView: CandleChartView,
            data: CandleChart.Candle?
        ) {
            // A null binding value becomes an all-zero candle, so setCandleData is never called
            // with null.
            if (data == null) {
                chartView.setCandleData(CandleChart.Candle(0.0, 0.0, 0.0, 0.0, 0.0))
            } else {
                chartView.setCandleData(data)
            }
        }

        // Strips every tag except a, br and b, then turns line breaks into <br> before parsing the HTML
        @JvmStatic
        @BindingAdapter("message_body")
        fun bindMessageBody(view: TextView, messageBody: String) {
            // For example, "<p>Hi<br>there&nbsp;</p>" becomes "Hi<br>there&nbsp;", then
            // "Hi\r\nthere ", then "Hi\r\nthere" after trim, then "Hi<br>there". Turning <br> into
            // line breaks before trim lets leading and trailing breaks be trimmed away, and each
            // remaining \n or \r\n becomes <br> again.
            view.text = HtmlCompat.fromHtml(
                messageBody.replace(Regex("(?i)<(?!(/?(a|br|b)))[^>]*>"), "")
                    .replace("<br>", "\r\n")
                    .replace("&nbsp;", " ")
                    .trim()
                    .replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            view.movementMethod = LinkTapMovementMethod(view.context)
        }

        @JvmStatic
        @BindingAdapter("bold")
        fun bindBold(view: TextView, bold: Boolean) {
            // A null typeface makes the platform use its default typeface in the chosen style, so
            // any other font set on the view is replaced.
            view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }

        @JvmStatic
        @BindingAdapter("app:goneText")
        fun bindGoneText(
            view: GoneTextView,
            goneText: GoneTextView.GoneText?
        ) {
            view.setGoneText(goneText)
        }

        @JvmStatic
        @BindingAdapter("android:layout_weight")
        fun bindLayoutWeight(view: View, used: Float) {
            // The cast only succeeds when the parent is a LinearLayout, where weight divides that
            // layout's leftover space.
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = used
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:text")
        fun bindText(view: TextView, value: Spanned?) {
            view.text = value
        }

        @JvmStatic
        @BindingAdapter("android:selected")
        fun bindSelected(view: View, value: Boolean) {
            view.isSelected = value
        }

        @JvmStatic
        @BindingAdapter("android:textStyle")
        fun bindTextStyle(view: TextView, style: Int) {
            // The value is a raw Typeface style constant such as BOLD (1), ITALIC (2) or
            // BOLD_ITALIC (3). As with the bold adapter, the null typeface selects the default
            // font.
            view.setTypeface(null, style)
        }

        /**
         * Two adapters share android:src, and data binding chooses one by argument type. A
         * Drawable is set directly, with null clearing the image, and an Int is treated as a
         * resource id.
         */
        @JvmStatic
        @BindingAdapter("android:src")
        fun bindSrcDrawable(view: ImageView, drawable: Drawable?) {
            view.setImageDrawable(drawable)
        }

        @JvmStatic
        @BindingAdapter("android:src")
        fun bindSrcResource(view: ImageView, resource: Int) {
            view.setImageResource(resource)
        }

        @JvmStatic
        @BindingAdapter("android:imageUrl")
        fun bindImageUrl(view: ImageView, url: String?) {
            // Plain load with no transformation or placeholder. Errors are handled like the
            // attachment adapter: caught, then return.
            try {
                val drawableRequests: ImageRequests =
                    Glide.with(view.context) as ImageRequests
                drawableRequests.load(url).into(view)
            } catch (e: Exception) {
                return
            }
        }

        /**
         * A layout that sets both attributes binds to this adapter, which adds the given
         * placeholder to the same plain load.
         */
        @JvmStatic
        @BindingAdapter("android:imageUrl", "android:placeholder")
        fun bindImageUrlWithPlaceholder(
            view: ImageView,
            url: String?,
            placeholder: Drawable?
        ) {
            try {
                val drawableRequests: ImageRequests =
                    Glide.with(view.context) as ImageRequests
                drawableRequests.load(url).placeholder(placeholder).into(view)
            } catch (e: Exception) {
                return
            }
        }

        @JvmStatic
        @BindingAdapter("android:checked")
        fun bindChecked(view: CheckBox, checked: Boolean) {
            view.isChecked = checked
        }

        @JvmStatic
        @BindingAdapter("android:enabled")
        fun bindEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @JvmStatic
        @BindingAdapter("cpb_progress")
        fun bindProgress(view: CircularProgressView, progress: Int) {
            view.progress = progress
        }

        @JvmStatic
        @BindingAdapter("addTags")
        fun bindTags(view: LinearLayout, tags: List<CharSequence>?) {
            // Clearing first makes each rebinding replace the old tag rows instead of appending to
            // them. A null or empty list leaves the layout empty.
            view.removeAllViews()
            tags?.let {
                for (tag in it) {
                    // One row is inflated per tag, in list order, from this layout's context with
                    // the layout as parent. Calling toString drops any spans on the tag.
                    RowTagBinding.inflate(LayoutInflater.from(view.context), view)
                        .setTagText(tag.toString())
                }
            }
        }

        // Keeps the first line, shortens the second line to one and a half widths and appends an underlined details label
        @JvmStatic
        @BindingAdapter("text_ellipsize_more")
        fun bindTextEllipsizeMore(view: TextView, text: CharSequence) {
            // Empty text returns at once and leaves the view's previous content in place.
            if (TextUtils.isEmpty(text)) return

            // Posting defers the work so that view.width and padding come from a finished layout
            // rather than a possibly zero width during binding.
            view.post {
                // With no newline, index is -1, so firstLine is empty and the whole text becomes
                // the second line.
                val index = text.toString().indexOf("\n")
                val firstLine = text.subSequence(0, index + 1)

                var secondLine = text.subSequence(index + 1, text.length)
                val breakNewLine = secondLine.toString().indexOf("\n")

                // For "Title\nBody one\nMore", firstLine is "Title\n" and the second line becomes
                // "Body one" plus an ellipsis character. A second line that starts with a newline
                // (breakNewLine 0) is kept whole.
                secondLine = if (breakNewLine > 0) {
                    TextUtils.concat(secondLine.subSequence(0, breakNewLine), "\u2026")
                } else {
                    secondLine
                }

                // The allowed width is one and a half view widths minus horizontal padding. For
                // example, a width of 400 with 16 px padding on each side gives 600 − 32 = 568 px,
                // so the shortened line may wrap onto another row.
                val ellipsizedText = TextUtils.ellipsize(
                    secondLine,
                    view.paint,
                    (view.width * 1.5f - (view.paddingLeft + view.paddingRight)),
                    TextUtils.TruncateAt.END
                )

                // The fixed label gets an underline, the ks_gray_3 colour and a 12 dp size (the
                // true flag means dip), each spanning its full length.
                val spanString = SpannableString("\uc0c1\uc138\ubcf4\uae30")
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.torlavia.stockplus.R.color.ks_gray_3)), 0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanString.setSpan(AbsoluteSizeSpan(12, true), 0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                // The final text is the first line, the shortened second line, a space, then the
                // styled label.
                view.text = TextUtils.concat(
                    firstLine,
                    ellipsizedText,
                    " ",
                    spanString
                )
            }
        }

        // Centres the view on the given fraction of the parent's content width, kept inside that width
        @JvmStatic
        @BindingAdapter("setTranslateXPercent")
        fun View.bindTranslateXPercent(percent: Float) {
            // The listener runs once, just before the next draw, when both this view and its
            // parent have measured widths, and then removes itself.
            OneShotPreDrawListener.add(this) {
                val parent = this.parent as View
                val paddingSum = parent.paddingLeft + parent.paddingRight
                val width = parent.width - paddingSum

                // For example, a 1000 px parent with 20 px padding on each side leaves 960. At
                // percent 0.5 with a 100 px view this gives 480 − 50 = 430, within the range 0 to
                // 860. Percent 0 gives −50, raised to 0, and percent 1 gives 910, lowered to 860.
                this.translationX = max(min(width * percent - this.width / 2f, (width - this.width).toFloat()), 0f)
            }
        }
    }
}
