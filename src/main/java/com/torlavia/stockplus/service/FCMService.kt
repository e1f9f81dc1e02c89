/*
 * Receives Firebase push messages and turns their data map into a system notification. Braze
 * messages are handed off first, and pushes are dropped while an offline logout is pending.
 * runDefaultNotification reads the push type and label, trims the notification shade when more
 * than 20 notifications are showing, then starts work on the service's own coroutine scope. That
 * work picks one of four builders by which data keys are present, then shows the result.
 * Price-target pushes also add detail and order actions and may open an in-app price popup. The
 * data keys for type, label and title come from the companion's decodeString at run time.
 * Cancelling the scope in onDestroy stops any notification still being built.
 */
package com.torlavia.stockplus.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.braze.push.BrazeFirebaseMessagingService
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.push.PushData
import com.torlavia.stockplus.model.logic.RealtimeSecuritiesAlarmManager
import com.torlavia.stockplus.ui.activity.RootingDeviceActivity
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.util.ZendeskPushEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import o.AlarmSettings as AlarmModeManager
import o.AmplitudeTracker
import o.Logger as AppLogger
import common.AssetFinder
import common.AssetFormatter
import o.BaseFcmService as BaseMessagingService
import common.CryptoAsset
import common.EpochInstant
import common.ForegroundTracker
import app.AppPreferences as GlobalPreferences
import common.IndexHolder
import common.Injected
import o.KakaoUserManager
import common.LegacyPreferences
import common.NotificationIdGenerator
import common.AssetPriceFormatter
import common.PriceNotificationRepository
import common.PriceNotificationWindowManager
import common.PrivateDataStore
import common.PushNotificationBuilder
import o.ReflectionCache
import common.StockAsset
import common.TimeClock
import java.time.ZonedDateTime as TimePoint
import common.TimeSettings
import common.TimeUnitKind
import common.ZonedTime
import common.ZonedTimes
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import java.util.Collections
import java.util.Comparator
import java.util.Objects

/**
 * FCM 푸시 메시지를 받아 알림을 생성하는 서비스
 */
class FCMService : BaseMessagingService() {

    /**
     * The collaborators below are lateinit and filled by injection, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var alarmModeManager: AlarmModeManager

    @Injected
    lateinit var kakaoUserManager: KakaoUserManager

    /**
     * Used only on the price-target path, to require a foreground app and to rule out the lock
     * screen and rooted-device activities before a popup is shown.
     */
    @Injected
    lateinit var forground: ForegroundTracker

    /**
     * Its isPriceAlarmPopupEnabled setting is the first gate for the in-app price popup.
     */
    @Injected
    lateinit var globalPreferences: GlobalPreferences

    /**
     * Its spUid is attached to every Crashlytics report raised while a push is processed.
     */
    @Injected
    lateinit var privateDataStore: PrivateDataStore

    /**
     * Resolves short codes for rapid-rate pushes and asset codes for price-target pushes, and its
     * lookups run inside the coroutine.
     */
    @Injected
    lateinit var assetFinder: AssetFinder

    @Injected
    lateinit var realtimeSecuritiesAlarmManager: RealtimeSecuritiesAlarmManager

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Opens the in-app price popup once every foreground and recency check on the price-target
     * path passes.
     */
    @Injected
    lateinit var priceNotificationRepository: PriceNotificationRepository

    @Injected
    lateinit var priceNotificationWindowManager: PriceNotificationWindowManager

