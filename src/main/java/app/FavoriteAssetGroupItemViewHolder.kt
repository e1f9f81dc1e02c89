package app

import common.AssetMaster
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as ImageRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.feature.favorite.isFall
import com.torlavia.stockplus.feature.favorite.isRise
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.core.model.notice.Notice
import o.BannerContainerView
import o.AppContextHolder
import app.GroupHeaderBinding as FavoriteGroupItemBindingBase
import o.FeedEmptyBinding
import o.FeedHeaderBinding
import app.FeedFilterBinding as FeedSortBinding
import o.HoldingGroupBannerBinding
import app.CrixBlockBinding as HoldingGroupCrixBlockBinding
import o.HoldingGroupDashboardBinding
import o.HoldingGroupHeaderBinding
import app.UpbitHoldingRowBinding as UpbitHoldingGroupItemBinding
import o.ViewholderFavoriteAssetGroupFeedEmptyBinding
import common.dpToPx

/**
 * Base for every row holder in the favorite asset group list. Each subclass wires its listeners
 * once in init and repaints its views in bind. A subclass that gets an item of a type it does not
 * handle returns early, so its views keep whatever the previous bind drew.
 */
abstract class FavoriteAssetGroupItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The parameter is the common item type, so each implementation checks for its own subtype
     * before reading any fields.
     */
    abstract fun bind(item: FavoriteAssetGroupListItem)

    /**
     * Asset row showing price, change, sub-quote and market info. Taps and long presses report the
     * AssetItem from the latest bind to the listener.
     */
    class AssetSummaryViewHolder(
        private val binding: AssetSummaryBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        // Records the x position of the latest touch inside the row. The long-click listener
        // passes it along so the listener knows where along the row the press happened.
        private var touchX: Float = 0F
        // Set on every successful bind and read by the click and long-click handlers. Because it
        // is lateinit, the row must be bound before it can be clicked.
        lateinit var item: FavoriteAssetGroupListItem.AssetItem
        private var touchY: Float = 0F

        // The neutral flash frame, created lazily on first use and then reused as the first and
        // last frame of every price flash on this holder.
        private val placeholder by lazy {
            ContextCompat.getDrawable(itemView.context, AssetItemViewState.flashBaseDrawableRes())
        }

        init {
            // Sets the side bar width once per holder: 8dp on compact screens and 13dp otherwise.
            binding.sideBar.updateLayoutParams<ViewGroup.LayoutParams> {
                width = if (itemView.context.isCompactScreen()) {
                    8f.dpToPx()
                } else {
                    13f.dpToPx()
                }
            }
            binding.setListener(factory)
            // The sync button hides itself as soon as it is tapped. The next bind shows it again
            // if item.showSyncButton is still true.
            binding.syncButton.setOnClickListener {
                factory.onSyncAccountClick()
                it.isVisible = false
            }
            binding.root.setOnClickListener {
                factory.onHoldingClick(item)
            }
            // Returning false only records the coordinates, so the event still reaches the click
            // and long-click listeners below.
            binding.root.setOnTouchListener { _, motionEvent ->
                touchX = motionEvent.x
                touchY = motionEvent.y
                false
            }
            // The listener's Boolean result decides whether the long press is consumed.
            binding.root.setOnLongClickListener {
                factory.onHoldingLongClick(item, it, touchX)
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.AssetItem) {
                return
            }

            this.item = item

            binding.setItem(item)

            // Runs the layout's pending binding expressions now, so the manual colors and
            // visibilities set below are applied after them.
            binding.executePendingBindings()

            binding.syncButton.isVisible = item.showSyncButton
            // Uses invisible rather than gone, so the badge keeps its space and the row layout
            // does not shift between linked and unlinked assets.
            binding.linkedBadge.isInvisible = !item.assetState.isAccountLinked()
            binding.syncButton.text = binding.syncButton.context.getString(
                R.string.favorite_asset_update_decimal_sync_account,
            )

            // Price, change amount and change rate all take the color of the main price change. A
            // null change falls back to Change.UNKNOWN's color.
            binding.price.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            binding.changeAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            // Puts an arrow for the change direction at the start of the change amount and tints
            // it with the same change color. If arrowDrawable returns null, no start drawable is
            // set.
            binding.changeAmount.setCompoundDrawablesWithIntrinsicBounds(
                (item.assetState.priceChange().get() ?: Change.UNKNOWN)
                    .arrowDrawable(itemView.context)
                    ?.apply {
                        DrawableCompat.wrap(this)
                        DrawableCompat.setTint(
                            this,
                            ContextCompat.getColor(
                                itemView.context,
                                (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                            ),
                        )
                    },
                null,
                null,
                null,
            )
            binding.changeRate.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            // The two sub-quote fields are colored by the sub-quote's own change. When subQuote is
            // null they use Change.UNKNOWN.
            binding.subChangeAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.quote().subQuote?.change ?: Change.UNKNOWN).colorRes(),
                ),
            )
            binding.subChangeRate.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.quote().subQuote?.change ?: Change.UNKNOWN).colorRes(),
                ),
            )

            val asset = item.asset
            // marketInfoShown is null when asset is null. It is also null when the icon is shown
            // for a non-CrixMaster asset whose logoRes is null, because that let yields null. In
            // both cases the check after this block hides the icon and the text.
            val marketInfoShown = if (asset != null) {
                // Builds "name/status". For example, name "A" with status "B" gives "A/B", an
                // empty name gives just "B" with no slash, and an empty status gives just "A".
                val summary = buildSpannedString {
                    append(AssetTexts.marketName(asset))
                    if (item.assetState.marketStatus().isNotEmpty()) {
                        if (AssetTexts.marketName(asset).isNotEmpty()) {
                            append("/")
                        }
                        // Only the one status literal compared here is drawn in the brand color.
                        // Any other status keeps the default text color.
                        if (item.assetState.marketStatus() == "실시간") {
                            color(ContextCompat.getColor(itemView.context, R.color.brand)) {
                                append(item.assetState.marketStatus())
                            }
                        } else {
                            append(item.assetState.marketStatus())
                        }
                    }
                }

                binding.marketInfo.text = summary
                // Hides the text when both the market name and the status are empty.
                binding.marketInfo.isVisible = summary.isNotEmpty()

                if (item.showMarketIcon) {
                    binding.marketIcon.isVisible = true
                    binding.marketIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                        // CrixMaster icons are 9dp wide and all other icons are 15dp.
                        width = if (item.asset is CrixMaster) 9f.dpToPx() else 15f.dpToPx()
                    }
                    // CrixMaster logos load from a URL through Glide. Other assets use a local
                    // drawable resource, and the icon keeps its previous image if none exists.
                    if (asset is CrixMaster) {
                        (Glide.with(itemView.context) as ImageRequests)
                            .load(AssetLogoProvider.logoUrl(asset))
                            .into(binding.marketIcon)
                    } else {
                        AssetLogoProvider.logoRes(asset)?.let {
                            binding.marketIcon.setImageResource(it)
                        }
                    }
                } else {
                    binding.marketIcon.isVisible = false
                    // Unit marks this branch as non-null, so the check below does not hide the
                    // market text when only the icon is turned off.
                    Unit
                }
            } else {
                null
            }

            if (marketInfoShown == null) {
                binding.marketIcon.isVisible = false
                binding.marketInfo.isVisible = false
            }

            // The container is shown only if at least one of its children ended up visible after
            // the steps above.
            binding.marketInfoContainer.isVisible = binding.marketInfoContainer.children.any { it.isVisible }

            // The sub price and sub rate are rewritten only when displayMode is 0. Otherwise they
            // keep whatever text they already had.
            if (item.assetState.displayMode().get() == 0) {
                binding.subPrice.text = item.assetState.quote().subQuote?.priceText
                // Shows "-" when there is no sub-quote or its rateText is null. A null priceText
                // on the line above simply clears the sub price.
                binding.subRate.text = item.assetState.quote().subQuote?.rateText ?: "-"
            }

            val priceUpdatedAt = item.priceUpdatedAt
            // Flashes only for updates younger than 200 ms. For example, an update at t=1000 bound
            // at t=1150 passes (1000 > 950), but the same item rebound at t=1250 fails (1000 >
            // 1050 is false), so scrolling back later does not replay the flash.
            if (item.animatePrice && priceUpdatedAt != null && priceUpdatedAt > System.currentTimeMillis() - 200L) {
                (binding.changeRate.background as? AnimationDrawable)?.stop()

                val change = item.assetState.priceChange().get() ?: Change.UNKNOWN
                // Picks the colored middle frame from the direction of the main price change:
                // fall, rise, or even for anything else, including UNKNOWN.
                val placeholderId = when {
                    change.isFall ->
                        AssetItemViewState.fallFlashDrawableRes()
                    change.isRise ->
                        AssetItemViewState.riseFlashDrawableRes()
                    else ->
                        AssetItemViewState.evenFlashDrawableRes()
                }

                // Frames run placeholder for 10 ms, the color for 200 ms, then placeholder for 10
                // ms, about 220 ms in total. Any drawable that fails to load is left out of the
                // sequence.
                val placeholderAnimator = AnimationDrawable().apply {
                    placeholder?.let {
                        addFrame(it, 10)
                    }

                    ContextCompat.getDrawable(itemView.context, placeholderId)?.let {
                        addFrame(it, 200)
                    }

                    placeholder?.let {
                        addFrame(it, 10)
                    }
                }

                binding.changeRate.background = placeholderAnimator
                // One-shot playback stops on the last frame, the neutral placeholder, instead of
                // looping the flash.
                placeholderAnimator.isOneShot = true
                placeholderAnimator.start()
            }
        }
    }

    /**
     * Shows its layout unchanged. bind ignores every item.
     */
    class PlaceholderViewHolder(view: View) : FavoriteAssetGroupItemViewHolder(view) {
        override fun bind(item: FavoriteAssetGroupListItem) {
            // noop
        }
    }

    /**
     * Group header with edit and more buttons. Its content comes entirely from the data-binding
     * layout.
     */
    class HeaderViewHolder(
        private val binding: HoldingGroupHeaderBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            binding.setListener(factory)

            // Both buttons go through onSingleClick rather than a plain click listener, and
            // neither needs the bound item.
            binding.editButton.onSingleClick {
                factory.onHeaderEditClick()
            }
            binding.moreButton.onSingleClick {
                factory.onHeaderMoreClick()
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            // Only Header items are bound. Any other item leaves the view as it was.
            if (item !is FavoriteAssetGroupListItem.Header) return

            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    /**
     * The banner container is the row's item view, so the same view both holds the row and
     * receives the banners.
     */
    class BannerViewHolder(
        private val containerView: BannerContainerView,
    ) : FavoriteAssetGroupItemViewHolder(containerView as View) {
        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.Banner) {
                return
            }

            // Passes the current Banner item's list to the helper with the favorite-page
            // parameters. The helper fills containerView.
            StockPlusBannerHelper.showBanners(
                itemView.context.unwrapContext(),
                item.banners,
                StockPlusBannerHelper.Params.FAVORITE,
                containerView,
            )
        }
    }

    /**
     * Stock row similar to AssetSummaryViewHolder, but its handlers read the item from
     * binding.item instead of a lateinit field, so a tap before the first bind does nothing.
     */
    class StockBlockViewHolder(
        private val binding: StockBlockBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * Holds the latest touch x position, which the long-click handler passes on to the
         * listener.
         */
        private var touchX: Float = 0F
        private var touchY: Float = 0F

        /**
         * The neutral flash frame, loaded lazily and reused at both ends of each flash.
         */
        private val placeholder by lazy {
            ContextCompat.getDrawable(itemView.context, AssetItemViewState.flashBaseDrawableRes())
        }

        init {
            binding.setListener(factory)
            binding.syncButton.setOnClickListener {
                factory.onSyncAccountClick()
                it.isVisible = false
            }
            binding.root.setOnClickListener {
                // Does nothing while no item is bound.
                binding.item?.let { holding ->
                    factory.onHoldingClick(holding)
                }
            }
            binding.root.setOnTouchListener { _, motionEvent ->
                touchX = motionEvent.x
                touchY = motionEvent.y
                false
            }
            // Returns false when nothing is bound, so the long press is not consumed.
            binding.root.setOnLongClickListener { view ->
                val holding = binding.item
                if (holding != null) {
                    factory.onHoldingLongClick(holding, view, touchX)
                } else {
                    false
                }
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.AssetItem) {
                return
            }

            binding.setItem(item)
            binding.syncButton.isVisible = item.showSyncButton
            binding.linkedBadge.isInvisible = !item.assetState.isAccountLinked()
            // Uses a stock-block string resource, unlike the asset summary row.
            binding.syncButton.text = binding.syncButton.context.getString(
                R.string.favorite_asset_update_decimal_sync_account_stock_block,
            )

            binding.price.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            binding.changeAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            // Uses the small arrow drawable, tinted with the main change color. A null drawable
            // leaves no start drawable.
            binding.changeAmount.setCompoundDrawablesWithIntrinsicBounds(
                (item.assetState.priceChange().get() ?: Change.UNKNOWN)
                    .smallArrowDrawable(itemView.context)
                    ?.apply {
                        DrawableCompat.wrap(this)
                        DrawableCompat.setTint(
                            this,
                            ContextCompat.getColor(
                                itemView.context,
                                (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                            ),
                        )
                    },
                null,
                null,
                null,
            )
            binding.changeRate.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.priceChange().get() ?: Change.UNKNOWN).colorRes(),
                ),
            )
            binding.subChangeAmount.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.quote().subQuote?.change ?: Change.UNKNOWN).colorRes(),
                ),
            )
            binding.subChangeRate.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    (item.assetState.quote().subQuote?.change ?: Change.UNKNOWN).colorRes(),
                ),
            )

            val asset = item.asset
            val marketInfoShown = if (asset != null) {
                // The market text is made visible before it is built and is not hidden when the
                // summary is empty. There is also no container toggle in this holder.
                binding.marketInfo.isVisible = true

                val summary = buildSpannedString {
                    append(AssetTexts.marketName(asset))
                    if (item.assetState.marketStatus().isNotEmpty()) {
                        if (AssetTexts.marketName(asset).isNotEmpty()) {
                            append("/")
                        }
                        // Only the one status literal compared here gets the brand color.
                        if (item.assetState.marketStatus() == "실시간") {
                            color(ContextCompat.getColor(itemView.context, R.color.brand)) {
                                append(item.assetState.marketStatus())
                            }
                        } else {
                            append(item.assetState.marketStatus())
                        }
                    }
                }

                binding.marketInfo.text = summary

                if (item.showMarketIcon) {
                    binding.marketIcon.isVisible = true
                    // Uses the same 9dp or 15dp icon width rule as the asset summary row.
                    binding.marketIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = if (item.asset is CrixMaster) 9f.dpToPx() else 15f.dpToPx()
                    }
                    if (asset is CrixMaster) {
                        (Glide.with(itemView.context) as ImageRequests)
                            .load(AssetLogoProvider.logoUrl(asset))
                            .into(binding.marketIcon)
                    } else {
                        AssetLogoProvider.logoRes(asset)?.let {
                            binding.marketIcon.setImageResource(it)
                        }
                    }
                } else {
                    binding.marketIcon.isVisible = false
                    Unit
                }
            } else {
                null
            }

            // As in the summary row, this also hides the icon and text when a non-CrixMaster
            // logoRes is null.
            if (marketInfoShown == null) {
                binding.marketIcon.isVisible = false
                binding.marketInfo.isVisible = false
            }

            // When displayMode is 0, writes the sub price and the holding text. The holding text
            // falls back to "-" when holdingText is null.
            if (item.assetState.displayMode().get() == 0) {
                binding.subPrice.text = item.assetState.quote().subQuote?.priceText

                binding.holdingText.text = item.holdingText ?: "-"
            }

            // Here pending binding expressions are executed only after all the manual updates
            // above.
            binding.executePendingBindings()

            val priceUpdatedAt = item.priceUpdatedAt
            // Uses the same 200 ms freshness check and three-frame flash as the asset summary row.
            if (item.animatePrice && priceUpdatedAt != null && priceUpdatedAt > System.currentTimeMillis() - 200L) {
                (binding.changeRate.background as? AnimationDrawable)?.stop()

                val change = item.assetState.priceChange().get() ?: Change.UNKNOWN
                val placeholderId = when {
                    change.isFall ->
                        AssetItemViewState.fallFlashDrawableRes()

                    change.isRise ->
                        AssetItemViewState.riseFlashDrawableRes()

                    else ->
                        AssetItemViewState.evenFlashDrawableRes()
                }

                val placeholderAnimator = AnimationDrawable().apply {
                    placeholder?.let {
                        addFrame(it, 10)
                    }

                    ContextCompat.getDrawable(itemView.context, placeholderId)?.let {
                        addFrame(it, 200)
                    }

                    placeholder?.let {
                        addFrame(it, 10)
                    }
                }

                // The flash goes on the change-rate background, replacing whatever background was
                // there before.
                binding.changeRate.background = placeholderAnimator
                placeholderAnimator.isOneShot = true
                placeholderAnimator.start()
            }
        }
    }

    /**
     * Renders two kinds of item: GroupHeader, with edit, info, settings and action buttons, and
     * UpdateHeader, which only sets the icon and the title.
     */
    class GroupItemViewHolder(
        private val binding: FavoriteGroupItemBindingBase,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * The GroupHeader from the latest bind. The action button reads it to decide between
         * adding an asset and syncing.
         */
        lateinit var representative: FavoriteAssetGroupListItem.GroupHeader

        init {
            binding.setListener(factory)
            binding.infoButton.setOnClickListener {
                factory.onGroupInfoClick()
            }
            // Hides the action button first, then tells the listener the sync notice was
            // dismissed.
            binding.syncNoticeClose.setOnClickListener {
                binding.actionButton.isVisible = false
                factory.onSyncNoticeDismiss()
            }
            // When canAddAsset is true, the button asks to add an asset and stays visible.
            // Otherwise it asks for an account sync and hides itself until the next bind.
            binding.actionButton.setOnClickListener { view ->
                if (representative.canAddAsset) {
                    factory.onAddAssetClick()

                    return@setOnClickListener
                }

                factory.onSyncAccountClick()
                view.isVisible = false
            }
            binding.editButton.onSingleClick {
                factory.onGroupEditClick()
            }
            binding.settingButton.onSingleClick {
                factory.onGroupMoreClick()
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            // The Upbit page's update header shares this view type: its icon and last sync time.
            if (item is FavoriteAssetGroupListItem.UpdateHeader) {
                binding.icon.setImageDrawable(item.icon)
                binding.title.text = item.updateTime
                binding.title.contentDescription = item.contentDescription
                return
            }
            // Items that are neither an UpdateHeader nor a GroupHeader leave the row unchanged.
            if (item !is FavoriteAssetGroupListItem.GroupHeader) {
                return
            }

            // Must be set before any click reaches the action button, because the field is
            // lateinit.
            representative = item

            binding.setItem(item)

            binding.executePendingBindings()

            binding.editButton.isVisible = item.showEditButton
            binding.infoButton.isVisible = item.showInfoButton

            // The button shows when either flag is true. canAddAsset takes priority in both the
            // label and the click handler: with both flags true, the label reads "add" and a tap
            // adds an asset.
            val showAction = item.canAddAsset || item.needsSync

            binding.actionButton.isVisible = showAction

            // The empty-string branch only applies when both flags are false, and in that case the
            // button is hidden.
            binding.actionButton.text = binding.actionButton.context.run {
                when {
                    item.canAddAsset ->
                        getString(R.string.favorite_asset_add)

                    item.needsSync ->
                        getString(R.string.favorite_asset_update_decimal_sync_account)

                    else ->
                        ""
                }
            }
        }
    }

    /**
     * Holding dashboard row showing the firm logo, profit figures and a title built from HTML.
     */
    class HoldingGroupDashboardViewHolder(
        private val binding: HoldingGroupDashboardBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            binding.setListener(factory)
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.HoldingDashboard) return

            // After binding, the firm logo is loaded from securityFirm.logoUrl. The load listener
            // then shows the logo only if the load succeeded.
            binding.setItem(item)
            binding.executePendingBindings()

            (Glide.with(binding.firmLogo) as ImageRequests)
                .load(item.securityFirm?.logoUrl)
                .withLoadListener { loaded ->
                    binding.firmLogo.isVisible = loaded
                }
                .into(binding.firmLogo)

            // Total profit, profit rate and profit change all share the dashboard's change color.
            binding.totalProfit.setTextColor(
                ContextCompat.getColor(itemView.context, item.change.colorRes()),
            )
            binding.profitRate.setTextColor(
                ContextCompat.getColor(itemView.context, item.change.colorRes()),
            )
            binding.profitChange.setTextColor(
                ContextCompat.getColor(itemView.context, item.change.colorRes()),
            )

            // The title is empty when AppContextHolder has no context. Otherwise it is the
            // profit-title string formatted with "KRW".
            val profitTitle = if (AppContextHolder.get() == null) {
                ""
            } else {
                AppContextHolder.get()?.getString(R.string.favorite_asset_profit_title, "KRW")
            }
            // Line breaks are turned into <br> before HTML parsing so they survive it. For
            // example, "A\r\nB" and "A\nB" both become "A<br>B" and show on two lines.
            binding.profitTitle.text = HtmlCompat.fromHtml(
                (profitTitle ?: "").replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        }
    }

    /**
     * Profit summary row. Its content comes from the optional profit field of a HoldingProfit
     * item.
     */
    class HoldingProfitViewHolder(
        private val binding: HoldingProfitBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            // The info icon reports a tap to the listener without reading the bound item.
            binding.infoIcon.onSingleClick {
                factory.onProfitInfoClick()
            }
            binding.setListener(factory)
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.HoldingProfit) return

            binding.setItem(item)
            binding.executePendingBindings()

            // The notice shows only when showNotice is true. A null profit hides it and then ends
            // bind, so the remaining views keep their previous contents.
            binding.notice.isVisible = item.profit?.showNotice == true

            val profit = item.profit ?: return

            // When underlineName is true, the name is wrapped in <u> tags, which fromHtml turns
            // into an underline.
            val name = if (profit.underlineName) {
                "<u>${profit.name}</u>"
            } else {
                profit.name
            }
            // Same pattern as the dashboard title: empty without a context, then line breaks are
            // converted to <br> before HTML parsing.
            val title = if (AppContextHolder.get() == null) {
                ""
            } else {
                AppContextHolder.get()?.getString(R.string.favorite_asset_profit_title, name)
            }
            binding.title.text = HtmlCompat.fromHtml(
                (title ?: "").replace(Regex("(\\r)?\\n"), "<br>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )

            // Only the Holding firm type supplies a logo URL. Simulated, the other listed type and
            // a missing firm all load null. Visibility follows the load result below.
            val logoUrl = when (profit.securityFirm?.type) {
                SecurityFirmInfo.Type.Holding -> profit.securityFirm?.logoUrl
                SecurityFirmInfo.Type.Simulated, SecurityFirmInfo.Type.Upbit -> null
                null -> null
            }

            (Glide.with(binding.firmLogo) as ImageRequests)
                .load(logoUrl)
                .withLoadListener { loaded ->
                    binding.firmLogo.isVisible = loaded
                }
                .into(binding.firmLogo)

            // A label appears only for a simulated firm or a missing firm, each with its own
            // literal. The other two types get null, so the label is hidden.
            val firmLabel = when (profit.securityFirm?.type) {
                SecurityFirmInfo.Type.Holding -> null
                SecurityFirmInfo.Type.Simulated -> "모의투자"
                SecurityFirmInfo.Type.Upbit -> null
                null -> "직접입력"
            }
            binding.firmLabel.text = firmLabel
            binding.firmLabel.isVisible = !firmLabel.isNullOrEmpty()

            // Profit, profit rate and evaluation all take the color of profit.change.
            binding.profit.text = profit.profitText
            binding.profit.setTextColor(
                ContextCompat.getColor(itemView.context, profit.change.colorRes()),
            )
            binding.profitRate.text = profit.profitRateText
            binding.profitRate.setTextColor(
                ContextCompat.getColor(itemView.context, profit.change.colorRes()),
            )
            binding.evaluation.text = profit.evaluationText
            binding.evaluation.setTextColor(
                ContextCompat.getColor(itemView.context, profit.change.colorRes()),
            )
        }
    }

    /**
     * Crypto-style block row. Taps go to onAssetClick and onAssetLongClick, unlike the holding
     * rows, and the bound item is kept in a lateinit field.
     */
    class CrixBlockViewHolder(
        private val binding: HoldingGroupCrixBlockBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * Set in bind. The row must be bound before it can be clicked.
         */
        lateinit var item: FavoriteAssetGroupListItem.AssetItem
        private var touchX: Float = 0F
        private var touchY: Float = 0F

        /**
         * The neutral flash frame, shared by every flash on this holder.
         */
        private val placeholder: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, AssetItemViewState.flashBaseDrawableRes())
        }

        init {
            binding.setListener(factory)
            binding.root.setOnClickListener {
                factory.onAssetClick(item)
            }
            binding.root.setOnTouchListener { _, motionEvent ->
                touchX = motionEvent.x
                touchY = motionEvent.y
                false
            }
            binding.root.setOnLongClickListener {
                factory.onAssetLongClick(item, it, touchX)
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.AssetItem) return

            this.item = item

            binding.setItem(item)
            binding.executePendingBindings()

            // The main fields are colored directly from quote.price.change with no UNKNOWN
            // fallback. The sub fields use quote.detail.change.
            binding.price.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.changeAmount.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.changeAmount.setCompoundDrawablesWithIntrinsicBounds(
                item.quote.price.change
                    .arrowDrawable(itemView.context)
                    ?.apply {
                        DrawableCompat.wrap(this)
                        DrawableCompat.setTint(
                            this,
                            ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
                        )
                    },
                null,
                null,
                null,
            )
            binding.changeRate.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.subChange.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.detail.change.colorRes()),
            )
            binding.subChangeRate.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.detail.change.colorRes()),
            )

            // logoLoaded is non-null only when showLogo is true and asset is present, because
            // Glide's into returns the target. In every other case the logo is hidden below.
            val logoLoaded = if (item.showLogo) {
                binding.logo.isVisible = true
                item.asset?.let { asset ->
                    (Glide.with(itemView.context) as ImageRequests)
                        .load(AssetLogoProvider.logoUrl(asset))
                        .into(binding.logo)
                }
            } else {
                null
            }
            if (logoLoaded == null) {
                binding.logo.isVisible = false
            }

            // A null updatedAt counts as 0, so now minus 0 is far above 200 and nothing flashes.
            // For example, updatedAt=5000 bound at 5150 gives 150 < 200, so it flashes.
            if (System.currentTimeMillis() - (item.updatedAt ?: 0L) < 200) {
                (binding.changeRate.background as? AnimationDrawable)?.stop()

                val change = item.quote?.price?.change ?: Change.UNKNOWN
                val placeholderId = when {
                    change.isFall ->
                        AssetItemViewState.fallFlashDrawableRes()

                    change.isRise ->
                        AssetItemViewState.riseFlashDrawableRes()

                    else ->
                        AssetItemViewState.evenFlashDrawableRes()
                }

                val placeholderAnimator = AnimationDrawable().apply {
                    placeholder?.let {
                        addFrame(it, 10)
                    }

                    ContextCompat.getDrawable(itemView.context, placeholderId)?.let {
                        addFrame(it, 200)
                    }

                    placeholder?.let {
                        addFrame(it, 10)
                    }
                }
                binding.changeRate.background = placeholderAnimator
                placeholderAnimator.isOneShot = true
                placeholderAnimator.start()
            }

            // When displayMode is 0, sets the title from the quote detail and the subtitle, with
            // "-" when subtitle is null.
            item.quote?.let { quote ->
                if (item.displayMode == 0) {
                    binding.title.text = quote.detail.title
                    binding.subtitle.text = item.subtitle ?: "-"
                }
            }
        }
    }

    /**
     * Empty-feed row. Its size and message depend on whether the news tab or the board tab is
     * empty.
     */
    class FeedEmptyViewHolder(
        private val binding: FeedEmptyBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            // The action button reports false to the listener. The link row reports true.
            binding.actionButton.setOnClickListener {
                factory.onFeedActionClick(false)
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.FeedEmpty) return
            // The news tab gets 160dp of height with no top padding. The board tab gets 168dp with
            // 8dp of top padding, so the extra height matches the extra padding.
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = when (item.isNews) {
                    true -> 160f.dpToPx()
                    false -> 168f.dpToPx()
                }
            }
            binding.root.setPadding(0, if (item.isNews) 0 else 8f.dpToPx(), 0, 0)
            // The news message depends on the news filter, and this when covers every
            // NewsFilterType entry. The board shows one message for RECENT and the rank message
            // for any other sort.
            binding.message.setText(
                if (item.isNews) {
                    when (item.newsFilterType) {
                        NewsFilterType.NEWS -> R.string.favorite_asset_feed_news_empty_news
                        NewsFilterType.DISCLOSURE -> R.string.favorite_asset_feed_news_empty_disclosure
                    }
                } else {
                    when (item.sortType) {
                        BoardPostSortType.RECENT -> R.string.community_empty_content
                        else -> R.string.community_empty_content_rank
                    }
                },
            )
            // The action button shows only for the board feed sorted by RANK_DESC. This is the
            // same rule as the setItem extension at the end.
            binding.actionButton.isVisible =
                !item.isNews && item.sortType == BoardPostSortType.RANK_DESC
        }
    }

    /**
     * Feed tab header. Tab 0 is news and tab 1 is discussion, and each tap is checked against the
     * bound FeedHeader.
     */
    class FeedHeaderViewHolder(
        private val binding: FeedHeaderBinding,
        private val factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        private lateinit var item: FavoriteAssetGroupListItem.FeedHeader

        init {
            // Sets the two tab labels, one for news and disclosures and one for discussion, once
            // per holder.
            binding.tabs.setTabList(listOf("뉴스/공시", "토론"))
            binding.tabs.setOnSelectTab { index ->
                val newsSelected = index == 0

                // A selection that matches the bound state is ignored, so reselecting the current
                // tab sends no callback.
                if (newsSelected == item.isNewsSelected) {
                    return@setOnSelectTab
                }

                factory.onFeedTabSelect(newsSelected)

                // Switching to the discussion tab clears the dots right away, before the next bind
                // draws them again.
                if (newsSelected.not()) {
                    binding.tabs.setDotList(emptyList())
                }
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.FeedHeader) return

            this.item = item

            // Tab 0 never shows a dot. Tab 1's dot follows showDiscussionDot.
            binding.tabs.setDotList(listOf(false, item.showDiscussionDot))
            binding.tabs.setSelectedTab(if (item.isNewsSelected) 0 else 1)
        }
    }

    /**
     * Filter row for the feed. A News item shows filter chips and a sort toggle, and a Post item
     * shows the board filter view.
     */
    class ChannelViewHolder(
        private val binding: FeedSortBinding,
        private val factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * The FeedFilter from the latest bind. The chip, sort and layout callbacks all read it.
         */
        private lateinit var item: FavoriteAssetGroupListItem.FeedFilter
        /**
         * Chip labels follow enum order, so a chip's index equals its NewsFilterType ordinal,
         * which bind relies on when it selects a chip.
         */
        private val channelNames = NewsFilterType.entries.map { it.displayName }

        init {
            binding.newsFilterChips.setItems(channelNames)
            // Chip 1 maps to DISCLOSURE and any other position to NEWS. Taps while a Post item is
            // bound are ignored.
            binding.newsFilterChips.setOnClickChip { position ->
                when (item) {
                    is FavoriteAssetGroupListItem.FeedFilter.News -> {
                        val filterType = when (position) {
                            1 -> NewsFilterType.DISCLOSURE
                            else -> NewsFilterType.NEWS
                        }
                        factory.onNewsFilterSelect(filterType)
                    }

                    else -> {}
                }
            }
            // Toggles the sort order: RECOMMENDATION becomes LATEST, and any other value becomes
            // RECOMMENDATION. It does nothing when the bound item is not News.
            binding.newsSortButton.setOnClickListener {
                (item as? FavoriteAssetGroupListItem.FeedFilter.News)?.run {
                    val nextSortType = when (sortType) {
                        NewsSortType.RECOMMENDATION -> NewsSortType.LATEST
                        else -> NewsSortType.RECOMMENDATION
                    }
                    factory.onNewsSortSelect(nextSortType)
                }
            }
            // Forwards the board filter view's callbacks to the listener. The layout click passes
            // along the currently bound filter item.
            binding.boardFilterView.setListener(object : BoardFeedFilterView.Listener {
                override fun onProfitFilterSelect(type: BoardProfitFilterType) {
                    factory.onBoardProfitFilterSelect(type)
                }

                override fun onSortSelect(type: BoardPostSortType) {
                    factory.onBoardSortSelect(type)
                }

                override fun onFeedLayoutClick() {
                    factory.onFeedLayoutClick(item)
                }
            })
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.FeedFilter) return

            this.item = item

            if (item is FavoriteAssetGroupListItem.FeedFilter.News) {
                binding.newsFilterContainer.isVisible = true
                binding.boardFilterView.isVisible = false

                // The chips are reset on every bind before the selected index is applied.
                binding.newsFilterChips.setItems(channelNames)
                binding.newsFilterChips.setSelectedIndex(item.filterType.ordinal)

                // The sort button is shown only under the NEWS filter.
                binding.newsSortButton.isVisible =
                    item.filterType == NewsFilterType.NEWS

                binding.newsSortButton.text = item.sortType.displayName
            } else if (item is FavoriteAssetGroupListItem.FeedFilter.Post) {
                binding.newsFilterContainer.isVisible = false
                binding.boardFilterView.isVisible = true

                // Pushes the profit filter, the sort and the layout mode into the board filter
                // view.
                binding.boardFilterView.setFilterType(item.profitFilterType)
                binding.boardFilterView.setSortType(item.sortType)
                binding.boardFilterView.setFeedLayout(item.feedLayout)
            }
        }
    }

    /**
     * Underlined link row. A tap calls onFeedActionClick(true), and bind changes nothing.
     */
    class LinkItemViewHolder(
        binding: LinkItemBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            binding.link.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.link.setOnClickListener { factory.onFeedActionClick(true) }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            // noop
        }
    }

    /**
     * Empty-feed row driven by the data-binding layout, using the two private extensions at the
     * end of this file for its listener and its item.
     */
    class FeedEmptyBindingHolder(
        private val binding: ViewholderFavoriteAssetGroupFeedEmptyBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            binding.setListener(factory)
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.FeedEmpty) return

            binding.setItem(item)

            binding.executePendingBindings()

            // Requests a new layout after the binding changes the button's visibility.
            binding.root.requestLayout()
        }
    }

    /**
     * Compact asset row with a side icon. Taps go to onAssetClick and onAssetLongClick with the
     * lateinit item.
     */
    class UpbitHoldingGroupItemViewHolder(
        private val binding: UpbitHoldingGroupItemBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * The neutral flash frame, created lazily and used at both ends of each flash on the rate
         * field.
         */
        private val placeholder: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, AssetItemViewState.flashBaseDrawableRes())
        }

        lateinit var item: FavoriteAssetGroupListItem.AssetItem
        private var touchX: Float = 0F
        private var touchY: Float = 0F

        init {
            // Inside with(binding.root), the click, touch and long-click listeners below attach to
            // the root view.
            with(binding.root) {
                // The side icon is 8dp wide on compact screens and 13dp otherwise.
                binding.sideIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = if (itemView.context.isCompactScreen()) {
                        8f.dpToPx()
                    } else {
                        13f.dpToPx()
                    }
                }
                binding.setListener(factory)
                setOnClickListener {
                    factory.onAssetClick(item)
                }
                setOnTouchListener { _, motionEvent ->
                    touchX = motionEvent.x
                    touchY = motionEvent.y
                    false
                }
                setOnLongClickListener {
                    factory.onAssetLongClick(item, it, touchX)
                }
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.AssetItem) {
                return
            }

            this.item = item

            binding.setItem(item)
            binding.executePendingBindings()

            // Name, price and rate use the main price change color. Volume and sub rate use the
            // detail change color.
            binding.name.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.price.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.price.setCompoundDrawablesWithIntrinsicBounds(
                item.quote.price.change
                    .arrowDrawable(itemView.context)
                    ?.apply {
                        DrawableCompat.wrap(this)
                        DrawableCompat.setTint(
                            this,
                            ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
                        )
                    },
                null,
                null,
                null,
            )
            binding.rate.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.price.change.colorRes()),
            )
            binding.volume.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.detail.change.colorRes()),
            )
            binding.subRate.setTextColor(
                ContextCompat.getColor(itemView.context, item.quote.detail.change.colorRes()),
            )

            // The icon shows only when showLogo is true and an asset exists. Otherwise logoLoaded
            // is null and the icon is hidden.
            val logoLoaded = if (item.showLogo) {
                binding.icon.isVisible = true
                item.asset?.let { asset ->
                    (Glide.with(itemView.context) as ImageRequests)
                        .load(AssetLogoProvider.logoUrl(asset))
                        .into(binding.icon)
                }
            } else {
                null
            }
            if (logoLoaded == null) {
                binding.icon.isVisible = false
            }

            // Also requires updatedAt > 0, so a missing or zero timestamp never flashes. For
            // example, updatedAt=8000 bound at 8100 gives 100 < 200, so the rate field flashes.
            if ((item.updatedAt ?: 0L) > 0 && System.currentTimeMillis() - (item.updatedAt ?: 0L) < 200) {
                (binding.rate.background as? AnimationDrawable)?.stop()

                val change = item.quote.price.change
                val placeholderId = when {
                    change.isFall ->
                        AssetItemViewState.fallFlashDrawableRes()

                    change.isRise ->
                        AssetItemViewState.riseFlashDrawableRes()

                    else ->
                        AssetItemViewState.evenFlashDrawableRes()
                }

                val placeholderAnimator = AnimationDrawable().apply {
                    placeholder?.let {
                        addFrame(it, 10)
                    }

                    ContextCompat.getDrawable(itemView.context, placeholderId)?.let {
                        addFrame(it, 200)
                    }

                    placeholder?.let {
                        addFrame(it, 10)
                    }
                }
                // The flash replaces the rate field's background.
                binding.rate.background = placeholderAnimator
                placeholderAnimator.isOneShot = true
                placeholderAnimator.start()
            }

            // When displayMode is 0, sets the title from the detail and the subtitle, with "-"
            // when subtitle is null.
            item.quote?.let { quote ->
                if (item.displayMode == 0) {
                    binding.title.text = quote.detail.title
                    binding.subtitle.text = item.subtitle ?: "-"
                }
            }
        }
    }

    /**
     * Group card row. Tapping the card or any of its symbol chips reports the bound GroupCard.
     */
    class GroupCardViewHolder(
        private val binding: GroupCardBinding,
        private val factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        /**
         * The GroupCard from the latest bind, read by the root and chip click handlers.
         */
        private lateinit var node: FavoriteAssetGroupListItem.GroupCard

        init {
            binding.root.setOnClickListener {
                factory.onGroupCardClick(node)
            }
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            if (item !is FavoriteAssetGroupListItem.GroupCard) {
                return
            }

            node = item

            // Group type 61 gets a flat g10 background and never shows a thumbnail. Every other
            // type gets the ripple background.
            if (item.group.groupType == 61) {
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.g10))
            } else {
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ripple_bg_content)
            }

            binding.root.requestLayout()

            // A dimmed name uses g50 and a normal name uses g90.
            binding.name.setTextColor(
                ContextCompat.getColor(
                    binding.name.context,
                    when (node.isNameDimmed) {
                        true -> R.color.g50
                        false -> R.color.g90
                    },
                ),
            )
            binding.name.text = node.group.name

            val subTitle = node.group.info.subTitle

            // The subtitle is hidden when it is null or empty. Its text is written only when there
            // is something to show.
            binding.subTitle.isVisible = !subTitle.isNullOrEmpty()

            if (!subTitle.isNullOrEmpty()) {
                binding.subTitle.text = node.group.info.subTitle
            }

            // This is the reverse of the name rule: a highlighted summary uses g90 and any other
            // uses g50.
            binding.summary.setTextColor(
                ContextCompat.getColor(
                    binding.summary.context,
                    when (node.isHighlighted) {
                        true -> R.color.g90
                        false -> R.color.g50
                    },
                ),
            )

            // Adds " · " and the caption only after a non-empty summary. For example, "S" with
            // caption "C" gives "S · C", while an empty summary gives "" even when a caption
            // exists.
            val summaryText = node.group.summary + if (node.group.summary.isNotEmpty()) {
                " · " + node.group.caption
            } else {
                ""
            }

            // The combined text and the highlight flag both go to the formatter, which produces
            // the shown text.
            binding.summary.text = GroupSummaryFormatter.format(
                summaryText,
                binding.summary.context,
                node.isHighlighted,
            )

            val thumbnail = node.group.thumbnailUrl

            // A thumbnail loads only for a non-empty URL on a non-61 group, with the same small
            // placeholder used while loading and on error.
            if (!thumbnail.isNullOrEmpty() && node.group.groupType != 61) {
                binding.thumbnailCard.isVisible = true

                (Glide.with(binding.thumbnail.context) as ImageRequests)
                    .load(node.group.thumbnailUrl)
                    .placeholder(R.drawable.default_placeholder_s)
                    .error(R.drawable.default_placeholder_s)
                    .into(binding.thumbnail)
            } else {
                binding.thumbnailCard.isVisible = false
            }

            // Old chips are removed first because the holder is recycled. Without that, chips from
            // earlier groups would pile up.
            if (node.group.symbols.isNotEmpty()) {
                binding.symbolFlow.isVisible = true
                binding.symbolFlow.removeAllViews()

                for (symbol in node.group.symbols) {
                    val chip = SymbolChipView(binding.root.context)
                    // Each chip gets the symbol cast to AssetMaster, and a tap on it opens the
                    // card, just like the root.
                    chip.bind(symbol as AssetMaster) {
                        factory.onGroupCardClick(node)
                    }
                    binding.symbolFlow.addView(chip as View)
                }
            } else {
                binding.symbolFlow.isVisible = false
            }
        }
    }

    /**
     * Banner row whose actions come from the data-binding listener. bind ignores every item.
     */
    class BannerHolder(
        binding: HoldingGroupBannerBinding,
        factory: FavoriteAssetGroupAdapter.Listener,
    ) : FavoriteAssetGroupItemViewHolder(binding.root) {
        init {
            binding.setListener(factory)
        }

        override fun bind(item: FavoriteAssetGroupListItem) {
            // noop
        }
    }
}

/** The feed's empty row taps through to the recent posts ([FavoriteAssetGroupAdapter.Listener.onFeedActionClick]). */
private fun ViewholderFavoriteAssetGroupFeedEmptyBinding.setListener(listener: FavoriteAssetGroupAdapter.Listener) {
    // Wired once from FeedEmptyBindingHolder's init, so the handler lasts for the life of the
    // holder.
    textRecentPost.setOnClickListener { listener.onFeedActionClick(false) }
}

/** The recent-posts button shows only for the board feed ranked by reactions, as in the feed's other empty row. */
private fun ViewholderFavoriteAssetGroupFeedEmptyBinding.setItem(item: FavoriteAssetGroupListItem.FeedEmpty) {
    // Recomputed on every bind, so a recycled row does not keep the button from an earlier feed
    // state.
    textRecentPost.isVisible = !item.isNews && item.sortType == BoardPostSortType.RANK_DESC
}
