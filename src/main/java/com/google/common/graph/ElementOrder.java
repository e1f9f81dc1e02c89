/*
 * Describes how a graph orders its elements: one of four kinds plus a comparator that only the
 * SORTED kind carries. Factories pair each kind with its comparator, equality and hashing cover
 * both parts, and createMap picks a HashMap, LinkedHashMap or TreeMap from the kind. Most methods
 * also step the static counters sIndex and sOffset modulo 128 and branch on their parity, so some
 * paths depend on calls made earlier by any instance. toString gets one label through
 * decodeString, which builds characters through helper methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package com.google.common.graph;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import o.ReflectionCache;
import o.DecodeState;

public final class ElementOrder<T> {
   private static final int keySeed = 69;
   /**
    * Source bytes read by decodeName; each byte after the first is subtracted from a running
    * value.
    */
   private static final byte[] encodedBytes = new byte[] {};
   /**
    * tempIndex and tempOffset are static counters stepped only by decodeString and shared by every
    * call.
    */
   private static int tempIndex = 0;
   private static int tempOffset = 1;
   /**
    * sIndex and sOffset are static counters shared by all instances, stepped by the factories and
    * instance methods.
    */
   private static int sIndex = 0;
   private static int sOffset = 1;
   /**
    * Mixed into every decoded value in decodeString, by multiplication or XOR depending on counter
    * parity.
    */
   private static long keyMask = -2089353073047664882L;
   private final ElementOrder.Type type;
   private final Comparator<T> comparator;

   // Rebuilds a string from its encoded characters using helper methods that are looked up reflectively.
   private static void decodeString(int key, char[] chars, Object[] out) {
      try {
         int unused = 2 % 2;
         DecodeState state = new DecodeState();
         state.key = key;
         int length = chars.length;
         long[] decoded = new long[length];
         state.index = 0;

         // The loop never increments state.index itself, so it relies on the cached helper under
         // key 801759352 to advance it after each character.
         while (state.index < chars.length) {
            int counter = tempIndex + 121;
            tempOffset = counter % 128;
            Throwable failure;
            step: {
               // Both branches call the same helpers but combine the result with keyMask in
               // different ways, so the counter parity changes the decoded value.
               if (counter % 2 == 0) {
                  int position = state.index;
                  char encoded = chars[state.index];
                  long value;
                  try {
                     Object[] args = new Object[3];
                     args[2] = state;
                     args[1] = state;
                     args[0] = (int) encoded;
                     // A lookup that misses loads the helper class, builds the method name with
                     // decodeName, resolves the method with the matching signature and caches it
                     // under the same key. Later calls reuse the cached Method.
                     Object method = ReflectionCache.methodCache.get(570271308);
                     if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(997
                              - TextUtils.lastIndexOf("", '0', 0), 51 - TextUtils.getOffsetBefore("", 0),
                              (char) (64611 - View.combineMeasuredStates(0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(570271308, method);
                     }
                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break step;
                  }
                  // Multiplies the helper's long by keyMask times a constant; overflow wraps
                  // silently, as long arithmetic does.
                  decoded[position] = value * (keyMask * 8640029887697590032L);

                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methodCache.get(801759352);
                     if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 1294;
                        int groupId = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                              groupId,
                              (char) (22758
                              - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(801759352, method);
                     }
                     ((Method) method).invoke(null, args);
                     // Skips the failure handling below, so the loop reaches it only when a helper
                     // call has thrown.
                     continue;
                  } catch (Throwable t) {
                     failure = t;
                  }
               } else {
                  int position = state.index;
                  char encoded = chars[state.index];
                  long value;
                  try {
                     Object[] args = new Object[3];
                     args[2] = state;
                     args[1] = state;
                     args[0] = (int) encoded;
                     Object method = ReflectionCache.methodCache.get(570271308);
                     if (method == null) {
                        int classId = MotionEvent.axisFromString("") + 999;
                        int groupId = 51 - ExpandableListView.getPackedPositionType(0L);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionCache.loadClass(classId,
                              groupId,
                              (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                              + 64611));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(570271308, method);
                     }
                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break step;
                  }
                  // Odd counters XOR instead of multiplying, using a mask derived from keyMask.
                  decoded[position] = value ^ (keyMask ^ 0x77e78d67f0f91710L);

                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methodCache.get(801759352);
                     if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(1293
                              - TextUtils.indexOf("", "", 0, 0), 3 - ImageFormat.getBitsPerPixel(0),
                              (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22757));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(801759352, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable t) {
                     failure = t;
                  }
               }
            }

            // Reflective calls wrap a helper's exception in an InvocationTargetException, so the
            // cause is rethrown when present; otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }

         char[] result = new char[length];
         // The index is reset so the second pass can use the same helper to walk the array again
         // from the start.
         state.index = 0;
         int counter = tempIndex + 39;
         tempOffset = counter % 128;
         if (counter % 2 == 0) {
            int filler = 2 % 4;
         }

         while (state.index < chars.length) {
            int next = tempOffset + 37;
            tempIndex = next % 128;
            int parity = next % 2;
            // The cast keeps only the low 16 bits of each decoded long.
            result[state.index] = (char) (int) decoded[state.index];

            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methodCache.get(801759352);
               if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                        + 1293, 4 - View.MeasureSpec.getSize(0),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22757));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(801759352, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw t;
            }
         }

         // The string has the same length as the input array, so an empty input yields an empty
         // string.
         out[0] = new String(result);
      } catch (Throwable undeclared) {
         // Rethrows any checked throwable unchanged through the generic rethrow, so the method
         // needs no throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Enforces that the SORTED kind comes with a comparator and the other kinds do not, throwing
    * IllegalStateException otherwise. For example, sorted(null) gives sorted 1 and hasComparator
    * 0, so it throws.
    */
   private ElementOrder(ElementOrder.Type type, Comparator<T> comparator) {
      this.type = type;
      this.comparator = comparator;
      int sorted = type == ElementOrder.Type.SORTED ? 1 : 0;
      int hasComparator = 0;
      // With a comparator, an odd counter leaves hasComparator at 1. With sIndex 0, counter is 91
      // and hasComparator becomes 1, which matches a SORTED kind.
      if (comparator != null) {
         int counter = sIndex + 91;
         sOffset = counter % 128;
         if (counter % 2 == 0) {
            hasComparator = 1;
         }
         hasComparator ^= 1;
         int unused = 2 % 2;
      }
      if (sorted == hasComparator) {
         int counter = sIndex + 95;
         sOffset = counter % 128;
         int parity = counter % 2;
         return;
      }
      int counter = sOffset + 77;
      sIndex = counter % 128;
      int parity = counter % 2;
      int unused = 2 % 2;
      throw new IllegalStateException();
   }

   /**
    * Like stable and insertion, this factory passes a null comparator, so the constructor accepts
    * it only because the kind is not SORTED.
    */
   public static <S> ElementOrder<S> unordered() {
      int unused = 2 % 2;
      ElementOrder order = new ElementOrder(ElementOrder.Type.UNORDERED, null);
      int counter = sIndex + 57;
      sOffset = counter % 128;
      int parity = counter % 2;
      return order;
   }

   public static <S> ElementOrder<S> stable() {
      int unused = 2 % 2;
      ElementOrder order = new ElementOrder(ElementOrder.Type.STABLE, null);
      int counter = sIndex + 51;
      sOffset = counter % 128;
      int parity = counter % 2;
      return order;
   }

   public static <S> ElementOrder<S> insertion() {
      int unused = 2 % 2;
      ElementOrder order = new ElementOrder(ElementOrder.Type.INSERTION, null);
      int counter = sOffset + 91;
      sIndex = counter % 128;
      if (counter % 2 != 0) {
         int filler = 15 / 0;
      }

      return order;
   }

   /**
    * Limited to Comparable element types, so the comparator from Ordering.natural() can compare
    * any two elements.
    */
   public static <S extends Comparable<? super S>> ElementOrder<S> natural() {
      int unused = 2 % 2;
      ElementOrder order = new ElementOrder(ElementOrder.Type.SORTED, Ordering.natural());
      int counter = sOffset + 99;
      sIndex = counter % 128;
      int parity = counter % 2;
      return order;
   }

   /**
    * The comparator is stored as given; a null one is rejected by the constructor because the kind
    * is SORTED.
    */
   public static <S> ElementOrder<S> sorted(Comparator<S> comparator) {
      int unused = 2 % 2;
      ElementOrder order = new ElementOrder(ElementOrder.Type.SORTED, comparator);
      int counter = sIndex + 93;
      sOffset = counter % 128;
      int parity = counter % 2;
      return order;
   }

   public final ElementOrder.Type type() {
      int unused = 2 % 2;
      int counter = sIndex + 119;
      sOffset = counter % 128;
      int parity = counter % 2;
      ElementOrder.Type type = this.type;
      if (parity == 0) {
         int filler = 96 / 0;
      }

      return type;
   }

   /**
    * Only SORTED orders hold a comparator, so callers must check type() first or handle the
    * UnsupportedOperationException.
    */
   public final Comparator<T> comparator() {
      int unused = 2 % 2;
      int counter = sOffset + 101;
      sIndex = counter % 128;
      int parity = counter % 2;
      if (this.comparator != null) {
         int next = sIndex + 109;
         sOffset = next % 128;
         if (next % 2 == 0) {
            int filler = 9 / 0;
         }

         return this.comparator;
      } else {
         throw new UnsupportedOperationException("This ordering does not define a comparator.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      int unused = 2 % 2;
      int offset = sOffset;
      int counter = offset + 7;
      int index = counter % 128;
      sIndex = index;
      boolean same;
      if (counter % 2 != 0) {
         same = other == this;
      } else {
         same = other == this;
      }

      // Identity comes first, so an order always equals itself whatever the counters hold.
      if (same) {
         return true;
      } else if (!(other instanceof ElementOrder)) {
         index += 33;
         sOffset = index % 128;
         if (index % 2 == 0) {
            throw null;
         } else {
            return false;
         }
      } else {
         ElementOrder that = (ElementOrder) other;
         // With the same kind, comparators are compared by reference first and then through the
         // comparator's own equals. A null comparator on this side equals only another null.
         if (this.type == that.type) {
            offset += 83;
            int next = offset % 128;
            sIndex = next;
            int parity = offset % 2;
            if (this.comparator == that.comparator) {
               return true;
            } else {
               int check = next + 77;
               sOffset = check % 128;
               if (check % 2 == 0) {
                  throw null;
               } else if (this.comparator != null) {
                  next += 25;
                  sOffset = next % 128;
                  int nextParity = next % 2;
                  return this.comparator.equals(that.comparator);
               } else {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int unused = 2 % 2;
      int counter = sIndex + 95;
      sOffset = counter % 128;
      int parity = counter % 2;
      // Both branches hash the same two-element array, so the result does not depend on the
      // counter. It stays consistent with equals as long as equal comparators hash equally.
      if (parity == 0) {
         Object[] fields = new Object[2];
         fields[0] = this.type;
         fields[1] = this.comparator;
         return Arrays.hashCode(fields);
      }
      return Arrays.hashCode(new Object[]{this.type, this.comparator});
   }

   @Override
   public final String toString() {
      int unused = 2 % 2;
      // The helper is built from the runtime simple class name, so the output names the concrete
      // class.
      MoreObjects.ToStringHelper helper = new MoreObjects.ToStringHelper(this.getClass().getSimpleName(), null);
      int key = 47711 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      char[] encoded = new char[]{};
      Object[] decoded = new Object[1];
      // The label for the kind is decoded at each call and then interned.
      decodeString(key, encoded, decoded);
      MoreObjects.ToStringHelper result = helper.add(((String) decoded[0]).intern(), this.type);
      Comparator<T> comparator = this.comparator;
      // Unordered, stable and insertion orders print no comparator entry.
      if (comparator != null) {
         int counter = sIndex + 15;
         sOffset = counter % 128;
         int parity = counter % 2;
         result.add("comparator", comparator);
         int next = sIndex + 71;
         sOffset = next % 128;
         int nextParity = next % 2;
      }

      return result.toString();
   }

   /**
    * The map's iteration order follows this order's kind: HashMap for UNORDERED, LinkedHashMap for
    * STABLE, TreeMap for SORTED. Maps.capacity sizes the hash-based maps so that expectedSize
    * entries fit without a resize.
    */
   final <K extends T, V> Map<K, V> createMap(int expectedSize) {
      int unused = 2 % 2;
      int counter = sIndex + 65;
      sOffset = counter % 128;
      switch (this.type) {
         case UNORDERED:
            return new HashMap<>(Maps.capacity(expectedSize));
         case STABLE:
            return new LinkedHashMap<>(Maps.capacity(expectedSize));
         default:
            int next = sOffset + 13;
            sIndex = next % 128;
            // On odd counter values no further type is given a linked map.
            if (next % 2 == 0 && this.type == ElementOrder.Type.INSERTION) {
               return new LinkedHashMap<>(Maps.capacity(expectedSize));
            }

            switch (this.type) {
               case SORTED:
                  Comparator<T> comparator = this.comparator();
                  // A TreeMap has no initial capacity, so expectedSize is not used here; keys are
                  // ordered by the stored comparator.
                  return new TreeMap<>(comparator);
               default:
                  // Reached for any kind not returned above, including INSERTION on the
                  // odd-counter path.
                  throw new AssertionError();
            }
      }
   }

   /**
    * Returns this same instance under a narrower type parameter; no new object is created.
    */
   final <T1 extends T> ElementOrder<T1> cast() {
      int unused = 2 % 2;
      int counter = sOffset + 121;
      sIndex = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return (ElementOrder<T1>) this;
      }
   }

   /**
    * Writes length bytes: the first comes from the seed and each later one subtracts the next
    * source byte from the running value. With offset and size 0 the length is 1, so only the
    * seed-derived byte is written and no source byte is read.
    */
   private static void decodeName(int offset, short seed, byte size, Object[] out) {
      int position = 3 - offset * 4;
      int length = 1 - size * 4;
      int value = seed * 4 + 105;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[length];
      int written;
      // A null source shifts the start value by the position, but the loop would still read from
      // the null array if more than one byte were asked for.
      if (source == null) {
         value = position + -value;
         written = 0;
      } else {
         written = 0;
      }

      while (true) {
         int next = written + 1;
         bytes[written] = (byte) value;
         if (next == length) {
            // The String constructor with a high byte of 0 maps each byte to a char in the range 0
            // to 255.
            out[0] = new String(bytes, 0);
            return;
         }

         position++;
         value += -source[position];
         written = next;
      }
   }

   /**
    * Because T is erased, the cast is never checked and the original throwable propagates as it
    * is. The declared return type lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * createMap returns a map for each of these four kinds, though INSERTION gets one only on the
    * even-counter path.
    */
   public static enum Type {
      UNORDERED,
      STABLE,
      INSERTION,
      SORTED;
   }
}
