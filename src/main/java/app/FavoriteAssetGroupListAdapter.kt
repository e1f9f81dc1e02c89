/*
 * Binds favorite asset rows in a RecyclerView. Each item's view state is set on an
 * AssetItemBinding, and then the adapter adjusts the views the binding leaves alone. Market text
 * joins the market name and quote label, and the icon comes from a URL or a drawable resource.
 * Text colours follow the item's Change, with UNKNOWN used when the value is null. The info area
 * shows when any of its parts has something to show, and the price background flashes once when
 * the state was updated within the last 200 ms.
 */
package app
import o.AssetItemBinding

import android.graphics.drawable.AnimationDrawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import common.dpToPx

/**
 * The items list drives both the row count and binding; the no-argument constructor starts it
 * empty, so no rows show until it holds entries.
 */
class FavoriteAssetGroupListAdapter private constructor(
    @JvmField val items: List<FavoriteAssetGroupListItem.AssetItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor() : this(mutableListOf())

    override fun getItemCount(): Int = items.size

    /**
     * Every view type gets the same AssetViewHolder, which wraps an AssetItemBinding inflated
     * against the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AssetViewHolder(
            AssetItemBinding.inflate(
                inflater,
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AssetViewHolder.
        val binding = (holder as AssetViewHolder).binding
        val decoratedViewState = items[position]
        // Holders are reused across positions, so the key of the state now shown is recorded on
        // each bind.
        holder.itemKey = decoratedViewState.state.itemKey()
        binding.setItem(decoratedViewState)

        with(binding) {
            val asset = decoratedViewState.asset
            // Without an asset there is neither an icon nor market text to show.
            if (asset == null) {
                iconImage.visibility = View.GONE
                marketText.visibility = View.GONE
            } else {
                marketText.visibility = View.VISIBLE
                // Example: market name "A" and label "B" give "A/B", an empty market name gives
                // just "B", and an empty label gives just "A" with no slash.
                SpannedString(
                    SpannableStringBuilder().apply {
                        append(asset.marketName())
                        if (decoratedViewState.state.quoteLabel().isNotEmpty()) {
                            if (asset.marketName().isNotEmpty()) {
                                append("/")
                            }
                            // Only this exact label is drawn in the brand colour, and the span
                            // covers just the appended label text.
                            if (decoratedViewState.state.quoteLabel() == "실시간") {
                                ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.brand))
                                    .also {
                                        append(
                                            decoratedViewState.state.quoteLabel(),
                                            it,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                            } else {
                                append(decoratedViewState.state.quoteLabel())
                            }
                        }
                    }
                ).also { marketText.text = it }

                // When showIcon is false, only the icon is hidden and the market text stays.
                if (decoratedViewState.showIcon) {
                    iconImage.visibility = View.VISIBLE
                    iconImage.layoutParams.let {
                        // CrixMaster icons are 9 dp wide and all others are 12 dp; the params are
                        // assigned back so the view picks up the new width.
                        it.width = if (asset is CrixMaster) {
                            9f.dpToPx()
                        } else {
                            12f.dpToPx()
                        }
                        iconImage.layoutParams = it
                    }

                    // CrixMaster icons load from a URL through Glide, and other assets use a local
                    // drawable resource.
                    if (asset is CrixMaster) {
                        Glide.with(holder.itemView.context)
                            .load(
                                AssetIconProvider.iconUrl(asset)
                            )
                            .into(iconImage)
                    } else {
                        AssetIconProvider
                            .iconResId(asset)?.let { iconRes ->
                                iconImage.setImageResource(iconRes)
                        } ?: run {
                            // 아이콘 리소스가 없으면 아이콘과 시장 정보를 모두 숨깁니다.
                            iconImage.visibility = View.GONE
                            marketText.visibility = View.GONE
                        }
                    }
                } else {
                    iconImage.visibility = View.GONE
                }
            }

            // 보여줄 값이 하나라도 있으면 정보 영역을 표시합니다.
            if (decoratedViewState.state.changeVisibilityField.get() == 0 ||
                decoratedViewState.state.priceVisibilityField().get() == 0 ||
                (AssetItemViewState.dispatch(
                    arrayOf<Any?>(decoratedViewState.state),
                    -356130523,
                    356130523,
                    System.identityHashCode(decoratedViewState.state)
                ) as ObservableInt).get() == 0 ||
                decoratedViewState.showIcon ||
                decoratedViewState.state.quoteLabel().isNotEmpty()
            ) {
                // Each check compares with 0, which is View.VISIBLE. A shown change field, price
                // field or dispatched field, an icon flag, or a non-empty quote label keeps this
                // area visible.
                infoLayout.visibility = View.VISIBLE
            } else {
                infoLayout.visibility = View.GONE
            }

            // Change rate, change and price text share one colour taken from the current Change,
            // falling back to UNKNOWN when the field holds null.
            changeRateText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    (decoratedViewState.state.change().get() ?: Change.UNKNOWN)
                        .colorRes()
                )
            )
            changeText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    (decoratedViewState.state.change().get() ?: Change.UNKNOWN)
                        .colorRes()
                )
            )
            // The drawable for this Change gets the same tint and becomes the left compound
            // drawable; a null drawable clears it.
            getIconDrawable(
                decoratedViewState.state.change().get() ?: Change.UNKNOWN,
                holder.itemView.context
            )?.also {
                DrawableCompat.wrap(it)
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(
                        holder.itemView.context,
                        (decoratedViewState.state.change().get() ?: Change.UNKNOWN)
                            .colorRes()
                    )
                )
            }.also { changeText.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
            priceText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    (decoratedViewState.state.change().get() ?: Change.UNKNOWN)
                        .colorRes()
                )
            )

            // Extra quote texts take their colour from the extra quote's own Change, using
            // UNKNOWN's colour when either the extra quote or its change is null.
            extraPriceText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    decoratedViewState.state.quote().extraQuote?.change
                        ?.colorRes() ?: Change.UNKNOWN.colorRes()
                )
            )
            extraChangeText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    decoratedViewState.state.quote().extraQuote?.change
                        ?.colorRes() ?: Change.UNKNOWN.colorRes()
                )
            )

            // Title and value are written only while the extra quote field is visible; otherwise
            // the views keep their earlier text. A missing value shows "-".
            if (decoratedViewState.state.extraQuoteVisibilityField().get() == 0) {
                extraTitleText.text = decoratedViewState.state.quote().extraQuote?.title
                extraValueText.text = decoratedViewState.state.quote().extraQuote?.value ?: "-"
            }

            // Pushes pending binding values into the views now, before the flash code below
            // replaces the price background.
            executePendingBindings()

            // 최근 200ms 이내에 갱신되었으면 가격 배경을 한 번 깜빡입니다.
            if (decoratedViewState.state.lastUpdatedAt()
                    ?.let { it > System.currentTimeMillis() - 200 } == true
            ) {
                // A flash still running from an earlier bind is stopped before its drawable is
                // replaced. Example: an update at 9,850 ms with the clock at 10,000 ms flashes,
                // since 9,850 > 9,800.
                priceText.background.let {
                    if (it is AnimationDrawable) {
                        it
                    } else {
                        null
                    }
                }?.stop()

                // A falling Change picks the fall flash and a rising one the rise flash; anything
                // else, including UNKNOWN, uses the even flash.
                val flashRes = (decoratedViewState.state.change().get() ?: Change.UNKNOWN).isFall().let { isFall ->
                    if (isFall) {
                        AssetItemViewState.Companion.fallFlashRes()
                    } else {
                        (decoratedViewState.state.change().get() ?: Change.UNKNOWN).isRise().let { isRise ->
                            if (isRise) {
                                AssetItemViewState.Companion.riseFlashRes()
                            } else {
                                AssetItemViewState.Companion.evenFlashRes()
                            }
                        }
                    }
                }

                // The frames are the default background for 10 ms, the flash for 200 ms, then the
                // default for 10 ms again. With no default background only the flash frame is
                // added, and a missing flash resource leaves only the default frames. Because the
                // animation is one-shot, it stops on its last frame.
                val animationDrawable = AnimationDrawable()
                holder.defaultBackground.value?.let {
                    animationDrawable.addFrame(it, 10)
                }
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    flashRes
                )?.also { animationDrawable.addFrame(it, 200) }
                holder.defaultBackground.value?.let {
                    animationDrawable.addFrame(it, 10)
                }
                priceText.background = animationDrawable
                animationDrawable.isOneShot = true
                animationDrawable.start()
            }
        }
    }
}
