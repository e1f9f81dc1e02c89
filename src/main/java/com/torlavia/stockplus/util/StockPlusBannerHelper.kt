/*
 * Turns a screen key into stacked banner images inside a BannerView and handles what happens when
 * they are shown or clicked. loadBanner fetches a screen's groups from the banner repository on
 * the activity's lifecycle scope. The show, bind and showBanner overloads take groups the caller
 * already holds, mapping BannerGroupItem to BannerGroupDto where needed. Each path that has groups
 * ends in renderBannerGroups, which sizes one BannerPageView per group and wires its click and
 * impression callbacks. A click opens the banner's scheme, then logs the banner to the stock-plus
 * API and to Amplitude. The string-decoding region rebuilds text through methods looked up by
 * reflection and cached.
 */
package com.torlavia.stockplus.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.CharDecoderState
import common.DimensionUtils
import common.SchemeToIntent
import o.ActivityResolver
import o.AmplitudeTracker
import o.BannerItemMapper
import o.BannerPageView
import o.BannerView
import o.ReflectionCache
import realtime.EventLogger as KubusTracker

object StockPlusBannerHelper {

	/**
	 * Each entry is one banner placement. value is the server key, and toString returns it, so it
	 * is what getBanners and logBanner receive. height is in dp and is applied only when
	 * limitHeight is true and the container is wider than 414dp; otherwise rows keep the banner's
	 * own aspect ratio.
	 */
	enum class Params(val value: String, val limitHeight: Boolean, val height: Int) {

		RANKING("ranking", true, 64),

		STOCK_BOARD("stock_board", true, 64),

		FAVORITE("favorite", true, 64),

		LOCK_SCREEN("lock_screen", true, 64),

		NEWS_DETAIL("news_detail", true, 64),

		SETTING_SECURITIES("setting_securities", true, 64),

		LEAD_INVESTOR_LIST_AFTER_PURCHASE("lead_investor_list_after_purchase", true, 64),
		LEAD_INVESTOR_LIST_BEFORE_PURCHASE("lead_investor_list_before_purchase", true, 64),
		PREMIUM_SERVICE_MORE("premium_service_more", true, 64),

		PREMIUM_SERVICE_PURCHASE_DEFAULT("premium_service_purchase", true, 64),
		CHART_ANALYSIS_SERVICE_INFO("chart_analysis_service_info", true, 64),
		LEAD_INVESTOR_SERVICE_INFO("leadInvestor_service_info", true, 64),
		FUNDAMENTAL_SERVICE_INFO("fundamental_service_info", true, 64),
		MARKET_TREND_COUNTRY("market_trend_country", true, 64),
		MARKET_TREND_FELL("market_trend_fell", true, 64),
		MARKET_TREND_FOREIGNER("market_trend_foreigner", true, 64),
		AI_FINDER("ai_finder", true, 64),
		FUNDAMENTAL_LIST_AFTER_PURCHASE("fundamental_list_after_purchase", true, 64),
		FUNDAMENTAL_LIST_BEFORE_PURCHASE("fundamental_list_before_purchase", true, 64),
		NEWSTAB_NEWS("newstab_news", true, 64),
		DIGGING_PRODUCT_DETAIL("digging_product_detail", true, 64),
		CHART_ANALYSIS_BEFORE_PURCHASE("chart_analysis_before_purchase", true, 64),
		COMMUNITY_TAB("community_tab", true, 64),
		SEARCHPLS_HOME("searchplus_home", true, 64),
		DIGGING_HOME_PRODUCT("digging_home_product", true, 64),

		RANKING_PARTICIPATE("ranking_participate", true, 64),

		/**
		 * These four placements use a 184dp cap instead of 64dp.
		 */
		RANKING2("ranking2", true, 184),
		PREMIUM_SERVICE_LIST("premium_service_list2", true, 184),
		SMART_OPEN_ACCOUNT("smart_open_account2", true, 184),
		REALTIME_TICKET_EVENT("realtime_ticket_event_bn2", true, 184),

		/**
		 * With limitHeight false, these always size by aspect ratio, whatever the screen width.
		 */
		MORE_ICONS("more_icons", false, 64),
		REALTIME_TICKET_BOTTOMSHEET("realtime_ticket_bottomsheet", false, 64),
		IMPORT_ASSETS("import_assets", false, 64),
		PLUS_FRIEND_DETAIL_BOTTOM("plus_friend_detail_bottom", true, 64),

