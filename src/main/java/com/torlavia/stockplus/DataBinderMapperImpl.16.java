package com.torlavia.stockplus;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import guard.ClassResolver;
import guard.DecodeState;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Binding variable names keyed by their BR ids; some names are stored encoded.
  static final class BindingKeys {
    private static char keyC;
    private static char keyA;
    private static char keyD;
    private static char keyB;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    static final SparseArray<String> keys;

    static {
      nameSeed = 189;
      decodeCounterA = 0;
      decodeCounterB = 1;
      initCounterA = 0;
      initCounterB = 1;
      initKeys();
      keys = new SparseArray<>(88);
      keys.put(0, "_all");
      keys.put(1, "account");
      keys.put(2, "adapter");
      int length3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
      char[] encoded3 = {};
      Object[] result3 = new Object[1];
      decode(length3, encoded3, result3);
      keys.put(3, ((String) result3[0]).intern());
      keys.put(4, "applyExchangeRate");
      keys.put(5, "applyExtendedTrade");
      keys.put(6, "bottomSheetTitle");
      keys.put(7, "checkagreement");
      keys.put(8, "checked");
      keys.put(9, "checknotice");
      keys.put(10, "clickHandler");
      keys.put(11, "confirm_title");
      keys.put(12, "containExtendedTrade");
      keys.put(13, "currencyType");
      keys.put(14, "dashboard");
      keys.put(15, "data");
      int length16 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
      char[] encoded16 = {};
      Object[] result16 = new Object[1];
      decode(length16, encoded16, result16);
      keys.put(16, ((String) result16[0]).intern());
      int length17 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
      char[] encoded17 = {};
      Object[] result17 = new Object[1];
      decode(length17, encoded17, result17);
      keys.put(17, ((String) result17[0]).intern());
      keys.put(18, "description");
      keys.put(19, "disable_account_password");
      keys.put(20, "display_account");
      keys.put(21, "enableAgree");
      keys.put(22, "enableAgreeAll");
      keys.put(23, "enableAgreeButton");
      keys.put(24, "enableCancel");
      keys.put(25, "enableCountry");
      keys.put(26, "enableForeignStock");
      keys.put(27, "enableLoan");
      keys.put(28, "enableSyncAgree");
      keys.put(29, "enableTerm");
      keys.put(30, "enabledDnLogin");
      keys.put(31, "enabledIdLogin");
      keys.put(32, "enabledKakaoLogin");
      keys.put(33, "enabledKakaotalkLogin");
      keys.put(34, "enabledNextButton");
      keys.put(35, "feesType");
      keys.put(36, "firm_name");
      keys.put(37, "handler");
      keys.put(38, "input");
      keys.put(39, "inputs");
      keys.put(40, "isBuy");
      keys.put(41, "isBuyOrder");
      keys.put(42, "isCancelEnabled");
      keys.put(43, "isCanceled");
      keys.put(44, "isDisabled");
      keys.put(45, "isLoan");
      keys.put(46, "isModifyEnabled");
      keys.put(47, "isObservePrice");
      keys.put(48, "isReservation");
      keys.put(49, "isReservationCancelEnabled");
      keys.put(50, "isSelectedLocal");
      keys.put(51, "isSell");
      keys.put(52, "isSimple");
      keys.put(53, "isWithoutPrice");
      keys.put(54, "is_login");
      keys.put(55, "is_reservation_cancel");
      keys.put(56, "item");
      keys.put(57, "login_text");
      keys.put(58, "logo_image");
      int length59 = 6 - MotionEvent.axisFromString("");
      char[] encoded59 = {};
      Object[] result59 = new Object[1];
      decode(length59, encoded59, result59);
      keys.put(59, ((String) result59[0]).intern());
      keys.put(60, "nextEnabled");
      keys.put(61, "numberKeypad");
      keys.put(62, "order");
      keys.put(63, "order_number");
      keys.put(64, "order_option");
      keys.put(65, "order_price");
      keys.put(66, "order_type");
      keys.put(67, "pair_data");
      keys.put(68, "price");
      keys.put(69, "priceColor");
      keys.put(70, "profit");
      keys.put(71, "");
      keys.put(72, "quantity_value");
      int length73 = 10 - Color.red(0);
      char[] encoded73 = {};
      Object[] result73 = new Object[1];
      decode(length73, encoded73, result73);
      keys.put(73, ((String) result73[0]).intern());
      int length74 = TextUtils.lastIndexOf("", '0', 0) + 11;
      char[] encoded74 = {};
      Object[] result74 = new Object[1];
      decode(length74, encoded74, result74);
      keys.put(74, ((String) result74[0]).intern());
      keys.put(75, "subButtonText");
      keys.put(76, "tag");
      keys.put(77, "theme");
      int length78 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
      char[] encoded78 = {};
      Object[] result78 = new Object[1];
      decode(length78, encoded78, result78);
      keys.put(78, ((String) result78[0]).intern());
      keys.put(79, "total_order_price");
      keys.put(80, "total_order_price_krw");
      keys.put(81, "uiState");
      keys.put(82, "view");
      keys.put(83, "viewModel");
      keys.put(84, "viewState");
      keys.put(85, "viewstate");
      keys.put(86, "");
      keys.put(87, "");
      int counter = initCounterA + 75;
      initCounterB = counter % 128;
      int parity = counter % 2;
    }

    // Decodes a char-pair block cipher (16 rounds per pair) and stores the first length chars in result[0].
    private static void decode(int length, char[] encoded, Object[] result) {
      try {
        int pad = 2 % 2;
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
          int counter = decodeCounterA + 99;
          decodeCounterB = counter % 128;
          int parity = counter % 2;
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            rounds: {
              if (round < 16) {
                int counterStep = decodeCounterB + 67;
                decodeCounterA = counterStep % 128;
                int parityStep = counterStep % 2;
                char right = pair[1];
                char left = pair[0];
                int mixed = left + sum
                    ^ (left << 4) + (char) (int) (keyA ^ 0xea3e5308874d9d2eL);
                int shifted = left >>> 5;
                char shiftKey = keyB;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) shiftKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Object method = ClassResolver.methodCache.get(1414262073);
                  if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class resolved = (Class) ClassResolver.resolveClass((complexToFloat
                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 287,
                        22 - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (17865 - Color.argb(0, 0, 0, 0)));
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b2, (byte) b2, name);
                    method = resolved.getMethod((String) name[0], int.class, int.class, int.class,
                        int.class);
                    ClassResolver.methodCache.put(1414262073, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break rounds;
                }
                pair[1] = charValue;
                char first = pair[0];
                int mixedRight = charValue + sum ^ (charValue << 4)
                    + (char) (int) (keyC ^ 0xea3e5308874d9d2eL);
                int shiftedRight = charValue >>> 5;
                char shiftKeyRight = keyD;
                char decodedLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) shiftKeyRight;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) first;
                  Object method = ClassResolver.methodCache.get(1414262073);
                  if (method == null) {
                    Class resolved = (Class) ClassResolver.resolveClass(Color.argb(0,
                        0, 0, 0) + 287, View.resolveSize(0, 0) + 21,
                        (char) (17865 - TextUtils.indexOf("", "")));
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b2, (byte) b2, name);
                    method = resolved.getMethod((String) name[0], int.class, int.class, int.class,
                        int.class);
                    ClassResolver.methodCache.put(1414262073, method);
                  }
                  decodedLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break rounds;
                }
                pair[0] = decodedLeft;
                sum -= 40503;
                round++;
                continue;
              }
              decoded[state.index] = pair[0];
              decoded[state.index + 1] = pair[1];
              try {
                Object[] args = {state, state};
                Object method = ClassResolver.methodCache.get(-1543416063);
                if (method == null) {
                  int first = -1 - TextUtils.indexOf("", '0', 0, 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ClassResolver.resolveClass(first,
                      28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      (char) View.MeasureSpec.getMode(0)))
                      .getMethod("", Object.class, Object.class);
                  ClassResolver.methodCache.put(-1543416063, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              int counterStep = decodeCounterB + 11;
              decodeCounterA = counterStep % 128;
              if (counterStep % 2 != 0) {
                int parityStep = 4 % 2;
              }
              break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        result[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKeys() {
      keyD = '\u37a8';
      keyC = '\u6daf';
      keyA = '\u0273';
      keyB = '\u24af';
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void decodeName(int lengthArg, byte seedArg, byte indexArg, Object[] out) {
      int value = seedArg * 3 + 98;
      byte[] source = nameBytes;
      int tripled = lengthArg * 3;
      int position = indexArg * 3 + 4;
      byte[] bytes = new byte[1 - tripled];
      int last = 0 - tripled;
      int index = -1;
      if (source == null) {
        position++;
        value += last;
      }
      while (true) {
        index++;
        bytes[index] = (byte) value;
        if (index == last) {
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[position];
        position++;
        value += delta;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class TypeIndex {
    static final HashMap<String, Integer> typeIndex;

    static {
      typeIndex = new HashMap<String, Integer>(719);
    }
  }
}
