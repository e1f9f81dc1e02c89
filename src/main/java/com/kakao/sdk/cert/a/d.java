/*
 * Completes a SessionInfo request for the K2220 cert type. A non-null session is cached in the
 * manager's in-memory map and saved as JSON in its preferences, and only then is the caller's
 * function invoked.
 */
package com.kakao.sdk.cert.a;

import com.kakao.sdk.auth.model.CertType;
import com.kakao.sdk.cert.model.SessionInfo;
import com.kakao.sdk.common.util.KakaoJson;
import com.kakao.sdk.network.ApiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d extends ApiCallback<SessionInfo> {
   public final com.kakao.sdk.cert.callback.CertSessionManager a;
   public final Function2<SessionInfo, Throwable, Unit> b;

   public d(com.kakao.sdk.cert.callback.CertSessionManager manager, Function2<? super SessionInfo, ? super Throwable, Unit> callback) {
      super();
      this.a = manager;
      this.b = (Function2<SessionInfo, Throwable, Unit>) callback;
   }

   @Override
   public void onComplete(SessionInfo sessionInfo, Throwable throwable) {
      // A null session leaves both the map and the stored preferences untouched.
      if (sessionInfo != null) {
         this.a.sessions.put(CertType.K2220.getValue(), sessionInfo);
         // The preference key comes from sessionKey for the same cert type that keys the map.
         this.a.prefs.putString(this.a.sessionKey(CertType.K2220), KakaoJson.INSTANCE.toJson(sessionInfo)).commit();
      }

      // Runs on success and failure alike, and after any caching.
      this.b.invoke(sessionInfo, throwable);
   }
}
