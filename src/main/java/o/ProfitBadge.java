/*
 * Backs a fixed-header table of profit items, supplying the corner, column headers, row headers
 * and cells, their sizes, and their sort keys. getView picks one of four layouts depending on
 * whether row and column are -1. It fills two TextViews either from labelPairs (header row) or
 * from a ProfitData.Item (data rows), fits the text to two lines, and attaches touch listeners.
 * The header strings are built once in the static initializer by decodeText, which reads the key,
 * shift and mode flags that initDecodeState sets, so initDecodeState has to run first. updateItems
 * goes through formatItems to formatItemsInternal, which writes a sortKey and sortType into every
 * item. The static counters cursorIndex and cursorSeedIndex are rewritten modulo 128 by most
 * methods, and their parity chooses between branches.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import com.torlavia.stockplus.R;

public final class ProfitBadge extends FixedTableAdapter<ProfitData.Item> {
   /**
    * Four pairs of header strings (primary, secondary). getView reads pair column+1, so the corner
    * (column -1) uses pair 0 and columns 0 to 2 use pairs 1 to 3.
    */
   private static final String[][] labelPairs;
   private static final int encodedLength = 172;
   /**
    * Delta table that buildKeyName walks to produce a method name.
    */
   private static final byte[] encodedBytes = {};
   /**
    * stateA and stateB are counters that decodeText advances and keeps within 0..127.
    */
   private static int stateA;
   private static int stateB;
   /**
    * decodeText tests plainDecode before reverseDecode, so the reverse path runs only while
    * plainDecode is false.
    */
   private static boolean reverseDecode;
   private static boolean plainDecode;
   /**
    * Lookup table indexed by input value plus offset. Each char is first passed through a
    * reflected method before it is used.
    */
   private static char[] decodeKey;
   /**
    * Passed to a reflected method whose int result is the shift subtracted from every decoded
    * char.
    */
   private static int keyOffset;
   private static final String labelTitle;
   /**
    * cursorIndex and cursorSeedIndex are shared by all instances and updated without
    * synchronization, always reduced with % 128.
    */
   private static int cursorIndex;
   private static int cursorSeedIndex;
   /**
    * Name lookup used by resolveText. It is set once in the constructor.
    */
   private CodeNames helper;

   static {
      stateA = 0;
      stateB = 1;
      cursorIndex = 0;
      cursorSeedIndex = 1;
      // decodeText reads decodeKey, keyOffset and both mode flags, so these must be set before the
      // first decode below.
      initDecodeState();
      byte[] bytes = {};
      // For pids below 2^22 the shift gives 0, so the offset here is 127.
      int offset = 127 - (Process.myPid() >> 22);
      Object[] result = new Object[1];
      // result is a one-element out array; decodeText stores its String in result[0].
      decodeText(null, bytes, offset, null, result);
      // Interning lets equal decoded strings share one instance.
      labelTitle = ((String) result[0]).intern();
      bytes = new byte[]{};
      offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
      String[][] pairs = new String[4][];
      String[] nameLabels = new String[2];
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      nameLabels[0] = ((String) result[0]).intern();
      bytes = new byte[]{};
      // getTrimmedLength of an empty string is 0, giving an offset of 127.
      offset = 127 - TextUtils.getTrimmedLength("");
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      nameLabels[1] = ((String) result[0]).intern();
      // Each pair is filled completely before it is placed in pairs, so no slot of labelPairs is
      // left holding a half-built array.
      pairs[0] = nameLabels;
      bytes = new byte[]{};
      offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
      String[] firstLabels = new String[2];
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      firstLabels[0] = ((String) result[0]).intern();
      bytes = new byte[]{};
      // Color.alpha(0) is 0, so this offset is also 127.
      offset = Color.alpha(0) + 127;
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      firstLabels[1] = ((String) result[0]).intern();
      pairs[1] = firstLabels;
      bytes = new byte[]{};
      offset = Process.getGidForName("") + 128;
      String[] secondLabels = new String[2];
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      secondLabels[0] = ((String) result[0]).intern();
      bytes = new byte[]{};
      offset = 127 - TextUtils.getOffsetBefore("", 0);
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      secondLabels[1] = ((String) result[0]).intern();
      pairs[2] = secondLabels;
      bytes = new byte[]{};
      offset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      String[] thirdLabels = new String[2];
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      thirdLabels[0] = ((String) result[0]).intern();
      bytes = new byte[]{};
      float complexToFloat = TypedValue.complexToFloat(0);
      // complexToFloat(0) yields 0, so the sign term is 0 and the offset is 127.
      offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
      result = new Object[1];
      decodeText(null, bytes, offset, null, result);
      thirdLabels[1] = ((String) result[0]).intern();
      pairs[3] = thirdLabels;
      // The static final field is assigned once, only after all four pairs are built.
      labelPairs = pairs;
      int next = cursorIndex + 121;
      cursorSeedIndex = next % 128;
      int parity = next % 2;
   }

   /**
    * Accepts the packed argument array from updateItems and delegates to formatItemsInternal. The
    * id, mask and seed arguments are not read. It returns null.
    */
   public static Object formatItems(Object[] args, int id, int mask, int seed) {
      return formatItemsInternal(args);
   }

   public ProfitBadge(Context context) {
      super(context);
      Dispatcher dispatcher = Dispatcher.INSTANCE;
      // Dispatcher.call returns an Object that must be a CodeNames, otherwise the cast throws
      // ClassCastException while the adapter is being constructed.
      this.helper = (CodeNames) Dispatcher.call(new Object[0], -1324758544, 1324758545, (int) System.currentTimeMillis());
   }

   @Override
   public final int getCount() {
      int zero = 2 % 2;
      int seed = cursorSeedIndex;
      int next = seed + 9;
      cursorIndex = next % 128;
      int parity = next % 2;
      int lastIndex = labelPairs.length - 1;
      int after = seed + 123;
      cursorIndex = after % 128;
      int afterParity = after % 2;
      return lastIndex;
   }

   @Override
   public final View getView(int row, int column, View convertView, ViewGroup parent) {
      int zero = 2 % 2;
      View view;
      inflate: {
         // Both indices at -1 denote the top-left corner cell.
         if (row == -1 && column == -1) {
            view = View.inflate(this.hostContext, R.layout.table_corner_header, null);
         } else {
            if (row == -1) {
               int next = cursorSeedIndex + 37;
               cursorIndex = next % 128;
               if (next % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
               }
               // Row -1 with a real column gives a column header. With column -1 it falls through
               // to the row-header test below.
               if (column != -1) {
                  view = View.inflate(this.hostContext, R.layout.table_column_header, null);
                  break inflate;
               }
            }
            // Column -1 on a data row gives a row header; any other combination is a plain cell.
            if (column == -1) {
               view = View.inflate(this.hostContext, R.layout.table_row_header, null);
            } else {
               view = View.inflate(this.hostContext, R.layout.table_cell, null);
            }
         }
      }
      // Every layout inflated above must contain both text ids, otherwise these lookups return
      // null and the setText calls below throw.
      TextView primaryText = (TextView) view.findViewById(R.id.primaryTextId);
      TextView secondaryText = (TextView) view.findViewById(R.id.secondaryTextId);
      // Header branch: labels come from labelPairs[column + 1]. For example, column 0 reads pair
      // 1.
      if (row == -1) {
         labels: {
            if (column != -1) {
               int next = cursorSeedIndex + 117;
               int step = next % 128;
               cursorIndex = step;
               int parity = next % 2;
               // Column 0 and column 1 each get their pair here and skip the shared assignment at
               // the end of the block.
               if (column == 0) {
                  String[][] pairs = labelPairs;
                  int pairIndex = column + 1;
                  primaryText.setText(pairs[pairIndex][0]);
                  secondaryText.setText(pairs[pairIndex][1]);
                  break labels;
               }
               step += 125;
               int nextStep = step % 128;
               cursorSeedIndex = nextStep;
               if (step % 2 == 0 ? column == 1 : column == 1) {
                  String[][] pairs = labelPairs;
                  int pairIndex = column + 1;
                  primaryText.setText(pairs[pairIndex][0]);
                  secondaryText.setText(pairs[pairIndex][1]);
                  break labels;
               }
               nextStep += 125;
               cursorIndex = nextStep % 128;
               // The parity of nextStep decides which column value falls through to the shared
               // assignment. Any other column leaves the texts as inflated.
               if (nextStep % 2 != 0 ? column != 3 : column != 2) {
                  break labels;
               }
            }
            // Also reached directly when column is -1, so the corner reads pair 0.
            String[][] pairs = labelPairs;
            int pairIndex = column + 1;
            primaryText.setText(pairs[pairIndex][0]);
            secondaryText.setText(pairs[pairIndex][1]);
         }
         // The text is fitted to the column's height from getItemHeight, so header and data cells
         // of one column shrink text alike.
         TextFitter.fitTextTwoLines(this.hostContext, primaryText, this.getItemHeight(column));
         TextFitter.fitTextTwoLines(this.hostContext, secondaryText, this.getItemHeight(column));
         // A text view shows as pressed only when the table is sorted by this column and this
         // view's id. Its pressed state then reflects the sort direction.
         if (this.isSortedBy(column, primaryText.getId())) {
            int next = cursorSeedIndex + 71;
            cursorIndex = next % 128;
            if (next % 2 != 0) {
               primaryText.setPressed(this.isSortAscending());
               int crash = 94 / 0;
            } else {
               primaryText.setPressed(this.isSortAscending());
            }
         }
         if (this.isSortedBy(column, secondaryText.getId())) {
            secondaryText.setPressed(this.isSortAscending());
         }
         // The header listeners carry the column index, so touches can be mapped back to a sort
         // column.
         primaryText.setOnTouchListener(new FixedTableAdapter.HeaderTouchListener(column));
         secondaryText.setOnTouchListener(new FixedTableAdapter.HeaderTouchListener(column));
         // The selected state marks whichever of the two header texts the table is currently
         // sorted by.
         if (this.isSortedBy(column, R.id.primaryTextId)) {
            primaryText.setSelected(true);
         } else {
            primaryText.setSelected(false);
            int next = cursorIndex + 23;
            cursorSeedIndex = next % 128;
            int parity = next % 2;
         }
         if (this.isSortedBy(column, R.id.secondaryTextId)) {
            secondaryText.setSelected(true);
         } else {
            secondaryText.setSelected(false);
         }
      } else {
         Context context = this.hostContext;
         // Even data rows get table_row_even and odd rows table_row_odd, which produces
         // alternating stripes.
         if (row % 2 == 0) {
            int seed = cursorIndex;
            int next = seed + 7;
            cursorSeedIndex = next % 128;
            int parity = next % 2;
            int after = seed + 11;
            cursorSeedIndex = after % 128;
            if (after % 2 == 0) {
               view.setBackgroundColor(ContextCompat.getColor(context, R.color.table_row_even));
               int crash = 43 / 0;
            } else {
               view.setBackgroundColor(ContextCompat.getColor(context, R.color.table_row_even));
            }
         } else {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.table_row_odd));
         }
         // getItem(row) is expected to return a non-null item, since its fields are read without a
         // check.
         ProfitData.Item item = this.getItem(row);
         // Column -1 shows the name and resolved code text, left-aligned (gravity 19 is LEFT |
         // CENTER_VERTICAL). Columns 0 and 1 show numbers, right-aligned (21 is RIGHT |
         // CENTER_VERTICAL). Column 2 shows text, centered (17 is CENTER).
         if (column != -1) {
            if (column != 0) {
               int next = cursorSeedIndex + 77;
               int step = next % 128;
               cursorIndex = step;
               int parity = next % 2;
               if (column != 1) {
                  step += 15;
                  cursorSeedIndex = step % 128;
                  int stepParity = step % 2;
                  if (column == 2) {
                     primaryText.setText(item.thirdText);
                     secondaryText.setText(item.thirdSubText);
                     primaryText.setGravity(17);
                     secondaryText.setGravity(17);
                  }
               } else {
                  // The primary value goes through CommonUtil.formatNumber. The sub value is
                  // formatted with ValueFormatter according to the item's formatType.
                  primaryText.setText(CommonUtil.formatNumber(item.secondValue));
                  secondaryText.setText(ValueFormatter.format(item.secondSubValue, item.formatType));
                  primaryText.setGravity(21);
                  secondaryText.setGravity(21);
               }
            } else {
               primaryText.setText(CommonUtil.formatNumber(item.firstValue));
               secondaryText.setText(ValueFormatter.format(item.firstSubValue, item.formatType));
               primaryText.setGravity(21);
               secondaryText.setGravity(21);
            }
         } else {
            primaryText.setText(item.name);
            secondaryText.setText(this.resolveText(item));
            primaryText.setGravity(19);
            secondaryText.setGravity(19);
         }
         TextFitter.fitTextTwoLines(this.hostContext, primaryText, this.getItemHeight(column));
         TextFitter.fitTextTwoLines(this.hostContext, secondaryText, this.getItemHeight(column));
         // Data cells carry the row index in their listener, not the column, so a touch identifies
         // the row.
         primaryText.setOnTouchListener(new FixedTableAdapter.RowTouchListener(row));
         secondaryText.setOnTouchListener(new FixedTableAdapter.RowTouchListener(row));
      }
      return view;
   }

   // Decodes an obfuscated string and stores it in result[0].
   private static void decodeText(char[] chars, byte[] bytes, int offset, int[] ints, Object[] result) {
      // Every Throwable, including checked reflection exceptions, ends up in the outer catch and
      // leaves through rethrow without being declared.
      try {
         int zero = 2 % 2;
         DecodeState state = new DecodeState();
         char[] key = decodeKey;
         Throwable failure;
         decode: {
            // When a key table exists, a mapped copy is built char by char. The original decodeKey
            // array is not modified.
            if (key != null) {
               int next = stateA + 53;
               stateB = next % 128;
               int parity = next % 2;
               int length = key.length;
               char[] mapped = new char[length];
               for (int i = 0; i < length; i++) {
                  char c = key[i];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     // Reflected methods are resolved once and then cached in
                     // ReflectionCache.methods under a fixed id. Later calls reuse the cached
                     // Method.
                     Object method = ReflectionCache.methods.get(96501822);
                     if (method == null) {
                        int classIndex = 99 - Drawable.resolveOpacity(0, 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(classIndex,
                              55 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                              (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.methods.put(96501822, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[i] = charValue;
               }
               key = mapped;
            }
            int seedKey = keyOffset;
            int shift;
            try {
               Object[] args = {seedKey};
               Object method = ReflectionCache.methods.get(1295991082);
               if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) ReflectionCache.resolveClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 308,
                        10 - TextUtils.indexOf("", '0', 0), (char) (-1 - TextUtils.lastIndexOf("", '0')));
                  byte zeroByte = (byte) 0;
                  byte sameByte = (byte) zeroByte;
                  Object[] name = new Object[1];
                  // With count 0 the name has a single byte, and buildKeyName returns before it
                  // reads encodedBytes.
                  buildKeyName(zeroByte, sameByte, (byte) sameByte, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1295991082, method);
               }
               // The shift comes from a reflected static call applied to keyOffset, and it is
               // subtracted from every output char.
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }
            // Byte path: it reads bytes from last to first, so output position i comes from input
            // position length-1-i. Each char is key[byte + offset] - shift; with offset 127, a
            // byte of -127 reads key[0].
            if (plainDecode) {
               int next = stateB + 83;
               stateA = next % 128;
               int parity = next % 2;
               state.length = bytes.length;
               char[] decoded = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  // The loop never increments state.index itself. It depends on the reflected call
                  // below, which receives state twice, to advance it; without that call the loop
                  // would not end.
                  decoded[state.index] = (char) (key[bytes[state.length - 1 - state.index] + offset] - shift);
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(1076070869);
                     if (method == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1504,
                              (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                              (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1076070869, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               String text = new String(decoded);
               int after = stateA + 5;
               stateB = after % 128;
               if (after % 2 == 0) {
                  int crash = 56 / 0;
                  result[0] = text;
                  return;
               }
               result[0] = text;
               return;
            }
            // Same reversed walk as above but over chars, with the offset subtracted instead of
            // added.
            if (reverseDecode) {
               int next = stateB + 69;
               stateA = next % 128;
               char[] decoded;
               if (next % 2 != 0) {
                  state.length = chars.length;
                  decoded = new char[state.length];
                  state.index = 1;
               } else {
                  state.length = chars.length;
                  decoded = new char[state.length];
                  state.index = 0;
               }
               while (state.index < state.length) {
                  decoded[state.index] = (char) (key[chars[state.length - 1 - state.index] - offset] - shift);
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(1076070869);
                     if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1504 - KeyEvent.getDeadChar(0, 0),
                              KeyEvent.normalizeMetaState(0) + 19,
                              (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1076070869, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               result[0] = new String(decoded);
               return;
            }
            // Reached only when both flags are false, and it decodes from the int array.
            state.length = ints.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
               int next = stateB + 49;
               stateA = next % 128;
               int nextIndex;
               if (next % 2 != 0) {
                  decoded[state.index] = (char) (key[ints[state.length * state.index] * offset] / shift);
                  nextIndex = state.index >>> 1;
               } else {
                  decoded[state.index] = (char) (key[ints[state.length - 1 - state.index] - offset] - shift);
                  nextIndex = state.index + 1;
               }
               state.index = nextIndex;
            }
            result[0] = new String(decoded);
            return;
         }
         // Reflection wraps failures of the invoked method, for example in
         // InvocationTargetException. Throwing the cause surfaces the original exception.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final int getItemHeight(int column) {
      int zero = 2 % 2;
      int next = cursorIndex + 37;
      int step = next % 128;
      cursorSeedIndex = step;
      if (next % 2 == 0) {
         int crash = 36 / 0;
         if (column != -1) {
            return Math.round(this.hostContext.getResources().getDisplayMetrics().density * 85.0F);
         }
      } else if (column != -1) {
         return Math.round(this.hostContext.getResources().getDisplayMetrics().density * 85.0F);
      }
      step += 85;
      cursorIndex = step % 128;
      return Math.round(step % 2 != 0
            ? this.hostContext.getResources().getDisplayMetrics().density + 105.0F
            : this.hostContext.getResources().getDisplayMetrics().density * 105.0F);
   }

   @Override
   public final int getItemWidth(int index) {
      int zero = 2 % 2;
      int next = cursorIndex + 115;
      cursorSeedIndex = next % 128;
      int parity = next % 2;
      int round = Math.round(this.hostContext.getResources().getDisplayMetrics().density * 55.0F);
      int after = cursorSeedIndex + 51;
      cursorIndex = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return round;
   }

   // Fills each item's sort key and sort type for the given column and clicked view.
   private static Object formatItemsInternal(Object[] args) {
      // The argument layout must match updateItems: adapter, column as Number, view id as Number,
      // and the list of SortItem.
      ProfitBadge badge = (ProfitBadge) args[0];
      int column = ((Number) args[1]).intValue();
      long viewId = ((Number) args[2]).longValue();
      ArrayList list = (ArrayList) args[3];
      int zero = 2 % 2;
      for (FixedTableAdapter.SortItem sortItem : (ArrayList<FixedTableAdapter.SortItem>) list) {
         // Column -1 sorts by name (primary view) or by resolved code text (any other view), as
         // text with sortType 0.
         if (column != -1) {
            int seed = cursorIndex;
            int next = seed + 99;
            cursorSeedIndex = next % 128;
            if (next % 2 == 0) {
               ((Object) null).hashCode();
               throw null;
            }
            if (column != 0) {
               seed += 91;
               cursorSeedIndex = seed % 128;
               // Selects the column 1 numeric keys. Otherwise only column 2 writes text keys; any
               // other column leaves the item unchanged.
               if (seed % 2 == 0 ? column != 0 : column != 1) {
                  if (column == 2) {
                     // A view id other than primaryTextId selects the sub field, so a missing or
                     // unknown id sorts by the secondary value.
                     sortItem.sortKey = new StringBuilder("")
                           .append(viewId == R.id.primaryTextId
                           ? ((ProfitData.Item) sortItem.data).thirdText
                           : ((ProfitData.Item) sortItem.data).thirdSubText)
                           .toString();
                     sortItem.sortType = 0;
                  }
                  continue;
               }
               sortItem.sortKey = new StringBuilder("")
                     .append(viewId == R.id.primaryTextId
                     ? Long.valueOf(((ProfitData.Item) sortItem.data).secondValue)
                     : ((ProfitData.Item) sortItem.data).secondSubValue)
                     .toString();
               // sortType 1 is set for the numeric fields and 0 for the text fields in this
               // method.
               sortItem.sortType = 1;
               continue;
            }
            StringBuilder builder = new StringBuilder("");
            Number number;
            if (viewId == R.id.primaryTextId) {
               int check = cursorIndex + 117;
               cursorSeedIndex = check % 128;
               if (check % 2 == 0) {
                  Long.valueOf(((ProfitData.Item) sortItem.data).firstValue);
                  throw null;
               }
               number = ((ProfitData.Item) sortItem.data).firstValue;
            } else {
               number = ((ProfitData.Item) sortItem.data).firstSubValue;
               int check = cursorSeedIndex + 113;
               cursorIndex = check % 128;
               int parity = check % 2;
            }
            // The number is appended through its toString, so a firstValue of 1500 gives the key
            // "1500".
            sortItem.sortKey = builder.append(number).toString();
            sortItem.sortType = 1;
            continue;
         }
         StringBuilder builder = new StringBuilder("");
         String name;
         if (viewId == R.id.primaryTextId) {
            int next = cursorIndex + 77;
            cursorSeedIndex = next % 128;
            if (next % 2 == 0) {
               String unusedName = ((ProfitData.Item) sortItem.data).name;
               ((Object) null).hashCode();
               throw null;
            }
            name = ((ProfitData.Item) sortItem.data).name;
         } else {
            name = badge.resolveText((ProfitData.Item) sortItem.data);
         }
         sortItem.sortKey = builder.append(name).toString();
         sortItem.sortType = 0;
      }
      // Results are written into the SortItem objects in place; the return value carries nothing.
      return null;
   }

   // Returns the display name for the item's code, falling back to decoded defaults.
   private String resolveText(ProfitData.Item item) {
      // An empty or null code skips all lookups and returns a decoded default string.
      int zero = 2 % 2;
      Object decoded;
      if (item.code != null && item.code.length() != 0) {
         int next = cursorIndex + 67;
         cursorSeedIndex = next % 128;
         if (next % 2 == 0) {
            item.code.equals(CodeNames.customCode());
            ((Object) null).hashCode();
            throw null;
         }
         // The custom code returns the item's own customName when it is non-empty. A null or empty
         // customName falls back to CodeNames.defaultName().
         if (item.code.equals(CodeNames.customCode())) {
            if (item.customName != null) {
               int check = cursorSeedIndex + 91;
               cursorIndex = check % 128;
               int parity = check % 2;
               if (item.customName.length() != 0) {
                  return item.customName;
               }
            }
            return CodeNames.defaultName();
         }
         // nameOf must not return null, because the equals check on the next line would throw.
         String name = this.helper.nameOf(item.code);
         // An empty name from the helper counts as unknown and falls through to a decoded default.
         if (!name.equals("")) {
            return name;
         }
         int check = cursorIndex + 45;
         cursorSeedIndex = check % 128;
         if (check % 2 == 0) {
            byte[] bytes = {};
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 29488 - (timeout < 1L ? -1 : timeout == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decodeText(null, bytes, offset, null, result);
            decoded = result[0];
         } else {
            byte[] bytes = {};
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 128 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeText(null, bytes, offset, null, result);
            decoded = result[0];
         }
      } else {
         byte[] bytes = {};
         int offset = 127 - KeyEvent.keyCodeFromString("");
         Object[] result = new Object[1];
         decodeText(null, bytes, offset, null, result);
         decoded = result[0];
      }
      // Every branch stores a String in decoded, so this cast does not fail.
      return ((String) decoded).intern();
   }

   static void initDecodeState() {
      // With plainDecode true, decodeText takes the byte path, which the static initializer relies
      // on, since it passes null for chars and ints.
      reverseDecode = true;
      plainDecode = true;
      decodeKey = new char[]{};
      keyOffset = -635250535;
   }

   @Override
   public final void updateItems(int column, long viewId, ArrayList<FixedTableAdapter.SortItem<ProfitData.Item>> items) {
      // Boxes column as Integer and viewId as Long so formatItemsInternal can unpack them as
      // Number.
      formatItems(new Object[]{this, Integer.valueOf(column), Long.valueOf(viewId), items}, -1913337154, 1913337154, column);
   }

   @Override
   public final boolean isItemEnabled(int index) {
      int zero = 2 % 2;
      int next = cursorIndex + 37;
      int step = cursorSeedIndex = next % 128;
      int parity = next % 2;
      int after = step + 43;
      cursorIndex = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      // Returns false for every index, so no item reports itself as enabled.
      return false;
   }

   // Builds a reflection method name from encodedBytes and stores it in result[0].
   private static void buildKeyName(int count, int start, int base, Object[] result) {
      // The first output byte is base*2 + 121. Each following byte adds the next delta from
      // source, and the result holds count*4 + 1 bytes.
      int value = base * 2 + 121;
      int last = count * 4;
      int position = start * 3 + 4;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[last + 1];
      int index;
      if (source == null) {
         int previous = position;
         index = 0;
         position++;
         value = previous + last;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) value;
         if (index == last) {
            // The String(byte[], int) constructor with hibyte 0 maps each byte to the char with
            // its low eight bits.
            result[0] = new String(bytes, 0);
            return;
         }
         index++;
         byte delta = source[position];
         position++;
         value += delta;
      }
   }

   /**
    * Because of type erasure, the cast to T is not checked at run time, so any Throwable, checked
    * or not, is thrown unchanged. Callers write throw rethrow(x) so the compiler treats the call
    * as ending the method.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
