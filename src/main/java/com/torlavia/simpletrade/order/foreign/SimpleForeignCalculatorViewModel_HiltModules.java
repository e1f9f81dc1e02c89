/*
 * Builds a string at run time by turning an array of encoded characters into text through helper
 * methods found by reflection. decodedValue picks a seed from the double-tap timeout, passes it to
 * set, and interns the string set returns. set makes two passes over one shared DecodeState: the
 * first turns each character into a masked long through one reflected method, and the second
 * narrows each long to a char. A second reflected method is called after each element in both
 * passes. init builds each reflected method's name from the payload table, and
 * ReflectiveLookup.methodCache stores the resolved methods by integer id.
 */
package com.torlavia.simpletrade.order.foreign;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectiveLookup;

public final class SimpleForeignCalculatorViewModel_HiltModules {

  public static final class KeyModule {
      private static final byte[] payload = {};

      private static final int seed;

      private static int cursor;

      private static int lastCursor;

      private static int baseIndex;

      private static int nextIndex;

      private static long key;

      static {
          seed = 192;
          cursor = 0;
          lastCursor = 1;
          baseIndex = 0;
          nextIndex = 1;
          key = 2997338230752237451L;
      }

      public static String decodedValue() {
          int i = 2 % 2;
          // With baseIndex at its initial 0 the counter is 89, which is odd, so the else branch
          // runs; nextIndex becomes 89 % 128 = 89.
          int counter = baseIndex + 89;
          nextIndex = counter % 128;
          Object decoded;
          if (counter % 2 == 0) {
              int seedKey = ViewConfiguration.getDoubleTapTimeout() * 74 + 57259;
              char[] encoded = {};
              Object[] out = new Object[1];
              set(seedKey, encoded, out);
              decoded = out[0];
          } else {
              // Shifting the timeout right by 16 gives 0 for any value below 65536, so the seed is
              // then 57259.
              int seedKey = 57259 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              char[] encoded = {};
              Object[] out = new Object[1];
              set(seedKey, encoded, out);
              decoded = out[0];
          }
          // The cast fails with ClassCastException if set stored anything but a String; intern
          // returns the pooled instance, so repeated calls share one object.
          return ((String) decoded).intern();
      }