    /**
     * With a SupervisorJob, one failing notification coroutine does not cancel the scope or the
     * other pushes still being built.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Dispatchers.Default keeps asset lookups and notification building off the main thread that
     * delivers FCM callbacks.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)

    /**
     * The scope is cancelled before the base class tears down, so a push whose notification has
     * not yet been shown is dropped.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Every incoming message takes the same path, and type-based filtering happens later in
     * runDefaultNotification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        handleDefaultPush(remoteMessage)
    }

    @Suppress("LongMethod")
    private fun handleDefaultPush(remoteMessage: RemoteMessage) {
        // When Braze reports the message as its own, nothing else runs and no PushMessageEvent is
        // posted.
        if (BrazeFirebaseMessagingService.Companion.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // The push is dropped only when the user is not logged in with Kakao and the
        // offline-logout flag is set. Any exception while reading this state is swallowed, and the
        // push then goes ahead.
        try {
            if (kakaoUserManager.isLoggedInWithKakao == false
                && LegacyPreferences.preferences().getBoolean("DID_OFFLINE_LOGOUT", false)  // true 면 오프라인 로그아웃을 해야하기에 푸시를 처리하면 안된다.
                )
                return
        } catch (e: Exception) {
        }

        runDefaultNotification(remoteMessage)
        // Posted once the builder coroutine is launched, before the notification is shown. It is
        // also posted when runDefaultNotification returned early for type 0 or 1000.
        EventBus.getDefault().post(PushMessageEvent())
    }

    private fun runDefaultNotification(remoteMessage: RemoteMessage) {
        try {
            val data: Map<String, String> = remoteMessage.data
            AppLogger.d(data.toString())

            var typeCode = 0
            val typeKey = arrayOfNulls<Any>(1)
            // The data key holding the push type is built at run time into the one-slot out array.
            decodeString(false, intArrayOf(), byteArrayOf(0, 1, 1, 1), typeKey)
            val pushType = data[(typeKey[0] as String).intern()] ?: ""

            // A missing, empty or non-numeric type such as "abc" leaves typeCode at 0, so it is
            // later reported as unknown.
            try {
                typeCode = pushType.toInt()
            } catch (e: NumberFormatException) {
            }

            val labelKey = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 0, 0), labelKey)
            val label = data[(labelKey[0] as String).intern()] ?: ""

            // Set before the unknown-type report below, so that report also carries the user id.
            FirebaseCrashlytics.getInstance().setCustomKey("spUid", privateDataStore.spUid)

            // Type 0 covers an absent, empty or non-numeric value as well as a literal "0". Each
            // of these is reported to Crashlytics and shows nothing.
            if (typeCode == 0) {
                FirebaseCrashlytics.getInstance().recordException(FCMServiceException("UNKNOWN_PUSH_TYPE_$pushType"))
                return
            }
            // Type 1000 is dropped without a notification and without a report.
            if (typeCode == 1000) {
                return
            }

            // IDs come from the companion-level generator, which every instance of this service
            // shares.
            val notificationId = notificationIdGenerator.next().toInt()
            val notificationBuilder = PushNotificationBuilder(this, notificationId, data)

            val titleKey = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(), titleKey)
            val titleValue = data[(titleKey[0] as String).intern()]
            // A missing or empty title falls back to the app name. handleV2Alarm later replaces it
            // with v2_title.
            val title = if (TextUtils.isEmpty(titleValue)) resources.getString(R.string.app_name) else titleValue
            notificationBuilder.compatBuilder.setContentTitle(title)

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // 표시 중인 알림이 20개를 넘으면 정렬 후 앞의 3개까지 지운다.
            try {
                // activeNotifications lists every notification this app currently shows, not only
                // pushes. Exceptions here are swallowed so the new notification is still built.
                val activeNotifications = manager.activeNotifications
                if (activeNotifications.size > 20) {
                    val notifications = listOf(*activeNotifications)
                    // Sorting by id removes the three lowest ids, not the oldest posts. For
                    // example, with 23 active notifications whose lowest ids are 4, 9 and 12,
                    // those three are cancelled. Past the size check, the min always yields 3.
                    Collections.sort(notifications, Comparator.comparingInt { notification: StatusBarNotification -> notification.id })
                    val cancelCount = Math.min(notifications.size, 3)
                    for (i in 0 until cancelCount) {
                        manager.cancel(notifications[i].id)
                    }
                }
            } catch (e: Exception) {
            }

            // Branch order matters: a push carrying both v2_asset_code and rapid_rate takes the
            // price-target path, and the image keys count only when neither key is present.
            scope.launch {
                when {
                    data.containsKey("v2_asset_code") -> handleV2Alarm(data, notificationBuilder)
                    data.containsKey("rapid_rate") -> handleRapidAlarm(data, notificationBuilder, typeCode)
                    data.containsKey("body_image_url") || data.containsKey("thumb_avatar_url") ->
                        buildNotification(data, notificationBuilder, label, typeCode)
                    else -> buildDefaultNotification(data, notificationBuilder, label, typeCode)
                }
                notificationBuilder.show()
            }
        } catch (e: Exception) {
            // Only failures before the launch arrive here. The push is then logged and reported,
            // and no notification appears.
            AppLogger.e(e)
            FirebaseCrashlytics.getInstance().recordException(NotificationException())
        }
    }

    /**
     * 알림 생성에 필요한 공통 로직
     *
     * @param data    푸시 데이터
     * @param builder 알림 빌더
     * @param title   알림 본문
     * @param type    푸시 타입
     */
    private fun buildDefaultNotification(
        data: Map<String, String>,
        builder: PushNotificationBuilder,
        title: String,
        type: Int
    ) {
        val image_url = data["image_url"]

        // The label passed in as title becomes the body text. The content title was already set in
        // runDefaultNotification.
        builder.setBody(title, null)
        // A null image_url is allowed, and the placeholder drawable is set for that case.
        builder.imageUrl = image_url
        builder.placeholderImageRes = R.drawable.img_profile_default

        val scheme = data["scheme"]
        if (scheme != null) {
            val uri = Uri.parse(scheme)

            // Only the plusFriendHome host gets fromPush=true. For example, a scheme with that
            // host and no query gains ?fromPush=true, and other links are used unchanged.
            val deeplink = if (uri.host == "plusFriendHome") {
                uri.buildUpon().appendQueryParameter("fromPush", "true").build()
            } else uri

            val tapIntent = Intent(Intent.ACTION_VIEW)
            tapIntent.data = deeplink
            // NEW_TASK lets the view intent start from outside an activity, and CLEAR_TOP brings
            // an existing instance forward instead of stacking another one.
            tapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Click-tracking extras: page holds the numeric push type and label1 holds the label
            // text.
            tapIntent.putExtra("fcm_log_event_page", type.toString())
            tapIntent.putExtra("fcm_log_event_name", "푸시메세지_클릭")
            tapIntent.putExtra("fcm_log_page_detail", "")
            tapIntent.putExtra("fcm_log_event_label1", title)

            // Without a scheme, no tap intent is set on the builder.
            builder.setTapIntent(tapIntent)
        }
    }

