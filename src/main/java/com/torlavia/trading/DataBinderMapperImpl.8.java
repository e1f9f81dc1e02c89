package com.torlavia.trading;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import runtime.IndexHolder;
import runtime.ReflectionLoader;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final byte[] emptyBytes = {};

  private static int hashEx;

  private static int hash;

  private static final SparseIntArray sparseIds;

  static final class KeyLookup {
    private static long baseOffset;

    private static char[] charTable;

    private static final byte[] encodedBytes = {};

    private static int counterB;

    private static int counterA;

    static final HashMap<String, Integer> methodCache;

    // Decodes param characters of charTable starting at arrayStartIndex through reflectively
    // loaded helpers and stores the resulting string in result[0].
    private static void decodeChars(int param, int arrayStartIndex, char checksum,
        Object[] result) {
      try {
        int unusedRemainder = 2 % 2;
        IndexHolder vars = new IndexHolder();
        long[] resultWrapper = new long[param];
        vars.index = 0;
        Throwable failure;
        while (true) {
          if (vars.index >= param) {
            char[] outputArray = new char[param];
            vars.index = 0;
            int step = counterA + 121;
            while (true) {
              counterB = step % 128;
              int parity = step % 2;
              if (vars.index >= param) {
                result[0] = new String(outputArray);
                return;
              }
              int branchStep = counterA + 105;
              counterB = branchStep % 128;
              if (branchStep % 2 != 0) {
                outputArray[vars.index] = (char) (int) resultWrapper[vars.index];
                try {
                  Object[] args = {vars, vars};
                  Object method = ReflectionLoader.cachedMethods.get(-2093452903);
                  if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class loaderClass = (Class) ReflectionLoader.loadClass((uptimeMillis
                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1052,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 27,
                        (char) (63876 - (ViewConfiguration.getTapTimeout() >> 16)));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] names = new Object[1];
                    decode(first, second, (byte) (second - 1), names);
                    method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
                    ReflectionLoader.cachedMethods.put(-2093452903, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break;
                }
                int trap = 28 / 0;
              } else {
                outputArray[vars.index] = (char) (int) resultWrapper[vars.index];
                try {
                  Object[] args = {vars, vars};
                  Object method = ReflectionLoader.cachedMethods.get(-2093452903);
                  if (method == null) {
                    Class loaderClass = (Class) ReflectionLoader.loadClass(1053
                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                        27 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (View.combineMeasuredStates(0, 0) + 63876));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] names = new Object[1];
                    decode(first, second, (byte) (second - 1), names);
                    method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
                    ReflectionLoader.cachedMethods.put(-2093452903, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break;
                }
              }
              step = counterA + 23;
            }
            break;
          }
          int i = vars.index;
          char curr = charTable[arrayStartIndex + vars.index];
          long resVal;
          try {
            Object[] args = {(int) curr};
            Object method = ReflectionLoader.cachedMethods.get(2033456071);
            if (method == null) {
              Class loaderClass = (Class) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize()
                  >> 8) + 453, AndroidCharacter.getMirror('0') - 15,
                  (char) (ViewConfiguration.getTouchSlop() >> 8));
              byte length = (byte) encodedBytes.length;
              Object[] names = new Object[1];
              decode((byte) 0, length, (byte) (length - 4), names);
              method = loaderClass.getMethod((String) names[0], int.class);
              ReflectionLoader.cachedMethods.put(2033456071, method);
            }
            resVal = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break;
          }
          long val2 = vars.index;
          long andVal = baseOffset;
          long andComputed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) checksum;
            args[2] = andVal;
            args[1] = val2;
            args[0] = resVal;
            Object method = ReflectionLoader.cachedMethods.get(498817154);
            if (method == null) {
              Class loaderClass = (Class) ReflectionLoader.loadClass(1342
                  - Color.alpha(0), 3 - TextUtils.lastIndexOf("", '0', 0, 0),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
              byte zero = (byte) 0;
              byte copy = (byte) zero;
              Object[] names = new Object[1];
              decode(zero, copy, (byte) copy, names);
              method = loaderClass.getMethod((String) names[0], long.class, long.class, long.class,
                  int.class);
              ReflectionLoader.cachedMethods.put(498817154, method);
            }
            andComputed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            failure = throwable;
            break;
          }
          resultWrapper[i] = andComputed;
          try {
            Object[] args = {vars, vars};
            Object method = ReflectionLoader.cachedMethods.get(-2093452903);
            if (method == null) {
              int firstArg = Color.alpha(0) + 1053;
              int secondArg = ExpandableListView.getPackedPositionType(0L) + 27;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class loaderClass = (Class) ReflectionLoader.loadClass(firstArg,
                  secondArg, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63875));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] names = new Object[1];
              decode(first, second, (byte) (second - 1), names);
              method = loaderClass.getMethod((String) names[0], Object.class, Object.class);
              ReflectionLoader.cachedMethods.put(-2093452903, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable throwable) {
            failure = throwable;
          }
          break;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }
  }
}
