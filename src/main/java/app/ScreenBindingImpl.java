/*
 * Binds a screen layout whose optional section and overlay views are shown or hidden from two
 * variables, showOptional and showOverlay, and forwards lifecycle, invalidation and execution to
 * one included layout binding. The static block first prepares decoding data, then builds the
 * include table and the id-to-slot map that the public constructor hands to mapBindings. Setters
 * and the included binding's change callback set bits in dirtyFlags under the instance lock, and
 * executeBindings reads and clears those bits to decide which visibilities to apply. decodeString
 * and decodeName produce strings by calling methods looked up through reflection and cached by
 * integer key.
 */
package app;

import o.IncludeLayoutBinding;

import o.ScreenBinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.lang.reflect.Method;
import o.DecodeCursor;

public final class ScreenBindingImpl extends ScreenBinding {
   /**
    * Seed passed to the second reflective call in decodeString for every character; set by
    * initDecodeData.
    */
   private static long decodeKey;
   /**
    * Source characters read by decodeString, indexed from its offset argument; set by
    * initDecodeData.
    */
   private static char[] encodedChars;
   /**
    * Never null, so decodeName always takes its non-null branch.
    */
   private static final byte[] nameData = {};
   private static final int nameSeed;
   private static int decodeParity;
   private static int decodeCounter;
   private static int branchParity;
   private static int branchCounter;
   /**
    * Include table for all 18 binding slots, consumed by mapBindings in the public constructor.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps view ids that carry no binding expressions to their slot in the bindings array.
    */
   private static final SparseIntArray viewsWithIds;
   /**
    * Views at slots 0, 1, 3 and 5 are held here because the superclass constructor does not take
    * them.
    */
   private final ConstraintLayout rootLayout;
   private final LinearLayout mainLayout;
   private final RelativeLayout overlayLayout;
   private final LinearLayout optionalLayout;
   // Bit 1: included binding, 2: showOptional, 4: showOverlay, 8: invalidate all
   private long dirtyFlags = -1L;