    /**
     * 본문 이미지나 아바타가 있는 알림을 만든다.
     */
    private fun buildNotification(
        data: Map<String, String>,
        builder: PushNotificationBuilder,
        message: String,
        type: Int
    ) {
        val thumbAvatarUrl = data["thumb_avatar_url"]
        val bodyImageUrl = data["body_image_url"]
        // The body image URL goes to setBody as well as, when present, being used as the main
        // image below.
        builder.setBody(message, bodyImageUrl)

        // Image priority: the body image first, then the avatar, and the fixed alarm icon only
        // when both are empty.
        if (!TextUtils.isEmpty(bodyImageUrl)) {
            builder.imageUrl = bodyImageUrl
        } else if (TextUtils.isEmpty(thumbAvatarUrl)) {
            builder.largeIconRes = R.drawable.icon_noti_alarm_type_2_6
            builder.compatBuilder.setLargeIcon(
                BitmapFactory.decodeResource(builder.context.resources, R.drawable.icon_noti_alarm_type_2_6)
            )
        } else {
            builder.imageUrl = thumbAvatarUrl
        }

        val scheme = data["scheme"]
        if (scheme != null) {
            var uri = Uri.parse(scheme)
            if (uri.host == "plusFriendHome") {
                uri = uri.buildUpon().appendQueryParameter("fromPush", "true").build()
            } else if (uri.host == "zendeskMessage") {
                val ticketId = uri.getQueryParameter("ticketId")
                if (ticketId != null) {
                    EventBus.getDefault().post(ZendeskPushEvent(ticketId))
                }
            }

            // The intent is first given the raw scheme, then its data is overwritten with uri,
            // which for plusFriendHome includes fromPush.
            val tapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            tapIntent.data = uri
            tapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Types 6 and 13 log an empty detail and 2001 and 2002 log fixed names. Any other type
            // stores a null extra.
            val pageDetail = when (type) {
                6 -> ""
                13 -> ""
                2001 -> "실시간잔고동기화_신청해지알림"
                2002 -> "실시간잔고동기화_체결알림"
                else -> null
            }

            tapIntent.putExtra("fcm_log_event_page", type.toString())
            tapIntent.putExtra("fcm_log_event_name", "푸시메세지_클릭")
            tapIntent.putExtra("fcm_log_page_detail", pageDetail)
            tapIntent.putExtra("fcm_log_event_label1", message)

            // As in the default builder, a push without a scheme gets no tap intent.
            builder.setTapIntent(tapIntent)
        }
    }

