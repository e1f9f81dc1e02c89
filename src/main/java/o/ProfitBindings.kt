/*
 * Extension functions that fill view bindings for profit posts, profit certificates, link-style
 * post content and attached images. Each one reads fields from a model, formats prices with a
 * country-based formatter, and sets text, text colors and visibility on the binding. The two
 * profit binders return before touching any view when earning, earning rate, average buy price or
 * quantity is null. The image binders make a container visible and then start a Glide load whose
 * callback sets that container to GONE. When an attached image's size is unknown, its aspect ratio
 * is taken from the loaded drawable and reported back to the caller.
 */
package o

import common.DateFormats

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.ProfitCertificate
import com.torlavia.stockplus.core.model.social.ProfitEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType

fun PostProfitLegacyBinding.bindProfitEntity(provider: CountryProvider?, entity: ProfitEntity) {
    val earning = entity.earning
    val earningRate = entity.earningRate
    val buyPrice = entity.avgBuyPrice
    val quantity = entity.qty
    val verifiedAt = entity.verifiedAt
    if (earning == null || buyPrice == null || quantity == null || earningRate == null) return

    // Both earning views are colored from a Change built from the earning scaled by 100. For
    // example, an earning of 1234 becomes 123400.0.
    val change = Change.from(earning.toDouble() * 100.0)
    val color = ContextCompat.getColor(root.context, change.textColorRes())

    // A null provider falls back to the Korean formatter. The label reads "(USD)" only for a
    // non-null provider whose country is USA; every other case, including a null provider, gets
    // "(KRW)".
    val valueFormatter = provider?.let { ValueFormatter.fromProvider(it) } ?: CountryValueFormatter(ExchangeCountry.KOREA)
    val isUsdMarket = provider != null && ExchangeCountry.USA == provider.country()

    val builder = SpannableStringBuilder()
    val titleBoldSpan = StyleSpan(Typeface.BOLD)
    val titleStart = builder.length
    builder.append(root.context.getString(R.string.post_detail_body_profit_title))
    // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end stays outside it. Only the
    // resource title is bold, and the currency suffix is not.
    builder.setSpan(titleBoldSpan, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val currencyString = if (isUsdMarket) "(USD)" else "(KRW)"
    builder.append(currencyString)
    titleView.text = SpannedString(builder)

    avgBuyPriceView.text = valueFormatter.formatPrice(buyPrice.toDouble(), false)

    // The quantity goes through formatValue. A value of 1 or more uses formatNumber(1), a value
    // between 0 and 1 such as 0.5 uses formatNumber(6), and zero or a negative value prints "0".
    quantityView.text = "${quantity.toDouble().formatValue()}주"
    earningView.text = valueFormatter.formatProfit(earning.toDouble())
    // The rate is treated as a fraction, so 0.1234 becomes 12.34 before formatDecimal(2) and the
    // percent sign.
    earningRateView.text = "${(earningRate.toDouble() * 100).formatDecimal(2)}%"


    verifiedAtView.text =
        "인증기준: ${
            parseDate(verifiedAt)
                .formatDate("yy.MM.dd")
        }"

    earningRateView.setTextColor(color)
    earningView.setTextColor(color)
}

/**
 * The formatter is USA only when currency is exactly "USD"; any other string, including null, uses
 * KOREA. The title suffix shows the raw currency value.
 */