      // Decodes the encoded characters into a string, using helper methods resolved by reflection.
      private static void set(int seedKey, char[] encoded, Object[] out) {
          try {
              int i = 2 % 2;
              DecodeState state = new DecodeState();
              state.key = seedKey;
              int length = encoded.length;
              long[] values = new long[length];
              state.index = 0;
              Throwable failure;
              while (true) {
                  // The first pass ends only when state.index reaches encoded.length; nothing in
                  // this method increments it, so progress depends on the reflected calls that
                  // receive state.
                  if (state.index >= encoded.length) {
                      char[] chars = new char[length];
                      state.index = 0;
                      while (true) {
                          if (state.index >= encoded.length) {
                              out[0] = new String(chars);
                              return;
                          }
                          int counter = cursor + 49;
                          lastCursor = counter % 128;
                          int parity = counter % 2;
                          chars[state.index] = (char) (int) values[state.index];
                          try {
                              Object[] args = {state, state};
                              // On a cache miss the class and method are resolved once and stored,
                              // so later elements reuse the same Method.
                              Object method = ReflectiveLookup.methodCache.get(801759352);
                              if (method == null) {
                                  // Thread priorities lie between -20 and 19, so adding 20 and
                                  // shifting right by 6 gives 0 and the class id is 1293.
                                  int classId = 1293 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                  Class target = (Class) ReflectiveLookup.loadClass(classId,
                                          (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4,
                                          (char) (22757 - KeyEvent.keyCodeFromString("")));
                                  byte base = (byte) 0;
                                  byte position = (byte) base;
                                  Object[] name = new Object[1];
                                  init(base, position, (byte) position, name);
                                  method = target.getMethod((String) name[0], Object.class, Object.class);
                                  ReflectiveLookup.methodCache.put(801759352, method);
                              }
                              ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                              failure = thrown;
                              break;
                          }
                      }
                      break;
                  }
                  int counter = cursor + 69;
                  lastCursor = counter % 128;
                  int parity = counter % 2;
                  // The index is copied before the reflected calls, so the result lands in the
                  // slot of the character just read even if those calls move state.index.
                  int slot = state.index;
                  char current = encoded[state.index];
                  long raw;
                  try {
                      Object[] args = new Object[3];
                      args[2] = state;
                      args[1] = state;
                      args[0] = (int) current;
                      Object method = ReflectiveLookup.methodCache.get(570271308);
                      if (method == null) {
                          // getMinVolume returns 0.0, so both sign tests give 0 and the class
                          // arguments are 998 and 51.
                          float minVolume = AudioTrack.getMinVolume();
                          float otherMinVolume = AudioTrack.getMinVolume();
                          Class target = (Class) ReflectiveLookup.loadClass(998
                                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                  (otherMinVolume > 0.0F ? 1 : otherMinVolume == 0.0F ? 0 : -1) + 51,
                                  (char) (64611 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                          byte base = (byte) 1;
                          byte position = (byte) (base - 1);
                          Object[] name = new Object[1];
                          init(base, position, (byte) position, name);
                          method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                          ReflectiveLookup.methodCache.put(570271308, method);
                      }
                      raw = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                      failure = thrown;
                      break;
                  }
                  // The mask depends only on key, which nothing here reassigns, so every element
                  // is XORed with the same value.
                  values[slot] = raw ^ (key ^ 0x77e78d67f0f91710L);
                  try {
                      Object[] args = {state, state};
                      Object method = ReflectiveLookup.methodCache.get(801759352);
                      if (method == null) {
                          // These expressions come to 1293 and 4, the same first two arguments
                          // used for this id in the second pass.
                          Class target = (Class) ReflectiveLookup.loadClass(Color.argb(0,
                                  0, 0, 0) + 1293, View.getDefaultSize(0, 0) + 4,
                                  (char) (ImageFormat.getBitsPerPixel(0) + 22758));
                          byte base = (byte) 0;
                          byte position = (byte) base;
                          Object[] name = new Object[1];
                          init(base, position, (byte) position, name);
                          method = target.getMethod((String) name[0], Object.class, Object.class);
                          ReflectiveLookup.methodCache.put(801759352, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                  } catch (Throwable thrown) {
                      failure = thrown;
                  }
                  break;
              }
              // Exceptions thrown by a reflected method arrive wrapped in
              // InvocationTargetException, so a non-null cause is thrown in place of the wrapper.
              Throwable cause = failure.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw failure;
          } catch (Throwable undeclared) {
              // Everything caught here, including the rethrown cause, leaves through rethrow
              // unchecked, so set declares no checked exceptions.
              throw rethrow(undeclared);
          }
      }

      // Builds a method name from the payload table.
      private static void init(byte base, int position, int count, Object[] out) {
          byte[] table = payload;
          // With count 0, span and last are 0 and bytes has length 1, so the loop stores the
          // starting value and returns at pos 0 without reading the table; an empty payload is
          // then never indexed.
          int index = position * 3 + 4;
          int value = 109 - base * 4;
          int span = count * 3;
          byte[] bytes = new byte[1 - span];
          int last = 0 - span;
          int pos;
          if (table == null) {
              pos = 0;
              value += last;
              index++;
          } else {
              pos = 0;
          }
          while (true) {
              bytes[pos] = (byte) value;
              if (pos == last) {
                  // This String constructor puts the high byte 0 in the top 8 bits of each char,
                  // so each byte becomes a character from 0 to 255.
                  out[0] = new String(bytes, 0);
                  return;
              }
              pos++;
              value += table[index];
              index++;
          }
      }

      /**
       * T is inferred at the call site, which lets a checked Throwable escape without a throws
       * clause; the RuntimeException return type lets callers write throw rethrow(...) even though
       * the method never returns normally.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
      }
  }

}