    private suspend fun handleRapidAlarm(
        data: Map<String, String>,
        notificationBuilder: PushNotificationBuilder,
        type: Int
    ) {
        AppLogger.d("rapid alarm ==> $data")
        val shortCode = data["short_code"]
        notificationBuilder.imageUrl = data["image_url"]

        // A missing rate becomes 0.0, but a present non-numeric value throws NumberFormatException
        // and aborts this push's coroutine.
        val rapidRate = data["rapid_rate"]?.toDouble() ?: 0.0

        // An empty or missing short code skips the asset lookup, leaving represent null and the
        // time label in the log null.
        val represent = if (shortCode.isNullOrEmpty()) null else assetFinder.handleShortCode(shortCode)

        val count = if (rapidRate > 0.0) "" else if (rapidRate < 0.0) "" else ""

        // The receipt is logged under the numeric push type, with the raw rate as amount, for
        // example "-3.5".
        amplitudeTracker.logEvent("푸시메세지_수신", "$type",
            AmplitudeTracker.EventData(
                state = "",
                time = represent?.let { AssetFormatter.formatSeconds(it) },
                assetType = shortCode,
                count = count,
                amount = rapidRate.toString()
            )
        )

        // The body comes from the "body" key, and the label read in runDefaultNotification is not
        // used on this path.
        notificationBuilder.setBody(data["body"], null)

        val scheme = data["scheme"]

        if (scheme != null) {
            val uri = Uri.parse(scheme)
            val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            deeplinkIntent.data = uri
            deeplinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            deeplinkIntent.putExtra("fcm_log_event_page", type.toString())
            deeplinkIntent.putExtra("fcm_log_event_name", "푸시메세지_클릭")
            deeplinkIntent.putExtra("fcm_log_page_detail", "")
            // label2 is null when no asset was found for the short code.
            deeplinkIntent.putExtra("fcm_log_event_label2", represent?.let { AssetFormatter.formatSeconds(it) })
            deeplinkIntent.putExtra("fcm_log_event_detail1", shortCode)
            deeplinkIntent.putExtra("fcm_log_event_detail2", count)
            deeplinkIntent.putExtra("fcm_log_event_detail3", rapidRate.toString())

            notificationBuilder.setTapIntent(deeplinkIntent)
        }
    }

