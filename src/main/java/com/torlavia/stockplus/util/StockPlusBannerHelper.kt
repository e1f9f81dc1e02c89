package com.torlavia.stockplus.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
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

import o.LoremIpsum
import o.TweenSpec
import o._NestmsetHue
import o.cancelNotification
import o.createHiltViewModelFactory
import o.expandBuffer
import o.getLargeNotificationIconResourceId
import o.getMatchIdxFileName
import o.inflateAndAddDefaultIconView
import o.setPrivateData
import o.stockAnalyzeRegistStock

object StockPlusBannerHelper {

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

		RANKING2("ranking2", true, 184),
		PREMIUM_SERVICE_LIST("premium_service_list2", true, 184),
		SMART_OPEN_ACCOUNT("smart_open_account2", true, 184),
		REALTIME_TICKET_EVENT("realtime_ticket_event_bn2", true, 184),

		MORE_ICONS("more_icons", false, 64),
		REALTIME_TICKET_BOTTOMSHEET("realtime_ticket_bottomsheet", false, 64),
		IMPORT_ASSETS("import_assets", false, 64),
		PLUS_FRIEND_DETAIL_BOTTOM("plus_friend_detail_bottom", true, 64),

		;
		override fun toString(): String {
			return value
		}

	}

	fun bindBanner(activity: FragmentActivity?, params: Params, containerView: expandBuffer) {
		loadBanner(activity, params, containerView)
	}

	/**
	 * The screens' entry: the banners of [params] loaded into the banner container laid out as
	 * [containerView]; a view that is no banner container shows none.
	 */
	fun show(activity: FragmentActivity?, params: Params, containerView: View) {
		(containerView as? expandBuffer)?.let { loadBanner(activity, params, it) }
	}

	/** The banner groups a screen already fetched, drawn into [containerView]. */
	fun show(activity: FragmentActivity?, items: List<BannerGroupDto>, params: Params, containerView: expandBuffer) {
		renderBannerGroups(activity, items, params, containerView)
	}

	internal fun loadBanner(
		activity: FragmentActivity?,
		params: Params,
		containerView: expandBuffer,
		onEvent: Callback? = null
	) {
			activity?.lifecycleScope?.launch {
				KSApp.isValidPerfMetric().SeparatorsKtinsertEventSeparatorsseparatorState1().findIgnoreUnknownProperties(params.toString())?.map { LoremIpsum.isCompatVectorFromResourcesEnabled(it) }?.let {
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
		params: Params, containerView: expandBuffer, onEvent: Callback? = null
	) {
		renderBannerGroups(activity, items.map { LoremIpsum.isCompatVectorFromResourcesEnabled(it) }, params, containerView, onEvent)
	}

	fun bindBannerGroups(
		activity: FragmentActivity?, items: List<BannerGroupDto>, params: Params, containerView: expandBuffer
	) {
		renderBannerGroups(activity, items, params, containerView)
	}

	fun renderBannerGroups(
		activity: FragmentActivity?, items: List<BannerGroupDto>,
		params: Params, containerView: expandBuffer, onEvent: Callback? = null
	) {
		if (activity == null || activity.isFinishing) {
			return
		}
		if (items.isNotEmpty()) {
			containerView.visibility = View.VISIBLE
			containerView.orientation = LinearLayout.VERTICAL
			if (items.size != containerView.childCount) {
				containerView.removeAllViews()
				for (index in items.indices) {
					val view = items[index]
					val viewWidth = if (containerView.width == 0) {
						getMatchIdxFileName.isCompatVectorFromResourcesEnabled().resources.displayMetrics.widthPixels
					} else {
						containerView.width
					}
					val viewHeight =
						if (params.limitHeight && viewWidth > inflateAndAddDefaultIconView.findIgnoreUnknownProperties(414f)) {
							inflateAndAddDefaultIconView.findIgnoreUnknownProperties(params.height)
						} else {
							((view.height * viewWidth).toDouble() / view.width).toInt()
						}
					val imageView = TweenSpec(activity)
					imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
					val lp = LinearLayout.LayoutParams(viewWidth, viewHeight)
					if (index < items.size - 1) {
						lp.bottomMargin = inflateAndAddDefaultIconView.findIgnoreUnknownProperties(10f)
					}
					containerView.addView(imageView, lp)
				}
			}
			for (index in 0 until containerView.childCount) {
				val group = items[index]
				val bannerItems = group.bannerList
				val imageUrls = bannerItems.map { it.imageUrl }
				val imageView = containerView.getChildAt(index) as TweenSpec
				imageView.isCompatVectorFromResourcesEnabled(params, group)
				imageView.setListener(
					object : TweenSpec.findIgnoreUnknownProperties {
						override fun ProtoBufTypeBuilder(item: BannerGroupDto.Item) {
							trackBannerClick(activity, item, params, group.eventLabel1)
							onEvent?.onBannerClicked()
						}

						override fun BuiltInFictitiousFunctionClassFactory(item: BannerGroupDto.Item) {
							KSApp.isValidPerfMetric().setIconSize().BuiltInFictitiousFunctionClassFactory(
								"", "", _NestmsetHue.isValidPerfMetric(params.value, group.eventLabel1, null, null, null, item.id.toString())
							)
						}

					}
				)
			}
			containerView.BuiltInFictitiousFunctionClassFactory()
		} else {
			containerView.visibility = View.GONE
		}
	}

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

		if (params == Params.NEWS_DETAIL) {
			stockAnalyzeRegistStock.isValidPerfMetric("", "", item.id.toString())
		}

		val comparand = arrayOfNulls<Any>(1)
		decodeString(true, byteArrayOf(), intArrayOf(), comparand)

		if (scheme.startsWith((comparand[0] as String).intern())) {
			cancelNotification.findIgnoreUnknownProperties(activity, scheme)
		} else {
			val context: Context = activity
			val uri = Uri.parse(scheme)
			KSApp.isValidPerfMetric().UserApiClientshippingAddresses1().launch {
				getLargeNotificationIconResourceId.ID_(
					getLargeNotificationIconResourceId.isValidPerfMetric,
					context,
					uri
				)?.let {
					try {
						context.startActivity(it)
					} catch (e: Exception) {
					}
				} ?: run {
					// fall back to a plain view intent for the link
					try {
						context.startActivity(Intent(Intent.ACTION_VIEW, uri))
					} catch (e: Exception) {
					}
				}
			}
		}

		trackBannerJob(activity.lifecycleScope, item, params, eventLabel)
	}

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
		scope.launch {
			try {
				KSApp.isValidPerfMetric().SupportModule().isCompatVectorFromResourcesEnabled(item.id.toString(), params.toString())
			} catch (e: Throwable) {
			}
			KSApp.isValidPerfMetric().setIconSize().BuiltInFictitiousFunctionClassFactory(
				"", "", _NestmsetHue.isValidPerfMetric(params.value, eventLabel, null, null, null, item.id.toString())
			)
		}
	}

	class BannerLifecycleObserver(private val buffer: expandBuffer) :
		DefaultLifecycleObserver {
		override fun onResume(owner: LifecycleOwner) {
			super.onResume(owner)
			buffer.isCompatVectorFromResourcesEnabled()
		}

		override fun onPause(owner: LifecycleOwner) {
			super.onPause(owner)
			buffer.ProtoBufTypeBuilder()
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
		var method = createHiltViewModelFactory.setViewTopMarginAndGravity[key]
		if (method == null) {
			val owner = createHiltViewModelFactory.isCompatVectorFromResourcesEnabled(classId, classKey, classSeed) as Class<*>
			method = owner.getMethod(name(), *types)
			createHiltViewModelFactory.setViewTopMarginAndGravity[key] = method
		}
		return method as Method
	}

	private fun decodeName(base: Int): String {
		val ret = arrayOfNulls<Any>(1)
		buildKey(0, -1, base, ret)
		return ret[0] as String
	}

	private fun decodeString(reverse: Boolean, data: ByteArray?, keys: IntArray, ret: Array<Any?>) {
		val s = setPrivateData()
		val offset = keys[0]
		val length = keys[1]
		val shift = keys[2]
		val rotate = keys[3]

		var chars = charTable
		if (chars != null) {
			val source = chars
			chars = CharArray(source.size)
			for (i in source.indices) {
				chars[i] = try {
					decoderMethod(1558184857, 57, 33170.toChar(), 1121, { decodeName(0) }, Int::class.java)
						.invoke(null, source[i].code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		var result = CharArray(length)
		System.arraycopy(chars, offset, result, 0, length)
		if (data != null) {
			val mixed = CharArray(length)
			s.BuiltInFictitiousFunctionClassFactory = 0
			var c = 0.toChar()
			while (s.BuiltInFictitiousFunctionClassFactory < length) {
				val idx = s.BuiltInFictitiousFunctionClassFactory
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
				c = mixed[s.BuiltInFictitiousFunctionClassFactory]
				try {
					decoderMethod(125145238, 24, 32078.toChar(), 1241, { "" }, Any::class.java, Any::class.java)
						.invoke(null, s, s)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			result = mixed
		}
		if (rotate > 0) {
			val copy = CharArray(length)
			System.arraycopy(result, 0, copy, 0, length)
			System.arraycopy(copy, 0, result, length - rotate, rotate)
			System.arraycopy(copy, rotate, result, 0, length - rotate)
		}
		if (reverse) {
			val reversed = CharArray(length)
			s.BuiltInFictitiousFunctionClassFactory = 0
			while (s.BuiltInFictitiousFunctionClassFactory < length) {
				reversed[s.BuiltInFictitiousFunctionClassFactory] = result[length - s.BuiltInFictitiousFunctionClassFactory - 1]
				s.BuiltInFictitiousFunctionClassFactory++
			}
			result = reversed
		}
		if (shift > 0) {
			s.BuiltInFictitiousFunctionClassFactory = 0
			while (s.BuiltInFictitiousFunctionClassFactory < length) {
				result[s.BuiltInFictitiousFunctionClassFactory] = result[s.BuiltInFictitiousFunctionClassFactory] - keys[2]
				s.BuiltInFictitiousFunctionClassFactory++
			}
		}
		ret[0] = String(result)
	}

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