fun ProfitCertificateBinding.bindProfitCertificate(certificate: ProfitCertificate) {
    val nameText = certificate.koreanName
    val totalInvestmentAmount = certificate.totalInvestmentAmount
    val basePrice = certificate.basePrice
    val earning = certificate.earning
    val earningRate = certificate.earningRate
    val buyPrice = certificate.avgBuyPrice
    val quantity = certificate.quantity
    val createdAt = certificate.createdAt
    if (earning == null || buyPrice == null || quantity == null || earningRate == null) return

    val change = Change.from(earning.toDouble() * 100.0)
    val color = ContextCompat.getColor(root.context, change.textColorRes())
    val valueFormatter = CountryValueFormatter(if (certificate.currency == "USD") ExchangeCountry.USA else ExchangeCountry.KOREA)

    val builder = SpannableStringBuilder()
    val titleBoldSpan = StyleSpan(Typeface.BOLD)
    val titleStart = builder.length
    builder.append(root.context.getString(R.string.post_detail_body_profit_title))
    builder.setSpan(titleBoldSpan, titleStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append("(${certificate.currency})")
    titleView.text = SpannedString(builder)

    avgBuyPriceView.text = valueFormatter.formatPrice(buyPrice.toDouble(), false)
    quantityView.text = "${quantity.toDouble().formatValue()}주"

    // A null base price or total investment is shown as a formatted 0.0 instead of stopping the
    // bind.
    basePriceView.text = valueFormatter.formatPrice(basePrice?.toDouble() ?: 0.0, false)
    totalInvestmentView.text = valueFormatter.formatPrice(totalInvestmentAmount?.toDouble() ?: 0.0, false)
    val earningFormatText = valueFormatter.formatProfit(earning.toDouble())
    val rateFormatText = "${(earningRate.toDouble() * 100).formatRate(2, true)}%"
    nameView.text = nameText
    // Earning and rate share one view as "earning(rate%)". Only this view receives the change
    // color.
    rateView.text = "$earningFormatText($rateFormatText)"

    createdAtView.text = DateFormatter.format(createdAt, DateFormats.pattern())
    rateView.setTextColor(color)
}

fun PostContentBinding.bindPostContent(
    imageUrl: String?,
    title: String?,
    body: String,
    footer: String,
    type: UrlInfoType,
) {
    // PLAIN content gets a g10 background with center-crop. Every other type gets a black
    // background with center-inside.
    if (type == UrlInfoType.PLAIN) {
        imageView.setBackgroundColor(root.context.getColor(R.color.g10))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    } else {
        imageView.setBackgroundColor(root.context.getColor(R.color.black))
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    // The container is set visible before every load because the load callback sets it to GONE.
    imageContainer.visibility = View.VISIBLE
    Glide.with(root.context).load(imageUrl)
        .withImageLoadCallback { imageContainer.visibility = View.GONE }
        .into(imageView)

    titleView.text = title?.trim()
    // A null or blank title hides both the title view and its container.
    titleView.isVisible = !title.isNullOrBlank()
    titleContainer.isVisible = !title.isNullOrBlank()

    bodyView.text = body

    val params = bodyView.layoutParams as ConstraintLayout.LayoutParams
    val dm = appContext().resources.displayMetrics
    val width = dm.widthPixels
    // The body's minimum width is 68dp when the screen is wider than 320dp, otherwise 48dp. The
    // comparison uses the application context's pixel width.
    params.matchConstraintMinWidth = if (width > dpToPx(320f)) dpToPx(68f) else dpToPx(48f)

    bodyView.layoutParams = params
    val footerString = footer.trim()
    // The footer is hidden when it is empty after trimming.
    footerView.isVisible = footerString.isNotEmpty()
    footerView.text = footerString

    badgeView.isVisible = false
}

/**
 * Computed once, on first use, as 200dp in pixels.
 */
private val defaultImageHeight by lazy { dpToPx(200f) }

fun PostAttachedViewModel.bindAttachedImage(
    imageUrl: String,
    imageWidth: Int,
    imageHeight: Int,
    onResourcesSizeReady: (Int, Int) -> Unit,
) {
    captionView.text = imageUrl

    if (imageWidth > 0 && imageHeight > 0) {
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is width to height. For example, 800x600 gives "1:0.75", and a minimum height
        // of 0 lets the ratio alone set the height.
        params.dimensionRatio = "1:${imageHeight.toFloat() / imageWidth}"
        params.matchConstraintMinHeight = 0
        imageView.layoutParams = params
        imageContainer.visibility = View.VISIBLE
        Glide.with(imageView).load(imageUrl)
            .withImageLoadCallback { imageContainer.visibility = View.GONE }
            .into(imageView)
    } else {
        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
        // With no ratio, the view keeps a minimum height of 200dp until the drawable arrives.
        params.dimensionRatio = null
        params.matchConstraintMinHeight = defaultImageHeight
        imageView.layoutParams = params
        imageContainer.visibility = View.VISIBLE
        val request = Glide.with(imageView).load(imageUrl).withImageLoadCallback {
            imageContainer.visibility = View.GONE
        }
        // Size is unknown up front, so the aspect ratio is taken from the loaded drawable
        request.into(object : DrawableImageViewTarget(imageView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The caller is given the intrinsic size first. The ratio is then applied, and
                // super.onResourceReady sets the drawable afterward.
                onResourcesSizeReady(resource.intrinsicWidth, resource.intrinsicHeight)
                val imageViewLayoutParam = imageView.layoutParams as ConstraintLayout.LayoutParams
                imageViewLayoutParam.dimensionRatio = "1:${resource.intrinsicHeight.toFloat() / resource.intrinsicWidth}"
                imageViewLayoutParam.matchConstraintMinHeight = 0
                imageView.layoutParams = imageViewLayoutParam
                super.onResourceReady(resource, transition)
            }
        })
    }
}

private fun Double.formatValue(): String {
    return when {
        this >= 1 -> formatNumber(1)
        this > 0 -> formatNumber(6)
        else -> "0"
    }
}