    private suspend fun handleV2Alarm(
        data: Map<String, String>,
        notificationBuilder: PushNotificationBuilder
    ) {
        val v2_title = data["v2_title"] ?: ""
        val v2_message = data["v2_message"] ?: ""

        val v2_name = data["v2_name"] ?: ""
        val v2_asset_code = data["v2_asset_code"] ?: ""
        val v2_asset_type = data["v2_asset_type"]
        // The target price defaults to 0.0 when missing, but a malformed value throws here, as
        // does a malformed arrival time on the next lines.
        val v2_target_price = data["v2_target_price"]?.toDouble() ?: 0.0
        val v2_schema = data["v2_schema"] ?: ""
        val v2_price_arrived_time = data["v2_price_arrived_time"]?.toLong()
        val v2_memo = data["v2_memo"] ?: ""
        val v2_tag = data["v2_tag"]
        val priceChangeRatio = data["change_percentage"] ?: ""

        // A null lookup is turned into MasterDataNotFoundException, so both the null case and a
        // thrown lookup failure are reported and return before the title and body are set.
        val represent = try {
            assetFinder.handleV2Asset(v2_asset_code)
                ?: throw MasterDataNotFoundException(v2_asset_code)
        } catch (e: MasterDataNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(FCMServiceException(e.message))
            return
        }

        // The target price is formatted with the rules of the resolved asset, and the same string
        // is used in the log, every intent and the popup.
        val targetPrice = AssetPriceFormatter.from(represent).format(v2_target_price, false)

        // Price-target pushes always log under screen 3001, whatever typeCode was received.
        amplitudeTracker.logEvent(
            eventName = "푸시메세지_수신",
            screenName = "3001",
            urlData = AmplitudeTracker.EventData(
                state = "",
                time = AssetFormatter.formatSecondsAlt(represent),
                assetType = represent.code,
                count = targetPrice,
                amount = "$priceChangeRatio%",
                period = v2_memo.ifEmpty { "" }
            )
        )

        val titleSb = SpannableString(v2_title)
        val startIndex = 0
        val endIndex = titleSb.length
        titleSb.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This replaces the title set in runDefaultNotification, even when v2_title is empty.
        notificationBuilder.compatBuilder.setContentTitle(titleSb.toString())
        notificationBuilder.setBody(v2_message, null)

        // The tap intent opens MainActivity with the asset code packed into the bundle by
        // PushData.
        val pushData = PushData(v2_asset_code)
        val intentBundle = Bundle().apply { pushData.putPushDataIntoBundle(this) }
        val tapIntent = MainActivity.createIntentWithExtras(this, intentBundle)

        tapIntent.putExtra("fcm_log_event_name", "푸시메세지_클릭")
        tapIntent.putExtra("fcm_log_event_page", "3001")
        tapIntent.putExtra("fcm_log_page_detail", "")
        tapIntent.putExtra("fcm_log_event_label2", AssetFormatter.formatSecondsAlt(represent))
        tapIntent.putExtra("fcm_log_event_detail1", represent.code)
        tapIntent.putExtra("fcm_log_event_detail2", targetPrice)
        tapIntent.putExtra("fcm_log_event_detail3", "$priceChangeRatio%")
        tapIntent.putExtra("fcm_log_event_detail4", v2_memo.ifEmpty { "" })

        notificationBuilder.setTapIntent(tapIntent)

        // The detail action is built from the same bundle as the tap, before that bundle is
        // cleared for the order action.
        val detailIntent = MainActivity.createIntentWithExtras(this, intentBundle)
        detailIntent.putExtra("fcm_log_event_name", "더보기/상세보기_클릭")
        detailIntent.putExtra("fcm_log_event_page", "")
        detailIntent.putExtra("fcm_log_event_label1", "종목상세 보기")
        // Only stocks on the US exchange get the overseas-stock label, and every other asset logs
        // an empty label.
        val detailLabel = if (represent is StockAsset && ExchangeCountry.USA == represent.exchangeCountry()) {
            "해외주식(미국)"
        } else ""
        detailIntent.putExtra("fcm_log_event_label2", detailLabel)
        detailIntent.putExtra("fcm_log_event_detail1", represent.code)
        detailIntent.putExtra("fcm_log_event_detail2", targetPrice)
        detailIntent.putExtra("fcm_log_event_detail3", "$priceChangeRatio%")
        detailIntent.putExtra("fcm_log_event_detail4", v2_memo.ifEmpty { "" })
        notificationBuilder.addAction(R.drawable.icon_noti_bar_detail, "종목상세 보기", detailIntent)

        // The order action appears only for stocks that are not order-restricted and trade on the
        // Korean or US exchange. Crypto and other assets get only the detail action.
        if (represent is StockAsset) {
            if (!represent.orderRestricted && (ExchangeCountry.KOREA == represent.exchangeCountry()
                        || ExchangeCountry.USA == represent.exchangeCountry())
            ) {
                val limits = try {
                    // Missing or malformed limits become 0.0, for example "abc" gives 0.0.
                    data["limits"]?.toDouble() ?: 0.0
                } catch (e: NumberFormatException) {
                    0.0
                }
                // This PushData carries the order flag and the limits value, replacing the detail
                // data after the shared bundle is cleared.
                val orderPushData = PushData(represent.code, true, limits)
                intentBundle.clear()
                orderPushData.putPushDataIntoBundle(intentBundle)
                val orderIntent = MainActivity.createIntentWithExtras(this, intentBundle)
                orderIntent.putExtra("fcm_log_event_name", "더보기/상세보기_클릭")
                orderIntent.putExtra("fcm_log_event_page", "")
                orderIntent.putExtra("fcm_log_event_label1", "")
                orderIntent.putExtra(
                    "fcm_log_event_label2",
                    if (ExchangeCountry.USA == represent.exchangeCountry()) "해외주식(미국)" else ""
                )
                orderIntent.putExtra("fcm_log_event_detail1", represent.code)
                orderIntent.putExtra("fcm_log_event_detail2", targetPrice)
                orderIntent.putExtra("fcm_log_event_detail3", "$priceChangeRatio%")
                orderIntent.putExtra("fcm_log_event_detail4", v2_memo.ifEmpty { "" })
                // The order action has an empty title.
                notificationBuilder.addAction(R.drawable.icon_noti_bar_order, "", orderIntent)
            }
        }

        // 가격 도달 시각이 현재로부터 300초 이내인지 확인한다.
        val isRecentArrival = if (v2_price_arrived_time != null) {
            // Both times are whole epoch seconds in the app's time zone. For example, an arrival
            // at 1000 seen at 1250 gives 250, which is recent, while one seen at 1400 gives 400,
            // which is not. An arrival time after now gives a negative gap and also counts as
            // recent.
            val unit = TimeUnitKind.SECONDS
            val arrivedAt = ZonedTime.ofInstant(EpochInstant.of(v2_price_arrived_time), TimeSettings.zone()) as TimePoint
            val clock = TimeClock.system(TimeSettings.zone())
            Objects.requireNonNull(clock, "clock")
            val instant = clock.instant()
            val zone = clock.zone()
            Objects.requireNonNull(instant, "instant")
            Objects.requireNonNull(zone, "zone")
            // Now is rebuilt from the clock's seconds, so nanoseconds are dropped before the
            // comparison.
            val now = EpochInstant.of(
                ZonedTimes.create(instant.seconds, instant.nanos, zone).dateTime().toEpochSeconds()
            )
            arrivedAt.until(ZonedTime.ofInstant(now, TimeSettings.zone()) as TimePoint, unit) <= 300L
        } else false

        // The popup needs the user setting and the overlay permission, and with either missing
        // only the system notification is shown.
        if (globalPreferences.isPriceAlarmPopupEnabled() && Settings.canDrawOverlays(this)) {
            // The popup needs a recent arrival and a foreground app, and it is not shown over the
            // lock screen or the rooted-device screen.
            if (isRecentArrival && forground.isForeground()) {
                if (forground.currentActivity() !is LockScreenActivity
                    && forground.currentActivity() !is RootingDeviceActivity
                ) {
                    val isCrypto = represent is CryptoAsset
                    val arrivedSeconds = v2_price_arrived_time ?: run {
                        val clock = TimeClock.system(TimeSettings.zone())
                        Objects.requireNonNull(clock, "clock")
                        val instant = clock.instant()
                        val zone = clock.zone()
                        Objects.requireNonNull(instant, "instant")
                        Objects.requireNonNull(zone, "zone")
                        ZonedTimes.create(instant.seconds, instant.nanos, zone).epochSeconds()
                    }
                    // The arrival time is shown as a formatted string in the app zone.
                    val arrivedAt = ZonedTime.ofInstant(EpochInstant.of(arrivedSeconds), TimeSettings.zone())
                    val formatter = TimeSettings.formatter()
                    Objects.requireNonNull(formatter, "formatter")
                    val arrivedTime = formatter.format(arrivedAt)
                    val assetLabel = AssetFormatter.formatSecondsAlt(represent)
                    // The popup receives the same target price, memo and change ratio that the
                    // click-tracking extras carry.
                    priceNotificationRepository.showPriceAlarm(
                        v2_asset_code,
                        isCrypto,
                        v2_name,
                        targetPrice,
                        v2_memo,
                        arrivedTime,
                        v2_schema,
                        "$priceChangeRatio%",
                        assetLabel ?: ""
                    )
                }
            }
        }
    }

