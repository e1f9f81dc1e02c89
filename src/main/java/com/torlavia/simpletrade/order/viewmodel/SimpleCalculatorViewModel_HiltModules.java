/*
 * Produces a key string at run time by decoding stored character data instead of returning a
 * literal. provideKey picks one of two parameter sets from the parity of a counter, passes them to
 * decodeChars, and interns the string it gets back. decodeChars sends each character through a
 * static method found by reflection, then may rotate and reverse the array. The reflected methods
 * are cached in ReflectionCache.methods under fixed int ids. decodeBytes supplies the name of the
 * per-character method. The counter fields are static and shared by every call.
 */
package com.torlavia.simpletrade.order.viewmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class SimpleCalculatorViewModel_HiltModules {
  public final static class KeyModule {
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    /**
     * loopCounter and loopState feed each other: each is set to the other plus a constant, mod
     * 128, so both stay within 0..127.
     */
    private static int loopCounter;
    private static int loopState;
    /**
     * callCounter is derived from callState plus a constant, mod 128; callState itself is assigned
     * only in the static block.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Passed as the second int argument to the reflected per-character method, alongside each
     * shifted character.
     */
    private static int charKey;

    static {
      byteSeed = 237;
      loopCounter = 0;
      loopState = 1;
      callCounter = 0;
      callState = 1;
      charKey = 1398395516;
    }

    // Decodes and returns the interned key string.
    public static String provideKey() {
      int unused = 2 % 2;
      // Because callState is only ever 1, round is 1 + 55 = 56, which is even, so the else branch
      // supplies the parameters.
      int round = callState + 55;
      callCounter = round % 128;
      Object decoded;
      if (round % 2 != 0) {
        int offset = 54 << (ViewConfiguration.getScrollBarSize() >>> 76);
        int rotation = TextUtils.indexOf("", '8', 0) * 70;
        int length = 21 << (ViewConfiguration.getScrollBarFadeDuration() >> 76);
        char[] source = {};
        Object[] out = new Object[1];
        decodeChars(offset, rotation, true, length, source, out);
        decoded = out[0];
      } else {
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 121;
        int rotation = 24 - TextUtils.indexOf("", '0', 0);
        int length = 64 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] source = {};
        Object[] out = new Object[1];
        decodeChars(offset, rotation, false, length, source, out);
        decoded = out[0];
      }
      // intern returns the pooled canonical instance, so repeated calls give the same String
      // reference for equal contents.
      String key = ((String) decoded).intern();
      // With callState at 1, nextRound is 1 + 15 = 16, which is even, so the key is returned.
      int nextRound = callState + 15;
      callCounter = nextRound % 128;
      if (nextRound % 2 != 0) {
        throw null;
      }
      return key;
    }

    // Shifts, deciphers via reflection, rotates and optionally reverses the characters; stores the result in out[0].
    private static void decodeChars(int offset, int rotation, boolean reverse, int length, char[] source, Object[] out) {
      try {
        int unused = 2 % 2;
        // CipherState carries index, current character and rotation between this loop and the
        // reflected helpers, which receive the same instance as both arguments.
        CipherState state = new CipherState();
        char[] result = new char[length];
        state.index = 0;
        while (true) {
          Throwable failure;
          decode: {
            // Nothing in this method increments state.index; ending the loop depends on the helper
            // invoked with (state, state) below changing it.
            if (state.index < length) {
              int round = loopState + 51;
              loopCounter = round % 128;
              int parity = round % 2;
              state.current = source[state.index];
              // The offset is added before deciphering; for example, offset 121 and a source char
              // of 5 give 126.
              result[state.index] = (char) (offset + state.current);
              int position = state.index;
              char encoded = result[position];
              int key = charKey;
              char decodedChar;
              try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = (int) encoded;
                // On a cache miss the class is loaded through ReflectionCache.loadClass and the
                // method name comes from decodeBytes; the Method is then cached so later
                // characters skip the lookup.
                Object method = ReflectionCache.methods.get(-126473159);
                if (method == null) {
                  Class cipherClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 655,
                      59 - (ViewConfiguration.getScrollBarSize() >> 8),
                      (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11422));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                  method = cipherClass.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(-126473159, method);
                }
                // The null receiver means a static call, and the returned Character is unboxed
                // into the result.
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Leaving the labelled block jumps straight to the unwrap-and-rethrow code after
                // it.
                failure = e;
                break decode;
              }
              result[position] = decodedChar;
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(-582734498);
                if (method == null) {
                  int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1466;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class) ReflectionCache.loadClass(classId,
                      39 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      (char) View.combineMeasuredStates(0, 0)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-582734498, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              int nextRound = loopCounter + 33;
              loopState = nextRound % 128;
              int nextParity = nextRound % 2;
              continue;
            }
            // This is a left rotation: with length 5, rotation 2 and "abcde", copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2], giving "cdeab".
            if (rotation > 0) {
              state.rotation = rotation;
              char[] copy = new char[length];
              System.arraycopy(result, 0, copy, 0, length);
              System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
              System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // The reversed copy replaces result only once the index reaches length.
            if (reverse) {
              char[] reversed = new char[length];
              state.index = 0;
              while (true) {
                if (state.index >= length) {
                  result = reversed;
                  break;
                }
                int round = loopCounter + 75;
                loopState = round % 128;
                if (round % 2 == 0) {
                  reversed[state.index] = result[length - state.index >> 1];
                  try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-582734498);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1467,
                          38 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                          (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-582734498, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                }
                // This mirrors the array; with length 4, index 0 reads result[3] and index 3 reads
                // result[0].
                reversed[state.index] = result[length - state.index - 1];
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.methods.get(-582734498);
                  if (method == null) {
                    int classId = 1465 - ImageFormat.getBitsPerPixel(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(classId,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-582734498, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
            }
            out[0] = new String(result);
            return;
          }
          // Exceptions thrown inside a reflected method arrive wrapped, so the cause is rethrown
          // when present, and otherwise the failure itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // Lets checked throwables leave a method that declares none.
        throw rethrowUnchecked(thrown);
      }
    }

    // Builds a string from encodedBytes and stores it in out[0].
    private static void decodeBytes(int start, short seed, int count, Object[] out) {
      // position is incremented before each read, so the first byte read is source[4 - start*4];
      // with start 0 that is source[4].
      int position = 3 - start * 4;
      byte[] source = encodedBytes;
      // value is a running sum, and each stored byte keeps only the low 8 bits of the total so
      // far.
      int value = 107 - seed * 3;
      int last = count * 3;
      // The array holds count*3 + 1 bytes; the first value is written before anything is read, so
      // count 0 produces one byte and never touches source.
      byte[] bytes = new byte[last + 1];
      int index = -1;
      if (source == null) {
        index = -1;
        value = position + value;
      }
      while (true) {
        index++;
        bytes[index] = (byte) value;
        if (index == last) {
          // With a high byte of 0, this String constructor maps each byte b to the char (b &
          // 0xff).
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        value = source[position] + value;
      }
    }

    /**
     * The cast to the erased type variable T is unchecked, so any throwable passes through without
     * a throws clause; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