		;
		override fun toString(): String {
			return value
		}

	}

	/**
	 * Loads fresh banners from the repository, with no click callback.
	 */
	fun bindBanner(activity: FragmentActivity?, params: Params, containerView: BannerView) {
		loadBanner(activity, params, containerView)
	}

	/**
	 * The screens' entry: the banners of [params] loaded into the banner container laid out as
	 * [containerView]; a view that is no banner container shows none.
	 */
	fun show(activity: FragmentActivity?, params: Params, containerView: View) {
		(containerView as? BannerView)?.let { loadBanner(activity, params, it) }
	}

	/** The banner groups a screen already fetched, drawn into [containerView]. */
	fun show(activity: FragmentActivity?, items: List<BannerGroupDto>, params: Params, containerView: BannerView) {
		renderBannerGroups(activity, items, params, containerView)
	}

	/**
	 * Banner groups a screen already holds, drawn into [container] (a banner container, or a
	 * plain layout that gets one); [listener] hears when the user has followed a banner.
	 */
	fun show(
		activity: FragmentActivity?, items: List<BannerGroupItem>, params: Params, container: ViewGroup,
		listener: OnFinishedListener?
	) {
		// A null activity draws nothing and leaves the container untouched.
		if (activity == null) return
		val bannerView = bannerViewIn(activity, container)
		renderBannerGroups(activity, items.map { BannerItemMapper.toDto(it) }, params, bannerView,
			listener?.let { finished -> object : Callback { override fun onBannerClicked() = finished.onFinished() } })
	}

	/**
	 * Banner groups the screen already holds (server form), drawn into [containerView] (a banner
	 * container, or a plain layout that gets one).
	 */
	fun showBanners(activity: FragmentActivity?, items: List<BannerGroupItem>, params: Params, containerView: View) {
		if (activity == null) return
		// Accepts either a BannerView or a plain ViewGroup that can host one; any other view makes
		// the call a no-op.
		val bannerView = containerView as? BannerView ?: (containerView as? ViewGroup)?.let { bannerViewIn(activity, it) } ?: return
		renderBannerGroups(activity, items.map { g -> BannerItemMapper.toDto(g) }, params, bannerView)
	}

	/** The banners of [params] (none when it is null) loaded into [containerView]. */
	fun showBanner(activity: FragmentActivity?, params: Params?, containerView: View) {
		params?.let { show(activity, it, containerView) }
	}

	/** Banner groups the screen already holds, drawn into [containerView]. */
	fun showBanner(activity: FragmentActivity?, items: List<BannerGroupItem>?, params: Params, containerView: View) {
		// A null list becomes empty, which hides the banner container.
		showBanners(activity, items.orEmpty(), params, containerView)
	}

	/**
	 * The same, under the argument names the news screens use; the banner container follows the
	 * lifecycle of the view it is attached to, so [lifecycleOwner] is not needed.
	 */
	fun showBanner(
		context: FragmentActivity?, stockPlusBanner: List<BannerGroupItem>?, params: Params, container: View,
		lifecycleOwner: LifecycleOwner?
	) {
		showBanners(context, stockPlusBanner.orEmpty(), params, container)
	}

	/** The banner groups of [params] drawn into [containerView] (the view holders' name for show). */
	fun bind(activity: FragmentActivity?, items: List<BannerGroupDto>, params: Params, containerView: BannerView) {
		renderBannerGroups(activity, items, params, containerView)
	}

	/**
	 * The banners of the screen key [screen] (one of the [Params] values; an unknown key is shown
	 * as a purchase-screen banner) loaded into [containerView].
	 */
	fun showBanner(activity: FragmentActivity?, screen: String?, containerView: View) {
		// A null screen key also falls back to the purchase-screen placement.
		val params = Params.entries.firstOrNull { it.value == screen } ?: Params.PREMIUM_SERVICE_PURCHASE_DEFAULT
		show(activity, params, containerView)
	}

