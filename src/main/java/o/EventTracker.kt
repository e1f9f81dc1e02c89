/*
 * Sends analytics events from static entry points, using the KSApp singleton to reach the screen
 * tracker, the user tracker and the event logger, and the AppsFlyer SDK for attribution events.
 * sendEvent is the shared path for page-scoped events: it builds a parameter map from the page and
 * any non-empty details, logs it, copies it to a debug log in debug builds, and for certain names
 * adds custom events. logPageEvent, logPageEventWithDetail, track and trackSignUp all funnel into
 * sendEvent.
 */
package o

import android.app.Activity
import android.text.TextUtils

import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.user.UserData

import java.util.HashMap

object EventTracker {

   // 파이어베이스 화면 정보 초기화
   @JvmStatic
   fun trackScreen(activity: Activity) {
      // Both nulls leave the screen name and class override to their defaults for this activity.
      KSApp.getInstance().getAnalytics().firebaseAnalytics.setCurrentScreen(activity, null, null)
   }

   @JvmStatic
   fun trackLaunch() {
      KSApp.getInstance().getUserTracker().logLaunch()
   }

   @JvmStatic
   fun updateUserData(user: UserData) {
      // The user tracker is called as a function with the user.
      KSApp.getInstance().getUserTracker().invoke(user)
   }

   @JvmStatic
   fun trackSignUp() {
      AppsFlyerLib.getInstance()
         .logEvent(KSApp.getInstance(), "SignUp", HashMap<String, Any>())
      // With an empty page and a non-empty event, the logged name stays "SignUp" and the
      // parameters hold only an empty page; the sign-up handler runs after both logs.
      sendEvent("", "SignUp", null, null, null)
      // 가입 후속 작업 실행
      KSApp.getInstance().getSignUpHandler().onSignUp()
   }

   @JvmStatic
   fun trackSyncHoldingComplete() {
      AppsFlyerLib.getInstance().logEvent(
         KSApp.getInstance(),
         "SyncHoldingComplete",
         HashMap<String, Any>()
      )
      // Logged to AppsFlyer and to the event logger, both without parameters.
      KSApp.getInstance().getTrackers().eventLogger.logEvent(
         "SyncHoldingComplete"
      )
   }

   @JvmStatic
   fun trackAddFavorite() {
      AppsFlyerLib.getInstance()
         .logEvent(KSApp.getInstance(), "AddFavorite", HashMap<String, Any>())
   }

   @JvmStatic
   fun trackOpen() {
      AppsFlyerLib.getInstance()
         .logEvent(KSApp.getInstance(), "Open", HashMap<String, Any>())
   }

   @JvmStatic
   fun trackInstall() {
      AppsFlyerLib.getInstance()
         .logEvent(KSApp.getInstance(), "Install", HashMap<String, Any>())
   }

   // 파이어베이스 이벤트 전송
   @JvmStatic
   fun sendEvent(
      page: String,
      event: String,
      eventDetail: String? = null,
      pageDetail: String? = null,
      from: String? = null
   ) {
      // Logs the raw arguments before any filtering, so null details show as null here.
      AppLog.Default.debug(
         "page=%s, event=%s, eventDetail=%s, pageDetail=%s, from=%s",
         page,
         event,
         eventDetail,
         pageDetail,
         from
      )
      // page is always put, even when empty; each optional detail is added only when non-null and
      // non-empty, because TextUtils.isEmpty is true for null, so the !! cannot throw.
      val param = HashMap<String, String>()
      param["page"] = page
      if (!TextUtils.isEmpty(pageDetail)) param["pageDetail"] = pageDetail!!
      if (!TextUtils.isEmpty(eventDetail)) param["eventDetail"] = eventDetail!!
      if (!TextUtils.isEmpty(from)) param["from"] = from!!

      var eventName = event
      // An empty event falls back to an underscore plus the page, e.g. page "Home" gives "_Home".
      if (eventName == "") {
         eventName = "${event}_${page}"
      }

      // 디버그 모드에서는 이벤트 내용을 디버그 로그에 추가
      if (KSApp.isDebug()) {
         // Unlike the log line above, this entry shows the final eventName.
         DebugEventLog.add(
            String.format("page=%s, event=%s, eventDetail=%s, pageDetail=%s, from=%s",
               page,
               eventName,
               eventDetail,
               pageDetail,
               from
            )
         )
      }

      // Every call reaches the event logger with the parameter map; the custom events below are
      // only extra.
      KSApp.getInstance().getTrackers().eventLogger.logEvent(eventName, param)

      // For the listed names, compared ignoring case, a second event named eventName_page is
      // logged, e.g. page "Main" appends "_Main".
      if (eventName.equals("", true)
         || eventName.equals("", true)
         || eventName.equals("\uc794\uace0\ub3d9\uae30\ud654_\ubc84\ud2bc\ud074\ub9ad", true)
         || eventName.equals("", true)
         || eventName.equals("", true)
      ) {
         KSApp.getInstance().getTrackers().eventLogger.logCustomEvent(
            CustomEvent().withName("${eventName}_${page}")
         )
      }

      if (eventName.equals("", true)
         || eventName.equals("", true)
      ) {
         // For these names one custom event with a fixed name is logged, whatever the page.
         KSApp.getInstance().getTrackers().eventLogger.logCustomEvent(
            CustomEvent().withName("\ud1b5\ud569\uad00\uc2ec\uc885\ubaa9\ucd94\uac00")
         )
      }
   }

   @JvmStatic
   fun logPageEvent(page: String, event: String, eventDetail: String?) {
      // from and pageDetail are always null through this wrapper.
      sendEvent(page, event, eventDetail, null, null)
   }

   @JvmStatic
   fun logPageEventWithDetail(
      page: String,
      event: String,
      eventDetail: String?,
      pageDetail: String?
   ) {
      // from is always null through this wrapper.
      sendEvent(page, event, eventDetail, pageDetail, null)
   }

   // 화면/이벤트 분류 이름으로 이벤트 전송
   @JvmStatic
   @JvmOverloads
   fun track(
      event_category: String,
      event_act: String?,
      event_label: String? = null,
      pageDetail: String? = null
   ) {
      // A null action becomes an empty event, so sendEvent names it underscore plus category, e.g.
      // "Chart" gives "_Chart"; @JvmOverloads gives Java callers two- to four-argument forms.
      sendEvent(event_category, event_act ?: "", event_label, pageDetail, null)
   }
}
