/*
 * Adapts a Kotlin two-argument function to the network ApiCallback for SignStatusInfo results, so
 * the caller's function receives each completed call's result and error.
 */
package com.kakao.sdk.cert.a;

import com.kakao.sdk.cert.model.SignStatusInfo;
import com.kakao.sdk.network.ApiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c extends ApiCallback<SignStatusInfo> {
   public final Function2<SignStatusInfo, Throwable, Unit> a;

   public c(Function2<? super SignStatusInfo, ? super Throwable, Unit> callback) {
      super();
      this.a = (Function2<SignStatusInfo, Throwable, Unit>) callback;
   }

   @Override
   public void onComplete(SignStatusInfo signStatusInfo, Throwable throwable) {
      // Both values are passed through unchanged, with no null check here.
      this.a.invoke(signStatusInfo, throwable);
   }
}