	/**
	 * Reuses the container itself or its first child when either is already a BannerView, so
	 * repeated calls keep one banner view. Otherwise every existing child is removed and a new
	 * full-width, wrap-height BannerView takes their place.
	 */
	private fun bannerViewIn(activity: FragmentActivity, container: ViewGroup): BannerView {
		if (container is BannerView) return container
		(container.getChildAt(0) as? BannerView)?.let { return it }
		val bannerView = BannerView(activity)
		container.removeAllViews()
		container.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		return bannerView
	}

	/** Told when the user has followed a banner, so a sheet showing it can close. */
	interface OnFinishedListener {
		fun onFinished()
	}

	/**
	 * Runs on the activity's lifecycleScope, so the fetch is cancelled when the activity is
	 * destroyed. A null activity launches nothing. A null result from the repository hides the
	 * container, and an empty list hides it through renderBannerGroups.
	 */
	internal fun loadBanner(
		activity: FragmentActivity?,
		params: Params,
		containerView: BannerView,
		onEvent: Callback? = null
	) {
			activity?.lifecycleScope?.launch {
				KSApp.component().bannerRepository().getBanners(params.toString())?.map { BannerItemMapper.toDto(it) }?.let {
					renderBannerGroups(activity, it, params, containerView, null)
				} ?: let {
					containerView.visibility = View.GONE
				}
			}
	}

	interface Callback {
		fun onBannerClicked()
	}

	@Deprecated("use bind()")
	fun bindBannerItems(
		activity: FragmentActivity?, items: List<BannerGroupItem>,
		params: Params, containerView: BannerView, onEvent: Callback? = null
	) {
		renderBannerGroups(activity, items.map { BannerItemMapper.toDto(it) }, params, containerView, onEvent)
	}

	fun bindBannerGroups(
		activity: FragmentActivity?, items: List<BannerGroupDto>, params: Params, containerView: BannerView
	) {
		renderBannerGroups(activity, items, params, containerView)
	}

	/**
	 * Draws one row per group, top to bottom. Rows are rebuilt only when the group count differs
	 * from the current child count, and every row is rebound on every call. A finishing or null
	 * activity returns before anything changes, and an empty list hides the container.
	 */
	fun renderBannerGroups(
		activity: FragmentActivity?, items: List<BannerGroupDto>,
		params: Params, containerView: BannerView, onEvent: Callback? = null
	) {
		if (activity == null || activity.isFinishing) {
			return
		}
		if (items.isNotEmpty()) {
			containerView.visibility = View.VISIBLE
			containerView.orientation = LinearLayout.VERTICAL
			// Keeping the existing rows when the counts match avoids recreating image views when
			// the same screen refreshes.
			if (items.size != containerView.childCount) {
				containerView.removeAllViews()
				for (index in items.indices) {
					val view = items[index]
					// Before layout the container's width is 0, so the full display width stands
					// in.
					val viewWidth = if (containerView.width == 0) {
						KSApp.getAppContext().resources.displayMetrics.widthPixels
					} else {
						containerView.width
					}
					// Example: a 1080×270 banner in a 720px-wide container with no cap gets
					// 720×270/1080 = 180px. On a container wider than 414dp with limitHeight set,
					// it gets params.height in dp instead.
					val viewHeight =
						if (params.limitHeight && viewWidth > DimensionUtils.dpToPx(414f)) {
							DimensionUtils.dpToPx(params.height.toFloat())
						} else {
							((view.height * viewWidth).toDouble() / view.width).toInt()
						}
					val imageView = BannerPageView(activity)
					imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
					val lp = LinearLayout.LayoutParams(viewWidth, viewHeight)
					// Gaps of 10dp go between rows only, not below the last one.
					if (index < items.size - 1) {
						lp.bottomMargin = DimensionUtils.dpToPx(10f)
					}
					containerView.addView(imageView, lp)
				}
			}
			// After a rebuild childCount equals items.size, so items[index] stays in range.
			for (index in 0 until containerView.childCount) {
				val group = items[index]
				val bannerItems = group.bannerList
				val imageUrls = bannerItems.map { it.imageUrl }
				val imageView = containerView.getChildAt(index) as BannerPageView
				imageView.bind(params, group)
				imageView.setListener(
					object : BannerPageView.Listener {
						override fun onItemClick(item: BannerGroupDto.Item) {
							// The click is tracked and the scheme opened before the caller's
							// callback runs, which may close a sheet.
							trackBannerClick(activity, item, params, group.eventLabel1)
							onEvent?.onBannerClicked()
						}

						// Each impression goes to Amplitude with the placement key, the group's
						// first event label and the banner id.
						override fun onItemShown(item: BannerGroupDto.Item) {
							KSApp.component().amplitudeTracker().trackEvent(
								"", "", AmplitudeTracker.EventParams(params.value, group.eventLabel1, null, null, null, item.id.toString())
							)
						}

					}
				)
			}
			containerView.registerLifecycle()
		} else {
			containerView.visibility = View.GONE
		}
	}

