/*
 * Keeps one process-wide result code and Intent: setters store them, getters read them back, and
 * reset returns them to 0 and null; all callers share the single instance, with no locking.
 */
package com.quarira.transkey.crypto;

import android.content.Intent;

public class IntentHolder {
   private static IntentHolder INSTANCE = new IntentHolder();
   private Intent data = null;
   private int resultCode = 0;

   public int getResultCode() {
      return this.resultCode;
   }

   public void reset() {
      this.resultCode = 0;
      this.data = null;
   }

   private IntentHolder() {
   }

   public Intent getData() {
      return this.data;
   }

   public void setData(Intent intent) {
      this.data = intent;
   }

   public void setResultCode(int resultCode) {
      this.resultCode = resultCode;
   }

   public static IntentHolder getInstance() {
      return INSTANCE;
   }
}