    companion object {
        /**
         * decodeBytes walks this byte table to build method names for decodeString.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Filled by loadEncodedChars during companion initialization, then remapped as a whole by
         * each decodeString call.
         */
        private var encodedChars: CharArray? = null

        init {
            loadEncodedChars()
        }

        const val DEFAULT_CODE = 8

        /**
         * A mutable static field, so replacing it changes the ids of every later notification from
         * every instance.
         */
        @JvmField
        var notificationIdGenerator = NotificationIdGenerator()

        @JvmStatic
        fun loadEncodedChars() {
            // decodeString reads this table on each call, so it must be loaded before any key is
            // decoded, which the companion init block ensures.
            encodedChars = charArrayOf()
        }

        // 인코딩된 문자 테이블에서 문자열을 복원한다.
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The mask loop never increments holder.index itself, so it moves forward only through
            // the reflective call at the end of each pass, which receives holder.
            val holder = IndexHolder()
            // params must hold at least four entries, laid out as slice offset, slice length,
            // shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val value = try {
                        val args = arrayOf<Any?>(source[index].code)
                        // Each reflective method is looked up once and kept in
                        // ReflectionCache.methods under a fixed key. Its class comes from
                        // ReflectionCache.loadClass with three computed values, and its name comes
                        // from decodeBytes.
                        var method = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1491 - AndroidCharacter.getMirror('0').code,
                                4 - TextUtils.getOffsetAfter("", 0),
                                (46077 - Process.getGidForName("")).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the InvocationTargetException from Method.invoke, so
                        // callers see the exception the target method threw.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                // The whole table is remapped on every call before slicing, so each decode costs
                // time in proportion to the table size.
                source = mapped
            }