	/**
	 * Opens the banner's scheme and then records the click. A blank scheme returns before anything
	 * is tracked.
	 */
	private fun trackBannerClick(
		activity: FragmentActivity,
		item: BannerGroupDto.Item,
		params: Params,
		eventLabel: String?,
	) {
		val scheme = item.scheme
		if (scheme == "") {
			return
		}

		// News-detail placements send an extra event carrying the banner id.
		if (params == Params.NEWS_DETAIL) {
			KubusTracker.sendEvent("", "", item.id.toString())
		}

		val comparand = arrayOfNulls<Any>(1)
		decodeString(true, byteArrayOf(), intArrayOf(), comparand)

		// Schemes with the decoded prefix go to ActivityResolver.openLink. Any other scheme is
		// resolved to an intent off the activity.
		if (scheme.startsWith((comparand[0] as String).intern())) {
			ActivityResolver.openLink(activity, scheme)
		} else {
			val context: Context = activity
			val uri = Uri.parse(scheme)
			// Runs on the app scope rather than the activity's, so resolving and starting the
			// intent is not cancelled if the activity goes away meanwhile.
			KSApp.component().appScope().launch {
				SchemeToIntent.resolveSuspend(
					context,
					uri
				)?.let {
					// A failure to start the resolved intent is dropped silently.
					try {
						context.startActivity(it)
					} catch (e: Exception) {
					}
				} ?: run {
					// fall back to a plain view intent for the link
					try {
						// Used only when resolveSuspend returns null; failures here are dropped
						// too.
						context.startActivity(Intent(Intent.ACTION_VIEW, uri))
					} catch (e: Exception) {
					}
				}
			}
		}

		// Logging runs on the activity's lifecycleScope, so it is skipped if the activity is
		// destroyed before it starts.
		trackBannerJob(activity.lifecycleScope, item, params, eventLabel)
	}

	/**
	 * Logs a banner from outside a click, with no event label.
	 */
	fun requestBannerJob(
		scope: CoroutineScope,
		item: BannerGroupDto.Item,
		params: Params,
	) {
		trackBannerJob(scope, item, params, null)
	}

	private fun trackBannerJob(
		scope: CoroutineScope,
		item: BannerGroupDto.Item,
		params: Params,
		eventLabel: String?,
	) {
		// A failed logBanner call is swallowed, so the Amplitude event is still sent.
		scope.launch {
			try {
				KSApp.component().stockPlusApi().logBanner(item.id.toString(), params.toString())
			} catch (e: Throwable) {
			}
			KSApp.component().amplitudeTracker().trackEvent(
				"", "", AmplitudeTracker.EventParams(params.value, eventLabel, null, null, null, item.id.toString())
			)
		}
	}

	/** The lifecycle observer a banner container registers (its own name for it). */
	class BannerObserver(buffer: BannerView) : DefaultLifecycleObserver by BannerLifecycleObserver(buffer)

	/**
	 * Keeps the banner's auto-scroll running only between resume and pause of whatever lifecycle
	 * it observes.
	 */
	class BannerLifecycleObserver(private val buffer: BannerView) :
		DefaultLifecycleObserver {
		override fun onResume(owner: LifecycleOwner) {
			super.onResume(owner)
			buffer.startAutoScroll()
		}

		override fun onPause(owner: LifecycleOwner) {
			super.onPause(owner)
			buffer.stopAutoScroll()
		}
	}

	//region string decoding
	private var charTable: CharArray? = null
	private val dataBytes: ByteArray = byteArrayOf()

	init {
		initCharTable()
	}

	private fun initCharTable() {
		charTable = charArrayOf()
	}

