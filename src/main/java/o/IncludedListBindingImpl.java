/*
 * Data binding for a ConstraintLayout root that holds a text view, a RecyclerView and two included
 * layouts. The static initializer registers the includes and an id-to-slot map, which mapBindings
 * uses to fill a five-slot array that the private constructor casts to views. Pending work is
 * tracked in dirtyFlags, guarded by the instance lock: bit 1 is the second include and bit 2 is
 * the first, while invalidateAll sets the value to 4 through dispatch and markDirtyAndRebind.
 * executeBindings clears the flags and then runs both included bindings. The include tag strings
 * come from decodeString, which uses helpers it looks up reflectively.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class IncludedListBindingImpl extends IncludedListBinding {
   /**
    * Include table built in the static block; slot 0, the root, names the two include tags.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps view ids to slots in the bindings array: list_text to 3 and list_recycler to 4.
    */
   private static final SparseIntArray idToIndex;
   /**
    * Source read by decodeBytes, which adds each byte to a running value.
    */
   private static final byte[] encodedBytes;
   private static final int decodeKey = 227;
   /**
    * These four counters stay in the range 0 to 127 because every update takes a sum modulo 128.
    */
   private static int decodeFlowIndex = 0;
   private static int decodeFlowStep = 1;
   private static int guardIndex = 0;
   private static int guardStep = 1;
   /**
    * Filled by initKeys; decodeString passes each entry through a reflective int-to-int method
    * before using it as a round key.
    */
   private static int[] keyTable;
   /**
    * Starts at -1, with every bit set, so bindings count as pending until the first
    * executeBindings. Bit 1 means the second include changed, bit 2 the first, and invalidateAll
    * writes 4. Every access locks this instance.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   /**
    * Only args reaches markDirtyAndRebind; the three int arguments are never read. args[0] must be
    * the binding.
    */
   public static Object dispatch(Object[] args, int seed, int check, int hash) {
      return markDirtyAndRebind(args);
   }

   public IncludedListBindingImpl(DataBindingComponent component, View view) {
      // mapBindings walks the view tree and fills five slots according to includedLayouts and
      // idToIndex.
      this(component, view, mapBindings(component, view, 5, includedLayouts, idToIndex));
   }

   private IncludedListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slot order: 4 is the RecyclerView, 3 the TextView, 2 the second include and 1 the first
      // include. The superclass keeps them as the fields used below.
      super(component, view, (RecyclerView)bindings[4], (android.widget.TextView)bindings[3], (SecondIncludeBinding)bindings[2], (FirstIncludeBinding)bindings[1]);
      // Registering each include as contained links it to this binding, so its changes reach
      // onFieldChange.
      this.setContainedBinding(this.secondInclude);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the root's tag before setRootTag stores this binding on the view.
      this.rootLayout.setTag((Object)null);
      this.setContainedBinding(this.firstInclude);
      this.setRootTag(view);
      // Marks everything dirty and schedules the first bind.
      this.invalidateAll();
   }

   /**
    * Assigns exactly 4 instead of OR-ing, so earlier bits are replaced. It then invalidates both
    * includes so they rebind too, and the lock covers only the write.
    */
   private static Object markDirtyAndRebind(Object[] args) {
      IncludedListBindingImpl binding = (IncludedListBindingImpl)args[0];
      synchronized(binding) {
         binding.dirtyFlags = 4L;
      }

      binding.firstInclude.invalidateAll();
      binding.secondInclude.invalidateAll();
      binding.requestRebind();
      return null;
   }

   @Override
   public final boolean hasPendingBindings() {
      // The binding's own flags are read under the lock. The includes are asked afterwards,
      // outside it, and any one pending returns true.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.firstInclude.hasPendingBindings()) {
         return true;
      }

      if (this.secondInclude.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      int flow = 2 % 2;
      flow = guardIndex + 31;
      guardStep = flow % 128;
      flow %= 2;
      // The includes get the same owner so their observers follow one lifecycle.
      super.setLifecycleOwner(owner);
      this.firstInclude.setLifecycleOwner(owner);
      this.secondInclude.setLifecycleOwner(owner);
      flow = guardStep + 67;
      guardIndex = flow % 128;
      flow %= 2;
      if (flow != 0) {
         ((Object)null).hashCode();
         throw null;
      }
   }

   // Decodes an encoded string; the helper methods it needs are looked up reflectively and cached.
   private static void decodeString(int length, int[] encoded, Object[] result) {
      try {
         int flow = 2 % 2;
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Two chars per encoded int, because each int splits into its high and low 16 bits; at
         // the end, length trims the result.
         char[] output = new char[encoded.length * 2];
         int[] keys = keyTable;
         Throwable failure;
         decode: {
            // When keyTable is set, each key is mapped through a static method cached in
            // methodCache under -762911441. The lookup runs only on a cache miss, and later calls
            // reuse the entry.
            if (keys != null) {
               int keyCount = keys.length;
               int[] resolvedKeys = new int[keyCount];
               int step = decodeFlowStep + 39;
               decodeFlowIndex = step % 128;
               int stepParity = step % 2;
               int index = 0;
               while (index < keyCount) {
                  int key = keys[index];
                  int resolved;
                  try {
                     Object[] args = {key};
                     Object method = ReflectionCache.methodCache.get(-762911441);
                     if (method == null) {
                        int classId = 1049 - KeyEvent.normalizeMetaState(0);
                        int classLength = Drawable.resolveOpacity(0, 0) + 4;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The lookup arguments give the same triple as the second loop's lookup,
                        // 1049, 4 and 64569 when elapsed time is positive, so both loops fill one
                        // cache entry.
                        Class loadedClass = (Class)ReflectionCache.resolveClass(classId, classLength, (char)((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 64568));
                        byte zero = (byte)0;
                        byte nameSeed = (byte)zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameSeed, (byte)nameSeed, name);
                        method = loadedClass.getMethod((String)name[0], int.class);
                        ReflectionCache.methodCache.put(-762911441, method);
                     }

                     resolved = (Integer)((Method)method).invoke((Object)null, args);
                  } catch (Throwable e) {
                     failure = e;
                     // Any failure leaves the labeled block and reaches the cause unwrapping
                     // below.
                     break decode;
                  }

                  resolvedKeys[index] = resolved;
                  index++;
                  int next = decodeFlowIndex + 101;
                  decodeFlowStep = next % 128;
                  int nextParity = next % 2;
               }

               keys = resolvedKeys;
            }

            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] tableKeys = keyTable;
            if (tableKeys != null) {
               int tableCount = tableKeys.length;
               int[] resolvedTable = new int[tableCount];
               for (int index = 0; index < tableCount; index++) {
                  int key = tableKeys[index];
                  int resolved;
                  try {
                     Object[] args = {key};
                     Object method = ReflectionCache.methodCache.get(-762911441);
                     if (method == null) {
                        Class loadedClass = (Class)ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 1049, 4 - KeyEvent.normalizeMetaState(0), (char)(TextUtils.indexOf("", "", 0, 0) + 64569));
                        byte zero = (byte)0;
                        byte nameSeed = (byte)zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameSeed, (byte)nameSeed, name);
                        method = loadedClass.getMethod((String)name[0], int.class);
                        ReflectionCache.methodCache.put(-762911441, method);
                     }

                     resolved = (Integer)((Method)method).invoke((Object)null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }

                  resolvedTable[index] = resolved;
               }

               tableKeys = resolvedTable;
            }

            // roundKeys takes the first keyCount entries of the resolved table. Both arrays come
            // from keyTable, so their lengths match.
            System.arraycopy(tableKeys, 0, roundKeys, 0, keyCount);
            state.position = 0;

            rounds: while (true) {
               // Each pass takes two ints, a 64-bit block, starting at state.position. The loop
               // body never changes state.position; the only step after a block is the cached
               // two-argument call on state.
               if (state.position < encoded.length) {
                  int step = decodeFlowStep + 27;
                  decodeFlowIndex = step % 128;
                  int stepParity = step % 2;
                  // Splitting and rebuilding an int gives back the same value, because char is
                  // unsigned. For example, 0x00010002 becomes chars 1 and 2, and left becomes
                  // 0x00010002 again.
                  block[0] = (char)(encoded[state.position] >> 16);
                  block[1] = (char)encoded[state.position];
                  block[2] = (char)(encoded[state.position + 1] >> 16);
                  block[3] = (char)encoded[state.position + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  // permuteKeys runs on roundKeys before and after each block. The rounds read
                  // entries 0 to 15 and then 16 and 17, so at least 18 keys are needed.
                  CipherState.permuteKeys(roundKeys);

                  // Sixteen Feistel-style rounds: left is XOR-ed with its round key and mixed by
                  // roundFunction. The result goes to the cached four-argument method with state,
                  // then left takes right and right takes the returned value.
                  for (int round = 0; round < 16; round++) {
                     state.left ^= roundKeys[round];
                     int mixed = CipherState.roundFunction(state.left);
                     int swapped;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-522361418);
                        if (method == null) {
                           Class loadedClass = (Class)ReflectionCache.resolveClass(286 - TextUtils.lastIndexOf("", '0', 0), 21 - View.resolveSizeAndState(0, 0, 0), (char)(MotionEvent.axisFromString("") + 17866));
                           byte zero = (byte)0;
                           byte nameSeed = (byte)(zero + 2);
                           Object[] name = new Object[1];
                           decodeBytes(zero, nameSeed, (byte)(nameSeed - 2), name);
                           method = loadedClass.getMethod((String)name[0], Object.class, int.class, Object.class, Object.class);
                           ReflectionCache.methodCache.put(-522361418, method);
                        }

                        swapped = (Integer)((Method)method).invoke((Object)null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break rounds;
                     }

                     state.left = state.right;
                     state.right = swapped;
                  }

                  // Undoes the last swap, then XORs key 16 into right and key 17 into left.
                  int temp = state.left;
                  state.left = state.right;
                  state.right = temp;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int finalLeft = state.left;
                  int finalRight = state.right;
                  // Unsigned shifts split each half back into two chars.
                  block[0] = (char)(state.left >>> 16);
                  block[1] = (char)state.left;
                  block[2] = (char)(state.right >>> 16);
                  block[3] = (char)state.right;
                  CipherState.permuteKeys(roundKeys);
                  // The block at int index p fills chars 2p to 2p+3, which matches the output size
                  // of two chars per int.
                  output[state.position * 2] = block[0];
                  output[state.position * 2 + 1] = block[1];
                  output[state.position * 2 + 2] = block[2];
                  output[state.position * 2 + 3] = block[3];

                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methodCache.get(-917877453);
                     if (method == null) {
                        int classId = View.MeasureSpec.getSize(0) + 1297;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loadedClass = (Class)ReflectionCache.resolveClass(classId, 5 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), (char)(-1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))));
                        byte zero = (byte)0;
                        byte nameSeed = (byte)(zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameSeed, (byte)(nameSeed - 1), name);
                        method = loadedClass.getMethod((String)name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-917877453, method);
                     }

                     ((Method)method).invoke((Object)null, args);
                     // Moves on to the next block. An error from the call ends the loop as failure
                     // instead.
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }

               // Only the first length chars become the string, so length must not exceed twice
               // encoded.length.
               result[0] = new String(output, 0, length);
               return;
            }
         }

         // Method.invoke wraps a thrown error in InvocationTargetException, so the underlying
         // cause is rethrown when there is one.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // Rethrows any Throwable, checked ones included, without declaring it, so the static
         // initializer sees the raw error.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      int flow = 2 % 2;
      flow = guardStep + 111;
      guardIndex = flow % 128;
      if (flow % 2 != 0) {
         throw null;
      }

      // Local field 0 is the second include and 1 is the first; any other id is ignored and
      // returns false.
      switch(localFieldId) {
      case 0:
         SecondIncludeBinding second = (SecondIncludeBinding)object;
         return this.onSecondIncludeChange(fieldId);
      case 1:
         FirstIncludeBinding first = (FirstIncludeBinding)object;
         return this.onFirstIncludeChange(fieldId);
      default:
         flow = guardStep + 117;
         guardIndex = flow % 128;
         flow %= 2;
         return false;
      }
   }

   /**
    * Only BR._all, a whole-include change, sets bit 1; any other field id returns false without
    * marking dirty.
    */
   private boolean onSecondIncludeChange(int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   /**
    * Same rule for the first include, which uses bit 2.
    */
   private boolean onFirstIncludeChange(int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      // The flags are cleared before the includes run, so any change raised during the run stays
      // set for a later pass.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Runs each include's pending bindings, first include and then second.
      executeBindingsOn(this.firstInclude);
      executeBindingsOn(this.secondInclude);
   }

   static {
      // encodedBytes and keyTable must be assigned before the decodeString calls below read them.
      encodedBytes = new byte[]{};
      initKeys();
      includedLayouts = new ViewDataBinding.IncludedLayouts(5);
      // lastIndexOf on an empty string returns -1, so this length is 35. At the second tag,
      // indexOf("", "", 0) gives 0, so that length is 32. Both results are interned.
      int length = TextUtils.lastIndexOf("", '0', 0) + 36;
      int[] encoded = new int[0];
      String[] tags = new String[2];
      Object[] result = new Object[1];
      decodeString(length, encoded, result);
      tags[0] = ((String)result[0]).intern();
      length = TextUtils.indexOf("", "", 0) + 32;
      encoded = new int[0];
      result = new Object[1];
      decodeString(length, encoded, result);
      tags[1] = ((String)result[0]).intern();
      // The tags on slot 0 map to binding slots 1 and 2 with the first_include and second_include
      // layouts, matching the constructor's casts.
      includedLayouts.setIncludes(0, tags, new int[]{1, 2}, new int[]{R.layout.first_include, R.layout.second_include});
      idToIndex = new SparseIntArray();
      // Slots 3 and 4 match the TextView and RecyclerView casts in the constructor.
      idToIndex.put(R.id.list_text, 3);
      idToIndex.put(R.id.list_recycler, 4);
      length = guardStep + 97;
      guardIndex = length % 128;
      if (length % 2 != 0) {
         length = 93 / 0;
      }

   }

   static void initKeys() {
      // Each call assigns a new array.
      keyTable = new int[]{};
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      int flow = 2 % 2;
      flow = guardIndex + 9;
      guardStep = flow % 128;
      boolean handled;
      if (flow % 2 != 0) {
         handled = true;
      } else {
         handled = false;
      }

      flow = guardIndex + 125;
      guardStep = flow % 128;
      if (flow % 2 == 0) {
         flow = 89 / 0;
      }

      return handled;
   }

   @Override
   public final void invalidateAll() {
      // this becomes args[0]; the int arguments are discarded in dispatch.
      dispatch(new Object[]{this}, 1640671167, -1640671167, System.identityHashCode(this));
   }

   /**
    * Builds 1 - count*4 bytes. The first byte is base+102, and each later byte adds the next
    * source byte, starting at offset*4+4, to the running value. Every caller passes count 0, so
    * exactly one byte comes out and source is never read.
    */
   private static void decodeBytes(short count, int base, short offset, Object[] result) {
      int length = 1 - count * 4;
      int value = base + 102;
      int index = offset * 4 + 4;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[length];
      int position;
      // Only a null source shifts the start value by index.
      if (source == null) {
         value += index;
         index++;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         int next = position + 1;
         bytes[position] = (byte)value;
         if (next == length) {
            // String(byte[], int) with hibyte 0 turns each byte into the char with its unsigned
            // value.
            result[0] = new String(bytes, 0);
            return;
         }

         value = source[index] + value;
         index++;
         position = next;
      }
   }

   /**
    * The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
    * return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
