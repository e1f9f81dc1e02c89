/*
 * Shows an untitled dialog with a transparent window background, whose body is a WebView above two
 * buttons, and reports which button the user pressed to a caller-supplied callback. A constructor
 * stores the mode values and decides which callback field to fill; onCreate then inflates the
 * layout, wires both buttons to one shared click listener, picks one of two strings built by
 * decodeString depending on a flag read through startFrameMonitoring, and loads it. A layout
 * listener caps the window height at heightOffsetPx, read back through invokeHeightOffset.
 * decodeString builds its text by passing characters through static methods found by reflection
 * and cached in TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public final class WindowAreaInfoTypeCompanion extends Dialog {
  /**
   * Receives the button outcome: each click on the primary button fires onConfirm and each click
   * on the secondary button fires onCancel, both before the dialog dismisses.
   */
  public interface Callback {
    void onConfirm();
    void onCancel();
  }

  /**
   * setUp stores a listener of this type in confirmCallback rather than callback, so a given
   * listener sits in only one of the two fields.
   */
  public interface ConfirmCallback extends Callback {
    /**
     * Called only when the dialog was built with showCheckbox true, and always before onConfirm or
     * onCancel in the same click.
     */
    void onCheck(boolean checked);
  }

  private static final int NAME_KEY = 228;
  private static final byte[] NAME_BYTES = {};
  private static char[] encodedChars;
  /**
   * Rewritten throughout decodeString and always kept in 0..127 by % 128; the parity of sums built
   * from them picks the starting prev value and the rotation branch.
   */
  private static int decodeCounterA;
  private static int decodeCounterB;

  WebView webView;
  CheckBox checkBox;
  LinearLayout checkboxLayout;
  LinearLayout rootLayout;
  android.widget.TextView primaryButton;
  android.widget.TextView secondaryButton;

  private Callback callback;
  private ConfirmCallback confirmCallback;
  private boolean showCheckbox;
  private String messageText;
  /**
   * 1 hides the primary button in onCreate; the message constructor sets 1 and the checkbox
   * constructor sets 0.
   */
  private int buttonMode = 0;
  /**
   * Screen height minus 50 dp in pixels, fixed in setUp. For example, heightPixels 2400 at density
   * 3 gives 2400 - 150 = 2250.
   */
  private int heightOffsetPx = 0;

  /**
   * Branches on the clicked view's id; a ConfirmCallback hears the checkbox state before confirm
   * or cancel so it can act on both together.
   */
  View.OnClickListener clickListener = v -> {
    int id = v.getId();
    if (id == TradingR.id.AesCmacParameters) {
      if (callback != null) {
        callback.onConfirm();
      }
      if (confirmCallback != null) {
        if (showCheckbox) confirmCallback.onCheck(checkBox.isChecked());
        confirmCallback.onConfirm();
      }
    } else if (id == TradingR.id.getLongSupportMessage) {
      if (callback != null) {
        callback.onCancel();
      }
      if (confirmCallback != null) {
        if (showCheckbox) confirmCallback.onCheck(checkBox.isChecked());
        confirmCallback.onCancel();
      }
    }
    // Runs after the callbacks for every click, including a view with neither id.
    dismiss();
  };

  /**
   * Message variant: buttonMode 1 hides the primary button, and the message becomes the secondary
   * button's label.
   */
  public WindowAreaInfoTypeCompanion(Context context, String messageText, Callback callback) {
    super(context, TradingR.style.isCompatVectorFromResourcesEnabled);
    setUp(context, false, messageText, 1, callback);
  }

  /**
   * Checkbox variant: no message, so both buttons keep their layout text and stay visible.
   */
  public WindowAreaInfoTypeCompanion(Context context, boolean showCheckbox, Callback callback) {
    super(context, TradingR.style.isCompatVectorFromResourcesEnabled);
    setUp(context, showCheckbox, null, 0, callback);
  }

  private void setUp(Context context, boolean showCheckbox, String messageText, int buttonMode, Callback callback) {
    this.showCheckbox = showCheckbox;
    this.messageText = messageText;
    this.buttonMode = buttonMode;
    // The screen height comes from the passed context, while the 50 dp deduction uses the dialog's
    // own context through getContext.
    this.heightOffsetPx = context.getResources().getDisplayMetrics().heightPixels - getFiftyDpPx();

    // A null callback fails instanceof and lands in callback, so with either null a click only
    // dismisses.
    if (callback instanceof ConfirmCallback) {
      confirmCallback = (ConfirmCallback) callback;
    } else {
      this.callback = callback;
    }
  }

  private int getFiftyDpPx() {
    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
    // Rounds to the nearest pixel; density 2.625 gives 131.25, stored as 131.
    return Math.round(50 * metrics.density);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires window features to be requested before setContentView adds content, or it
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(TradingR.layout.castOrThrowSecurityException);
    setCanceledOnTouchOutside(true);

    rootLayout = findViewById(TradingR.id.createSecondaryAnimatorProvider);
    webView = findViewById(TradingR.id.UseContextualSerialization);
    checkboxLayout = findViewById(TradingR.id.layout_o7g1Pn8_2);
    checkBox = findViewById(TradingR.id.EdgeToEdgeImpl);
    primaryButton = findViewById(TradingR.id.AesCmacParameters);
    secondaryButton = findViewById(TradingR.id.getLongSupportMessage);

    // Both buttons share one listener, which tells them apart by view id.
    primaryButton.setOnClickListener(clickListener);
    secondaryButton.setOnClickListener(clickListener);

    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    webView.getSettings().setDomStorageEnabled(true);
    // JavaScript and DOM storage are turned on for whatever page loadUrl opens.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every page finish, so the checkbox row appears only once a page has loaded and
        // follows showCheckbox each time.
        checkboxLayout.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
      }
    });

    // Passing true also drops disk-cached files, so the page is fetched again rather than served
    // from an earlier dialog's cache.
    webView.clearCache(true);
    webView.clearHistory();

    String url;
    // The accessor is called twice; only a non-null object with access43200 true selects
    // decodeString(false), any other case selects decodeString(true), and the flag only switches
    // the reversal step.
    if (startFrameMonitoring.UserApiClientshippingAddresses2()
        .findIgnoreUnknownProperties() != null &&
        startFrameMonitoring.UserApiClientshippingAddresses2()
            .findIgnoreUnknownProperties().access43200) {
      Object[] decoded = new Object[1];
      decodeString(false, new int[]{}, new byte[]{}, decoded);
      // intern returns the canonical pooled instance of the equal string.
      url = ((String) decoded[0]).intern();
    } else {
      Object[] decoded = new Object[1];
      decodeString(true, new int[]{}, new byte[]{}, decoded);
      url = ((String) decoded[0]).intern();
    }
    webView.loadUrl(url);

    // Runs after every layout pass of rootLayout; once the decor view is taller than
    // heightOffsetPx, the window is cut to that height and the root and WebView switch to
    // wrap_content with weight 1 so they share what remains. With heightOffsetPx 2250, a 2300 px
    // decor view shrinks to 2250.
    rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      if (getWindow().getDecorView().getHeight() > (Integer) invokeHeightOffset(new Object[]{this}, -1764864782, 1764864782, (int) System.currentTimeMillis())) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current attributes first so that setting them back changes only the height.
        params.copyFrom(getWindow().getAttributes());
        params.height = (Integer) invokeHeightOffset(new Object[]{this}, -1764864782, 1764864782, (int) System.currentTimeMillis());
        getWindow().setAttributes(params);

        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rootParams.weight = 1;
        rootLayout.setLayoutParams(rootParams);

        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        webParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        webParams.weight = 1;
        webView.setLayoutParams(webParams);
      }
    });

    // A null or empty message leaves the secondary button's layout text in place.
    if (!TextUtils.isEmpty(messageText)) secondaryButton.setText(messageText);
    if (buttonMode == 1) primaryButton.setVisibility(View.GONE);
  }

  // Only the dialog in args[0] is used; the other arguments are ignored.
  public static Object invokeHeightOffset(Object[] args, int cmd, int modLg, int iteration) {
    return readHeightOffset(args);
  }

  private static Object readHeightOffset(Object[] args) {
    // args[0] must be a WindowAreaInfoTypeCompanion, or the cast throws ClassCastException.
    return ((WindowAreaInfoTypeCompanion) args[0]).heightOffsetPx;
  }

  // Decodes an obfuscated string into result[0]; the character transforms are looked up by reflection.
  private static void decodeString(boolean flag, int[] params, byte[] mask, Object[] result) {
    try {
      getErasedUpperBound holder = new getErasedUpperBound();

      // params must hold at least four ints: start offset, chunk length, subtraction key and
      // rotation count.
      int offset    = params[0];
      int length    = params[1];
      int keyA      = params[2];
      int keyB      = params[3];

      // First stage: every char of encodedChars is replaced by the result of a one-int reflected
      // method; a null array skips this stage.
      char[] local = encodedChars;
      Throwable error;
      decode: {
        if (local != null) {
          int n = local.length;
          char[] transformed1 = new char[n];
          int i = 0;
          while (i < n) {
            decodeCounterA = (decodeCounterB + 1) % 128;
            char decoded;
            try {
              Object[] args = {(int) local[i]};
              // Methods are cached under fixed integer keys, so the class lookup and getMethod run
              // only on first use of each key.
              Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709);
              if (method == null) {
                Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1443
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                    (char) (46078 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) (second - 1), name);
                method = decoderClass.getMethod((String) name[0], int.class);
                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method);
              }
              // invoke with a null receiver, so the looked-up method must be static.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              // Any failure leaves the labeled block and reaches the rethrow after it, skipping
              // the remaining stages.
              error = t;
              break decode;
            }
            transformed1[i] = decoded;
            i++;
            decodeCounterB = (decodeCounterA + 87) % 128;
          }
          local = transformed1;
        }

        // Extract the chunk
        char[] selected = new char[length];
        // Requires offset + length to be no more than the array length, or arraycopy throws.
        System.arraycopy(local, offset, selected, 0, length);

        // Second stage: each char is combined with the previous output char (prev), and mask[i]
        // chooses which of two two-int methods does it, so mask must be at least length long. If
        // decodeCounterA is 1, maskCheck is 86, which is even, so prev starts at 1.
        if (mask != null) {
          int maskCheck = decodeCounterA + 85;
          decodeCounterB = maskCheck % 128;
          char[] buffer;
          char prev;
          if (maskCheck % 2 == 0) {
            buffer = new char[length];
            holder.BuiltInFictitiousFunctionClassFactory = 0;
            prev = 1;
          } else {
            buffer = new char[length];
            holder.BuiltInFictitiousFunctionClassFactory = 0;
            prev = 0;
          }

          while (holder.BuiltInFictitiousFunctionClassFactory < length) {
            decodeCounterA = (decodeCounterB + 109) % 128;
            int ih = holder.BuiltInFictitiousFunctionClassFactory;
            char source = selected[holder.BuiltInFictitiousFunctionClassFactory];
            char decoded;
            if (mask[ih] == 1) {
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) source;
                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432);
                if (method == null) {
                  int classId = 998 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  float zero = PointF.length(0.0F, 0.0F);
                  Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classId,
                      51 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                      (char) (ExpandableListView.getPackedPositionGroup(0L) + 64611));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = decoderClass.getMethod((String) name[0], int.class, int.class);
                  TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            } else {
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) source;
                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126);
                if (method == null) {
                  method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(Color.argb(0, 0, 0, 0) + 1504,
                      Gravity.getAbsoluteGravity(0, 0) + 19,
                      (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                      .getMethod("", int.class, int.class);
                  TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            // Uses ih, captured before the index-advancing call, so the write goes to the position
            // just processed.
            buffer[ih] = decoded;
            // Chains each output char into the next one's computation.
            prev = buffer[holder.BuiltInFictitiousFunctionClassFactory];
            // Advances the holder's index
            try {
              Object[] args = {holder, holder};
              Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((fraction
                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 99,
                    53 - android.os.Process.getGidForName(""),
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getMethod("", Object.class, Object.class);
                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
          }
          selected = buffer;
        }

        // Rotate if needed
        if (keyB > 0) {
          int rotateCheck = decodeCounterB + 33;
          decodeCounterA = rotateCheck % 128;
          if (rotateCheck % 2 != 0) {
            char[] temp = new char[length];
            System.arraycopy(selected, 0, temp, 1, length);
            System.arraycopy(temp, 1, selected, length << keyB, keyB);
            System.arraycopy(temp, keyB, selected, 0, length + keyB);
          } else {
            // Rotates left by keyB, which must not exceed length: with length 5 and keyB 2,
            // "abcde" becomes "cdeab".
            char[] temp = new char[length];
            System.arraycopy(selected, 0, temp, 0, length);
            System.arraycopy(temp, 0, selected, length - keyB, keyB);
            System.arraycopy(temp, keyB, selected, 0, length - keyB);
          }
        }

        // Reverses the chunk, so "abc" becomes "cba".
        if (flag) {
          char[] temp = new char[length];
          holder.BuiltInFictitiousFunctionClassFactory = 0;
          while (holder.BuiltInFictitiousFunctionClassFactory < length) {
            temp[holder.BuiltInFictitiousFunctionClassFactory] = selected[length - holder.BuiltInFictitiousFunctionClassFactory - 1];
            holder.BuiltInFictitiousFunctionClassFactory++;
            decodeCounterA = (decodeCounterB + 85) % 128;
          }
          selected = temp;
        }

        // Subtracts keyA from every char, wrapping modulo 65536 through the char cast; 'd' (100)
        // with keyA 3 becomes 'a' (97).
        if (keyA > 0) {
          for (int i = 0; i < length; i++) {
            holder.BuiltInFictitiousFunctionClassFactory = i;
            selected[i] = (char) (selected[i] - keyA);
          }
        }

        result[0] = new String(selected);
        return;
      }
      // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
      // rethrown when present, letting callers see the original error.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      // The throw statement never completes normally; the RuntimeException return type only lets
      // the call be written after throw.
      throw sneakyThrow(t);
    }
  }

  // Builds a reflected method name from NAME_BYTES into out[0].
  private static void decodeBytes(byte x, short y, short z, Object[] out) {
    // Size, read position and starting value come from the three arguments; with all three 0, len
    // is 1, so the loop stores base once and returns before reading NAME_BYTES.
    int len = 1 - (z * 3);
    int pos = 3 - (x * 4);
    int base = 120 - (y * 3);

    byte[] arr = new byte[len];
    int index = 0;

    if (NAME_BYTES == null) {
      index = 0;
      base = len + -base;
    }

    while (true) {
      int next = index + 1;
      arr[index] = (byte) base;
      pos++;
      if (next == len) {
        // This constructor uses 0 as the high byte of each char, so every byte maps to one char in
        // 0..255.
        out[0] = new String(arr, 0);
        return;
      }
      // Each later byte is the previous value minus the next NAME_BYTES entry, reading from one
      // past the starting position.
      base = base + -NAME_BYTES[pos];
      index = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged without
    // a throws clause.
    throw (T) thrown;
  }

  static {
    // Runs once when the class loads, before any decodeString call, so the counters start at 0 and
    // 1.
    decodeCounterA = 0;
    decodeCounterB = 1;
    encodedChars = new char[] {};
  }
}