            var result = CharArray(length)
            // System.arraycopy throws if offset plus length runs past the mapped table.
            System.arraycopy(source, offset, result, 0, length)

            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 selects one two-argument transform and any other value
                    // selects another. The mask must be at least as long as the slice.
                    if (mask[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = result[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 998,
                                    51 - (ViewConfiguration.getTouchSlop() shr 8),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 1, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = holder.index
                        val current = result[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                val first = 1504 - KeyEvent.normalizeMetaState(0)
                                val second = 19 - ((Process.getThreadPriority(0) + 20) shr 6)
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val sign = if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1
                                method = (ReflectionCache.loadClass(first, second, (1 - sign).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    // Each decoded char becomes the second argument for the next position, so
                    // every output depends on the one before it.
                    previous = decoded[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 99
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(
                                first,
                                volumeSign + 53,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }

            // The slice is rotated left by rotation places. For example, "abcde" with rotation 2
            // has split 3, so "ab" moves to the end and the result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after the rotation, so swapping these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }

            // Each char code drops by the shift, for example 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = (result[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }

            out[0] = String(result)
        }

        // 인코딩된 바이트 테이블에서 문자열을 복원한다.
        private fun decodeBytes(index: Int, offset: Short, base: Byte, out: Array<Any?>) {
            // The output holds index*4+1 bytes. The first is offset*3+117, and each later byte
            // adds the next table entry, starting at base*3+4. An index of 0 yields one byte
            // without reading the table.
            var position = base * 3 + 4
            val length = index * 4 + 1
            var value = offset * 3 + 117
            val table = encodedBytes
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // The hibyte constructor of java.lang.String makes each char from a zero high
                    // byte and the unsigned byte value, so only the low 256 code points can
                    // appear.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[position]
                // The byte value accumulates in an Int and is truncated by toByte on each step, so
                // deltas that overflow wrap around modulo 256.
                position++
                value += delta
                count = next
            }
        }
    }
}