	// Looks up a decoder method reflectively and caches it under the given key
	private fun decoderMethod(
		key: Int,
		classId: Int,
		classKey: Char,
		classSeed: Int,
		name: () -> String,
		vararg types: Class<*>
	): Method {
		var method = ReflectionCache.cache[key]
		if (method == null) {
			val owner = ReflectionCache.resolveClass(classId, classKey, classSeed) as Class<*>
			method = owner.getMethod(name(), *types)
			ReflectionCache.cache[key] = method
		}
		return method as Method
	}

	/**
	 * Builds a one-seed key string via buildKey, used as a method name.
	 */
	private fun decodeName(base: Int): String {
		val ret = arrayOfNulls<Any>(1)
		buildKey(0, -1, base, ret)
		return ret[0] as String
	}

	/**
	 * Copies length chars from the char table starting at offset. If data is given, each char is
	 * passed through one of two reflective methods, chosen by its data byte, along with the
	 * previous output char. The result is then rotated left by rotate, optionally reversed, and
	 * each char has shift subtracted. The string comes back in ret[0].
	 */
	private fun decodeString(reverse: Boolean, data: ByteArray?, keys: IntArray, ret: Array<Any?>) {
		val s = CharDecoderState()
		val offset = keys[0]
		val length = keys[1]
		val shift = keys[2]
		val rotate = keys[3]

		var chars = charTable
		if (chars != null) {
			val source = chars
			chars = CharArray(source.size)
			for (i in source.indices) {
				// Each table char is mapped through a reflective method before use.
				chars[i] = try {
					decoderMethod(1558184857, 57, 33170.toChar(), 1121, { decodeName(0) }, Int::class.java)
						.invoke(null, source[i].code) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps the target's exceptions, so the cause is rethrown to
					// surface the real failure.
					throw e.cause ?: e
				}
			}
		}
		var result = CharArray(length)
		System.arraycopy(chars, offset, result, 0, length)
		if (data != null) {
			val mixed = CharArray(length)
			s.index = 0
			var c = 0.toChar()
			while (s.index < length) {
				val idx = s.index
				mixed[idx] = try {
					if (data[idx] == 1.toByte()) {
						decoderMethod(-509742932, 23, 0.toChar(), 897, { decodeName(2) }, Int::class.java, Int::class.java)
							.invoke(null, result[idx].code, c.code) as Char
					} else {
						decoderMethod(1550549774, 4, 36234.toChar(), 1051, { decodeName(1) }, Int::class.java, Int::class.java)
							.invoke(null, result[idx].code, c.code) as Char
					}
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// The char just produced feeds the next position's call.
				c = mixed[s.index]
				try {
					decoderMethod(125145238, 24, 32078.toChar(), 1241, { "" }, Any::class.java, Any::class.java)
						.invoke(null, s, s)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			result = mixed
		}
		// Left rotation example: "abcde" with rotate 2 gives result[3..4] = "ab" and result[0..2]
		// = "cde", so "cdeab".
		if (rotate > 0) {
			val copy = CharArray(length)
			System.arraycopy(result, 0, copy, 0, length)
			System.arraycopy(copy, 0, result, length - rotate, rotate)
			System.arraycopy(copy, rotate, result, 0, length - rotate)
		}
		if (reverse) {
			val reversed = CharArray(length)
			s.index = 0
			while (s.index < length) {
				reversed[s.index] = result[length - s.index - 1]
				s.index++
			}
			result = reversed
		}
		if (shift > 0) {
			s.index = 0
			while (s.index < length) {
				result[s.index] = result[s.index] - keys[2]
				s.index++
			}
		}
		ret[0] = String(result)
	}

	/**
	 * Writes size = seed*3+1 bytes. The first byte is 101 - base, and each later byte adds the
	 * next keyBytes entry, starting at index key+5. The bytes are read as unsigned chars. With
	 * seed 0 the size is 1, so the loop returns after the first byte and never reads keyBytes.
	 */
	private fun buildKey(seed: Short, key: Int, base: Int, ret: Array<Any?>) {
		val keyBytes = dataBytes
		var k = key + 4
		val size = seed * 3 + 1
		var value = 101 - base
		val result = ByteArray(size)
		var i = 0
		while (true) {
			result[i] = value.toByte()
			i++
			k++
			if (i == size) {
				ret[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
				return
			}
			value += keyBytes[k]
		}
	}

	//endregion
}