   static {
      nameSeed = 93;
      decodeParity = 0;
      decodeCounter = 1;
      branchParity = 0;
      branchCounter = 1;
      // Must run before decodeString below, which reads encodedChars and decodeKey.
      initDecodeData();
      includedLayouts = new ViewDataBinding.IncludedLayouts(18);
      int tagLength = 34 - MotionEvent.axisFromString("");
      int tagOffset = View.combineMeasuredStates(0, 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // tagKey is 1 minus the sign of the elapsed time, so any positive uptime gives 0.
      char tagKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
      String[] includeTags = new String[1];
      Object[] decoded = new Object[1];
      decodeString(tagLength, tagOffset, tagKey, decoded);
      // The decoded tag is interned because it is the include tag that mapBindings matches against
      // the tag in the inflated layout.
      includeTags[0] = ((String) decoded[0]).intern();
      // One include: the view at slot 1 contains an include of include_layout, whose binding is
      // stored at slot 6.
      includedLayouts.setIncludes(1, includeTags, new int[]{6}, new int[]{R.layout.include_layout});
      viewsWithIds = new SparseIntArray();
      // Each entry gives a slot from 7 to 17; the private constructor casts that slot to the
      // expected view type.
      viewsWithIds.put(R.id.scroll_view, 7);
      viewsWithIds.put(R.id.scroll_text, 8);
      viewsWithIds.put(R.id.content_layout, 9);
      viewsWithIds.put(R.id.image, 10);
      viewsWithIds.put(R.id.animation_view, 11);
      viewsWithIds.put(R.id.title_text, 12);
      viewsWithIds.put(R.id.subtitle_text, 13);
      viewsWithIds.put(R.id.recycler_view, 14);
      viewsWithIds.put(R.id.bottom_layout, 15);
      viewsWithIds.put(R.id.bottom_text, 16);
      viewsWithIds.put(R.id.fragment_container, 17);
      int check = branchCounter + 115;
      branchParity = check % 128;
      if (check % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public ScreenBindingImpl(DataBindingComponent component, View view) {
      // mapBindings fills an 18-slot array from the view tree using includedLayouts and
      // viewsWithIds.
      this(component, view, mapBindings(component, view, 18, includedLayouts, viewsWithIds));
   }

   private ScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Each argument is taken from a fixed slot, for example slot 16 as the bottom TextView and
      // slot 6 as the included binding, so the slot numbers must stay in step with the static
      // tables.
      super(component, view, (TextView)bindings[16], (LinearLayout)bindings[15], (View)bindings[4], (LinearLayout)bindings[9], (TextView)bindings[12], (TextView)bindings[13], (FragmentContainerView)bindings[17], (ShapeableImageView)bindings[10], (LottieAnimationView)bindings[11], (RecyclerView)bindings[14], (NestedScrollView)bindings[7], (TextView)bindings[8], (TextView)bindings[2], (IncludeLayoutBinding)bindings[6]);
      // Tags that only carried binding markers are cleared on the views this class controls.
      this.overlayView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.mainLayout = (LinearLayout)bindings[1];
      this.mainLayout.setTag(null);
      this.overlayLayout = (RelativeLayout)bindings[3];
      this.overlayLayout.setTag(null);
      this.optionalLayout = (LinearLayout)bindings[5];
      this.optionalLayout.setTag(null);
      this.overlayText.setTag(null);
      // Registers the included binding as a child so it is attached to this binding's lifecycle
      // and execution.
      this.setContainedBinding(this.includedBinding);
      this.setRootTag(view);
      // Marks everything dirty so the first executeBindings applies both visibilities.
      this.invalidateAll();
   }

   // Decodes an obfuscated string from encodedChars through reflectively resolved helper methods.
   private static void decodeString(int length, int offset, char key, Object[] out) {
      try {
         int remainder = 2 % 2;
         DecodeCursor cursor = new DecodeCursor();
         // One long per output character, filled by the first loop and narrowed to char by the
         // second.
         long[] decoded = new long[length];
         cursor.index = 0;
         int step = decodeCounter + 15;
         decodeParity = step % 128;
         int parity = step % 2;
         while (cursor.index < length) {
            int branch = decodeParity + 43;
            decodeCounter = branch % 128;
            Throwable error;
            decode: {
               // The branch parity only chooses the read direction: the even path reads
               // encodedChars at offset minus the index, the other at offset plus the index.
               if (branch % 2 == 0) {
                  int position = cursor.index;
                  char encodedChar = encodedChars[offset - cursor.index];
                  long mixed;
                  try {
                     Object[] args = {(int) encodedChar};
                     // Each helper method is resolved once, from a class found by resolveClass and
                     // a name built by decodeName, then cached under its integer key so later
                     // characters skip the lookup.
                     Object method = ReflectionCache.methods.get(2033456071);
                     if (method == null) {
                        int classOffset = 453 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int classLength = 33 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classOffset, classLength,
                              (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        byte size = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) zero, size, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(2033456071, method);
                     }
                     // The first helper maps the source character to a long.
                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  long indexValue = cursor.index;
                  long seed = ScreenBindingImpl.decodeKey;
                  long scrambled;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = seed;
                     args[1] = indexValue;
                     // The second helper combines that long with the character index, decodeKey
                     // and the key argument; its result is the decoded value for this position.
                     args[0] = mixed;
                     Object method = ReflectionCache.methods.get(498817154);
                     if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(1342 - KeyEvent.keyCodeFromString(""),
                              (android.os.Process.myPid() >> 22) + 4, (char) TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(498817154, method);
                     }
                     scrambled = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  decoded[position] = scrambled;
                  try {
                     // The third helper receives the cursor; the loop has no other step that
                     // changes cursor.index, so this call is what moves it forward.
                     Object[] args = {cursor, cursor};
                     Object method = ReflectionCache.methods.get(-2093452903);
                     if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(1053 - (ViewConfiguration.getTapTimeout() >> 16),
                              Color.alpha(0) + 27, (char) (63876 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) (same + 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2093452903, method);
                     }
                     ((Method) method).invoke(null, args);
                     // On success the loop goes on; only a caught failure falls through to the
                     // rethrow below.
                     continue;
                  } catch (Throwable e) {
                     error = e;
                  }
               } else {
                  int position = cursor.index;
                  char encodedChar = encodedChars[offset + cursor.index];
                  long mixed;
                  try {
                     Object[] args = {(int) encodedChar};
                     Object method = ReflectionCache.methods.get(2033456071);
                     if (method == null) {
                        int classOffset = 452 - TextUtils.indexOf("", '0');
                        int classLength = KeyEvent.normalizeMetaState(0) + 33;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classOffset, classLength,
                              (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1));
                        byte zero = (byte) 0;
                        byte size = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) zero, size, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(2033456071, method);
                     }
                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  long indexValue = cursor.index;
                  long seed = ScreenBindingImpl.decodeKey;
                  long scrambled;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = seed;
                     args[1] = indexValue;
                     args[0] = mixed;
                     Object method = ReflectionCache.methods.get(498817154);
                     if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(1341 - (byte) KeyEvent.getModifierMetaStateMask(),
                              TextUtils.indexOf("", "") + 4, (char) ExpandableListView.getPackedPositionType(0L));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(498817154, method);
                     }
                     scrambled = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  decoded[position] = scrambled;
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = ReflectionCache.methods.get(-2093452903);
                     if (method == null) {
                        int classOffset = 1053 - View.getDefaultSize(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classOffset,
                              (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 26,
                              (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63876));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) (same + 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2093452903, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     error = e;
                  }
               }
            }
            // Exceptions from Method.invoke arrive wrapped, so the underlying cause is rethrown
            // when there is one, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         char[] chars = new char[length];
         cursor.index = 0;
         while (cursor.index < length) {
            // Each decoded long keeps only its low 16 bits as the character.
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
               Object[] args = {cursor, cursor};
               Object method = ReflectionCache.methods.get(-2093452903);
               if (method == null) {
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class decoderClass = (Class) ReflectionCache.resolveClass((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1052,
                        27 - (KeyEvent.getMaxKeyCode() >> 16), (char) (63876 - KeyEvent.normalizeMetaState(0)));
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, (byte) (same + 1), name);
                  method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-2093452903, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         String result = new String(chars);
         int check = decodeCounter + 11;
         decodeParity = check % 128;
         if (check % 2 != 0) {
            throw null;
         }
         out[0] = result;
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables leave a method that declares none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      int remainder = 2 % 2;
      int step = branchParity + 81;
      int counter = step % 128;
      branchCounter = counter;
      int parity = step % 2;
      // Local field id 0 is the included binding; only that id reaches onChangeIncludedBinding.
      if (localFieldId != 0) {
         counter += 19;
         branchParity = counter % 128;
         return counter % 2 != 0;
      }
      IncludeLayoutBinding binding = (IncludeLayoutBinding) object;
      return this.onChangeIncludedBinding(fieldId);
   }

   private boolean onChangeIncludedBinding(int fieldId) {
      // Only a whole-object change of the included binding sets dirty bit 1; other field ids
      // return false and leave the flags alone.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void setShowOptional(boolean showOptional) {
      // The value is stored before the flag is set so executeBindings reads the new value once it
      // sees bit 2.
      this.showOptional = showOptional;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      // Notifies property observers, then requestRebind schedules executeBindings.
      this.notifyPropertyChanged(BR.showOptional);
      super.requestRebind();
   }

   @Override
   public final void setShowOverlay(Boolean showOverlay) {
      // Same sequence as setShowOptional, using dirty bit 4; a null value later counts as false.
      this.showOverlay = showOverlay;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(BR.showOverlay);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      int remainder = 2 % 2;
      int step = branchCounter + 93;
      branchParity = step % 128;
      int parity = step % 2;
      super.setLifecycleOwner(owner);
      // The included binding gets the same owner, so its observers follow this screen's lifecycle.
      this.includedBinding.setLifecycleOwner(owner);
      int nextStep = branchParity + 5;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any dirty bit, including the initial -1, means bindings are pending.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding also counts, since executeBindings runs it too.
      if (this.includedBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: bit 8 alone marks both visibility groups for recomputation.
         this.dirtyFlags = 8L;
      }
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true only when variableId is showOptional or showOverlay; any other id is left
      // unhandled and returns false.
      return (Boolean) dispatch(new Object[]{this, Integer.valueOf(variableId), variable}, -1278278319, 1278278319, variableId);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a setter call during execution
         // marks a fresh bit for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean showOptional = this.showOptional;
      Boolean showOverlay = this.showOverlay;
      // 10 is bit 2 (showOptional) plus bit 8 (invalidate all).
      long optionalFlags = flags & 10L;
      // 8 is View.GONE and 0 is View.VISIBLE.
      int overlayVisibility = 8;
      int optionalVisibility;
      if (optionalFlags != 0L) {
         if (optionalFlags != 0L) {
            flags |= showOptional ? 128L : 64L;
         }
         // Example: setShowOptional(false) leaves flags 2, so flags & 10 is 2 and
         // optionalVisibility becomes 8, hiding the optional layout.
         if (!showOptional) {
            optionalVisibility = 8;
         } else {
            optionalVisibility = 0;
         }
      } else {
         optionalVisibility = 0;
      }
      // 12 is bit 4 (showOverlay) plus bit 8 (invalidate all).
      long overlayFlags = flags & 12L;
      if (overlayFlags != 0L) {
         // safeUnbox turns a null Boolean into false, so a null showOverlay hides the overlay.
         boolean overlayShown = ViewDataBinding.safeUnbox(showOverlay);
         if (overlayFlags != 0L) {
            flags |= overlayShown ? 32L : 16L;
         }
         // overlayVisibility starts as GONE and becomes VISIBLE only when the overlay is shown.
         if (overlayShown) {
            overlayVisibility = 0;
         }
      } else {
         overlayVisibility = 0;
      }

      // Example: after setShowOverlay(true), flags is 4, flags & 12 is 4 and the overlay view, its
      // layout and its text all become VISIBLE; a pass with only bit 2 set leaves them untouched.
      if ((flags & 12L) != 0L) {
         this.overlayView.setVisibility(overlayVisibility);
         this.overlayLayout.setVisibility(overlayVisibility);
         this.overlayText.setVisibility(overlayVisibility);
      }

      if ((flags & 10L) != 0L) {
         this.optionalLayout.setVisibility(optionalVisibility);
      }

      // Runs the included binding's own pending bindings after this screen's views are updated.
      this.executeBindingsOn(this.includedBinding);
   }

   public static Object dispatch(Object[] args, int key, int inverseKey, int variableId) {
      // The key arguments do not affect the result; only args is used.
      return setVariableInternal(args);
   }

   private static Object setVariableInternal(Object[] args) {
      boolean handled = false;
      // args holds the binding, the variable id and the value, in that order.
      ScreenBinding binding = (ScreenBindingImpl) args[0];
      int variableId = ((Number) args[1]).intValue();
      Object value = args[2];
      Object unusedValue = (Object) value;
      int remainder = 2 % 2;
      int step = branchParity + 9;
      branchCounter = step % 128;
      if (step % 2 == 0) {
         int showOptionalId = BR.showOptional;
         ((Object) null).hashCode();
         throw null;
      }
      variables: {
         // Each known id is handed to its public setter, which marks the matching dirty bit and
         // requests a rebind.
         if (BR.showOptional == variableId) {
            binding.setShowOptional((Boolean) value);
         } else {
            if (BR.showOverlay != variableId) {
               // An unknown id skips the handled flag, so the method returns false.
               break variables;
            }
            int branch = branchCounter + 37;
            branchParity = branch % 128;
            int parity = branch % 2;
            binding.setShowOverlay((Boolean) value);
         }
         int branch = branchParity + 67;
         branchCounter = branch % 128;
         int parity = branch % 2;
         handled = true;
      }
      int check = branchParity + 99;
      branchCounter = check % 128;
      if (check % 2 == 0) {
         throw null;
      }
      return handled;
   }

   /**
    * Called from the static initializer before the include tag is decoded.
    */
   static void initDecodeData() {
      encodedChars = new char[]{};
      decodeKey = 8720570434389465512L;
   }

   // Builds a reflected method name from nameData.
   private static void decodeName(byte offset, byte start, int base, Object[] out) {
      byte[] data = nameData;
      // Every call in this class passes offset 0, so bytes has length 1 and last is 0.
      int lengthMark = offset * 4;
      // The first character is 116 minus base; callers pass nameData.length, 0 or 1 as base.
      int value = 116 - base;
      int dataIndex = start * 3 + 4;
      byte[] bytes = new byte[1 - lengthMark];
      int last = 0 - lengthMark;
      int position;
      if (data == null) {
         int next = dataIndex;
         next++;
         position = 0;
         value = dataIndex + value;
         dataIndex = next;
      } else {
         position = 0;
      }
      while (true) {
         // With last at 0 the loop writes one byte and returns on its first pass without reading
         // data.
         bytes[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            // This String constructor uses each byte as the low 8 bits of a character, with high
            // byte 0.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = data[dataIndex];
         dataIndex++;
         position = next;
         value += delta;
      }
   }

   /**
    * The unchecked cast to T hides the checked type, and the RuntimeException return type lets
    * callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
