/*
 * Shows a web page inside the bound layout's WebView, with a header whose title depends on a type
 * extra from the launching intent. During onCreate, decodeString builds the name of the intent
 * extra that holds the URL from static tables, keys and values taken from the running application.
 * If that extra is empty the screen shows a message and closes. Otherwise it enables JavaScript
 * and loads the page. Tapping the title closes the screen, and tapping the message view reports
 * RESULT_OK. Reflective helpers used by the decoder are cached in ReflectionCache under fixed
 * integer ids, and static counters are advanced modulo 128 along the way.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Method;

public class TermsWebViewActivity extends BaseActivity {
   /**
    * Table that decodeString reads from when encodedBytes is null.
    */
   private static short[] encodedShorts;
   /**
    * Deltas that decodeKeyString adds to its running value, one for each character after the
    * first.
    */
   private static final byte[] keyBytes = {};
   private static final int keySeed;
   // Counters that drive the opaque branches of this class.
   private static int decodeStepCounter;
   private static int decodeStepCounterMirror;
   /**
    * Each update takes a sum modulo 128, and every increment is positive, so these counters stay
    * within 0..127.
    */
   private static int stepCounter;
   private static int stepCounterMirror;
   /**
    * Passed as the key argument to the reflective step that yields the first decoded character.
    */
   private static int charKey;
   /**
    * Paired with lengthInput in the reflective call that yields the string length, and
    * XOR-adjusted and added back when the length is read from a table instead.
    */
   private static int lengthKey;
   /**
    * Paired with offsetInput to locate the table slot that holds the length, and XOR-adjusted into
    * the start position for reading characters.
    */
   private static int offsetKey;
   /**
    * Main table of encoded values; while it is non-null, decodeString reads characters from it
    * rather than from encodedShorts.
    */
   private static byte[] encodedBytes;
   /**
    * Type value read from the launching intent, 0 when the extra is absent; it selects the header
    * title.
    */
   int extraCode = 0;
   /**
    * Assigned in onCreate and dereferenced by onDestroy and every click handler, so none of them
    * may run before the layout is bound.
    */
   private WebViewBinding binding;

   static {
      keySeed = 231;
      decodeStepCounter = 0;
      decodeStepCounterMirror = 1;
      stepCounter = 0;
      stepCounterMirror = 1;
      // These keys feed every call to decodeString, so changing any of them changes every string
      // it produces.
      charKey = 1865270555;
      lengthKey = 125915852;
      offsetKey = -1235021947;
      encodedBytes = new byte[]{};
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Checked exceptions from the reflective lookups below are rethrown unchanged through
      // sneakyThrow, so onCreate needs no throws clause.
      try {
         int step = stepCounter + 35;
         stepCounterMirror = step % 128;
         // The superclass call must come first, as the Android lifecycle requires, before the
         // content view is set.
         super.onCreate(bundle);
         this.binding = (WebViewBinding)DataBindingUtil.setContentView(this, LayoutIds.Activities.TERMS_WEB_VIEW);
         Intent intent = this.getIntent();
         this.extraCode = intent.getIntExtra(WebViewExtras.Companion.getTypeExtraKey(), 0);
         String title;
         // Only the third-party consent type gets a title; every other type, including the default
         // 0, gets an empty header.
         if (this.extraCode == WebViewExtras.Companion.getThirdPartyConsentType()) {
            title = "금융거래정보 제3자 제공 동의";
         } else {
            title = "";
         }

         this.binding.header.titleText.setText(title);
         // Tapping the title closes the screen without setting a result, unlike tapping the
         // message view.
         this.binding.header.titleText.setOnClickListener(view -> this.finish());
         this.binding.header.titleText.setOnLongClickListener(view -> {
            this.handleTitleLongClick();
            return true;
         });
         this.setCustomActionBarView(this.binding.header.toolbar);
         // The five decoder inputs are derived from the running application, obtained through
         // ActivityThread.currentApplication, and from system settings, so the decoded key changes
         // if the package name or these resource strings change.
         int lengthInput = ((Context)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object)null)).getApplicationContext().getPackageName().length() - 78;
         // Only bits 16 and up of the key repeat delay reach the byte mask.
         byte xorMask = (byte)(ViewConfiguration.getKeyRepeatDelay() >> 16);
         int seed = -1756141544 + ((Context)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object)null)).getApplicationContext().getPackageName().codePointAt(11);
         // A successful substring(21, 38) always has 17 characters, so shift is 0; a resource
         // string shorter than 38 characters throws, and the exception is rethrown through
         // sneakyThrow.
         short shift = (short)(((Context)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object)null)).getApplicationContext().getResources().getString(com.torlavia.stockplus.R.string.theme_search_result_count).substring(21, 38).length() - 17);
         // substring(0, 4) always has length 4, so offsetInput is 1310565004 whenever the resource
         // string has at least four characters.
         int offsetInput = ((Context)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object)null)).getApplicationContext().getResources().getString(com.torlavia.stockplus.R.string.mtrl_picker_date_header_selected).substring(0, 4).length() + 1310565000;
         Object[] decoded = new Object[1];
         // The result comes back in decoded[0], not as a return value.
         decodeString(lengthInput, xorMask, seed, shift, offsetInput, decoded);
         // The decoded text is used as the key of the intent extra that carries the page URL.
         String url = this.getIntent().getStringExtra(((String)decoded[0]).intern());
         // A null or empty URL ends the activity after a message, before any WebView setup.
         if (TextUtils.isEmpty(url)) {
            int emptyStep = stepCounter + 23;
            stepCounterMirror = emptyStep % 128;
            this.showMessage("URL 정보가 없습니다.");
            this.finish();
            return;
         }

         // Setting a plain WebViewClient makes links open inside this WebView rather than being
         // handed to another app.
         this.binding.webView.getSettings().setJavaScriptEnabled(true);
         this.binding.webView.setWebViewClient(new WebViewClient());
         this.binding.webView.loadUrl(url);
         // The type is read again from the intent rather than from extraCode; for one intent both
         // give the same value.
         int type = this.getIntent().getIntExtra(WebViewExtras.Companion.getTypeExtraKey(), 0);
         if (type == WebViewExtras.Companion.getThirdPartyConsentType()) {
            int typeStep = stepCounter + 23;
            stepCounterMirror = typeStep % 128;
            if (typeStep % 2 == 0) {
               this.binding.message.setText("");
               ((Object)null).hashCode();
               throw null;
            }
            this.binding.message.setText("");
         } else {
            this.binding.message.setText("");
         }

         // In the shown code, this listener is the only path to finishWithResult.
         this.binding.message.setOnClickListener(view -> this.finishWithResult());
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Sets the result to -1, which is Activity.RESULT_OK, before finishing, so the caller receives
    * a positive result.
    */
   final void finishWithResult() {
      int step = stepCounter + 97;
      stepCounterMirror = step % 128;
      this.setResult(-1);
      this.finish();
      int next = stepCounterMirror + 95;
      stepCounter = next % 128;
   }

   @Override
   public void onDestroy() {
      int step = stepCounterMirror + 39;
      stepCounter = step % 128;
      // The WebView is cleared and destroyed before the superclass teardown; no call on it may
      // follow destroy.
      this.binding.webView.loadUrl("");
      this.binding.webView.destroy();
      super.onDestroy();
      int next = stepCounter + 47;
      stepCounterMirror = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   // Decodes a string from the encoded tables into result[0].
   private static void decodeString(int lengthInput, byte xorMask, int seed, short shift, int offsetInput, Object[] result) {
      try {
         // state carries the read position, the loop index and the previous and current characters
         // between the reflective step and the loop below.
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int key = lengthKey;
         Throwable failure;
         // A failure in any reflective step breaks out of this labelled block to the rethrow logic
         // after it.
         decoding: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = lengthInput;
               // Method objects are cached under fixed ids, so the class lookup and name building
               // happen only the first time each id is needed.
               Object method = ReflectionCache.cache.get(-1723615470);
               if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  // Each argument folds a system call into a constant offset; for example,
                  // TextUtils.indexOf of two empty strings is 0, which gives 4.
                  Class owner = (Class)ReflectionCache.loadClass(1302
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        4 - TextUtils.indexOf("", ""), (char)(1050 - View.getDefaultSize(0, 0)));
                  byte first = (byte)0;
                  byte second = (byte)first;
                  Object[] name = new Object[1];
                  // With first and second both 0, decodeKeyString builds a one-character method
                  // name.
                  decodeKeyString(first, second, (byte)(second + 1), name);
                  method = owner.getMethod((String)name[0], int.class, int.class);
                  ReflectionCache.cache.put(-1723615470, method);
               }
               length = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }

            int hasBytes;
            // A result of -1 means the length must be read from an encoded table rather than taken
            // from this call.
            if (length == -1) {
               int step = decodeStepCounter + 11;
               int stepMirror = decodeStepCounterMirror = step % 128;
               int next = stepMirror + 31;
               decodeStepCounter = next % 128;
               hasBytes = 1;
            } else {
               hasBytes = 0;
            }

            if (hasBytes != 0) {
               // When the byte table exists, each of its bytes is first passed through another
               // cached reflective method.
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  int step = decodeStepCounterMirror + 77;
                  decodeStepCounter = step % 128;
                  int count = bytes.length;
                  byte[] mapped = new byte[count];
                  for (int index = 0; index < count; index++) {
                     byte value = bytes[index];
                     byte mappedValue;
                     try {
                        Object[] args = {(int)value};
                        Object method = ReflectionCache.cache.get(-1891580838);
                        if (method == null) {
                           int classIndex = TextUtils.lastIndexOf("", '0') + 225;
                           int classLength = 63 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                           float complexToFloat = TypedValue.complexToFloat(0);
                           method = ((Class)ReflectionCache.loadClass(classIndex, classLength,
                                 (char)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 686)))
                                 .getMethod("", int.class);
                           ReflectionCache.cache.put(-1891580838, method);
                        }
                        mappedValue = (Byte)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     mapped[index] = mappedValue;
                  }
                  bytes = mapped;
               }

               if (bytes != null) {
                  // The length slot is read from the original table, not from the mapped copy, at
                  // the index returned by the offset call.
                  byte[] source = encodedBytes;
                  int indexKey = offsetKey;
                  int index;
                  try {
                     Object[] args = new Object[2];
                     args[1] = indexKey;
                     args[0] = offsetInput;
                     Object method = ReflectionCache.cache.get(-1723615470);
                     if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1302;
                        int classLength = 3 - (byte)KeyEvent.getModifierMetaStateMask();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class)ReflectionCache.loadClass(classIndex, classLength,
                              (char)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1049));
                        byte first = (byte)0;
                        byte second = (byte)first;
                        Object[] name = new Object[1];
                        decodeKeyString(first, second, (byte)(second + 1), name);
                        method = owner.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.cache.put(-1723615470, method);
                     }
                     index = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  // Casting through byte keeps only the low 8 bits, so the length lies in
                  // -128..127; in the short-table branch it lies in -32768..32767.
                  length = (byte)((byte)(int)(source[index] ^ 0x103f3a52078152f1L)
                        + (int)(lengthKey ^ 0x103f3a52078152f1L));
               } else {
                  length = (short)((short)(int)(encodedShorts[offsetInput
                        + (int)(offsetKey ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
                        + (int)(lengthKey ^ 0x103f3a52078152f1L));
               }
            }

            // A length of zero or less skips decoding, and the result is the empty builder's text.
            if (length > 0) {
               // Reading starts near the end of the run (offset plus length minus 2, plus one when
               // the byte table is used) because the loop steps the position backwards.
               int position = offsetInput + length - 2 + (int)(offsetKey ^ 0x103f3a52078152f1L);
               int adjustment;
               if (hasBytes != 0) {
                  int step = decodeStepCounter + 57;
                  decodeStepCounterMirror = step % 128;
                  adjustment = 1;
               } else {
                  adjustment = 0;
               }
               state.position = position + adjustment;
               int charKey = TermsWebViewActivity.charKey;
               Object appended;
               try {
                  Object[] args = new Object[4];
                  // The char that this reflective step leaves in state.current is appended to the
                  // builder it returns, as the first character.
                  args[3] = builder;
                  args[2] = charKey;
                  args[1] = seed;
                  args[0] = state;
                  Object method = ReflectionCache.cache.get(-1781857480);
                  if (method == null) {
                     Class owner = (Class)ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                           >> 16) + 1427, 4 - Color.blue(0), (char)(android.os.Process.myPid() >> 22));
                     byte first = (byte)0;
                     byte second = (byte)first;
                     Object[] name = new Object[1];
                     decodeKeyString(first, second, (byte)second, name);
                     method = owner.getMethod((String)name[0], Object.class, int.class, int.class,
                           Object.class);
                     ReflectionCache.cache.put(-1781857480, method);
                  }
                  appended = ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decoding;
               }
               ((StringBuilder)appended).append(state.current);
               // Every later character is built from the one before it, so previous must be
               // updated after each append.
               state.previous = state.current;
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  int count = bytes.length;
                  byte[] mapped = new byte[count];
                  for (int index = 0; index < count; index++) {
                     mapped[index] = (byte)(int)(bytes[index] ^ 0x103f3a52078152f1L);
                  }
                  bytes = mapped;
               }
               int useBytes;
               if (bytes != null) {
                  int step = decodeStepCounterMirror + 103;
                  decodeStepCounter = step % 128;
                  useBytes = 1;
               } else {
                  useBytes = 0;
               }
               // Starting at 1 yields length minus 1 further characters; for a length of 5,
               // indices 1 to 4 add four characters to the first one.
               state.index = 1;
               while (state.index < length) {
                  if (useBytes != 0) {
                     int step = decodeStepCounterMirror + 101;
                     decodeStepCounter = step % 128;
                     char next;
                     if (step % 2 != 0) {
                        byte[] source = encodedBytes;
                        int readIndex = state.position;
                        state.position = 0;
                        byte value = (byte)(int)(source[readIndex] * 1170718552127263473L);
                        next = (char)(state.previous >> ((byte)(value + shift) ^ xorMask));
                     } else {
                        // The byte is XOR-adjusted, offset by shift, masked with xorMask and added
                        // to the previous character, and the position then moves back one slot.
                        byte value = (byte)(int)(encodedBytes[state.position--]
                              ^ 0x103f3a52078152f1L);
                        next = (char)(state.previous + ((byte)(value + shift) ^ xorMask));
                     }
                     state.current = next;
                  } else {
                     // Without a byte table, the short table is decoded the same way and is also
                     // walked backwards.
                     short value = (short)(int)(encodedShorts[state.position--] ^ 0x103f3a52078152f1L);
                     state.current = (char)(state.previous
                           + ((short)(value + shift) ^ xorMask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.index++;
               }
            }
            // The decoded text is delivered through result[0], and the method returns normally.
            result[0] = builder.toString();
            return;
         }
         // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
         // the underlying cause is rethrown when there is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Builds a short key string from keyBytes into result[0].
   private static void decodeKeyString(int first, int second, int third, Object[] result) {
      byte[] source = keyBytes;
      // index is incremented before each table read, so the first table entry used is at 4 -
      // 2*first.
      int index = 3 - first * 2;
      // The first character's code is 73 - 5*third, truncated to a byte.
      int value = 73 - third * 5;
      int doubled = second * 2;
      // The name has 1 - 2*second characters, so a second of 0 gives exactly one character and the
      // loop stops at once.
      byte[] chars = new byte[1 - doubled];
      int last = 0 - doubled;
      int position;
      if (source == null) {
         position = 0;
         // Without a table, the starting index is added to the first value instead.
         value = index + value;
      } else {
         position = 0;
      }

      while(true) {
         ++index;
         chars[position] = (byte)value;
         if (position == last) {
            // new String(bytes, 0) maps each byte to the char with the same low 8 bits and a high
            // byte of zero.
            result[0] = new String(chars, 0);
            return;
         }

         ++position;
         value += source[index];
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure removes this cast, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
