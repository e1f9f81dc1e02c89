/*
 * Binds a screen's view model to its views through Android data binding. The mode, subtitle,
 * summary, info and selected-mode LiveData values of a ScreenViewModel are read in executeBindings
 * and written to text views and start drawables. Change callbacks from onFieldChange and
 * setViewModel set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock, then recomputes only the outputs whose masks overlap them. Fallback
 * texts for missing values come from decodeString, which builds strings from a character table
 * through reflectively loaded helper methods that are cached after first use and named by
 * decodeName.
 */
package app;
import common.DisplayMode;

import o.ScreenBinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;

import java.lang.reflect.Method;

public final class OptionScreenBindingImpl extends ScreenBinding {
   /**
    * There are no included layouts, so null is passed straight to mapBindings.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Character table read by decodeString. initEncodedChars sets it in the static initializer, so
    * it is non-null before any binding runs.
    */
   private static char[] encodedChars;
   /**
    * Delta table read by decodeName. Each output byte after the first is the previous byte plus
    * the next entry here.
    */
   private static final byte[] nameBytes = {};
   /**
    * Only the low two bits are used, as firstKey in decodeString's first reflective lookup: 77 & 3
    * = 1, so secondKey there is 0.
    */
   private static final int nameSeed;
   // Rolling counters used only by the string decoders.
   private static int decodeCounter;
   private static int decodeToggle;
   // Rolling counters used only by the binding callbacks.
   private static int bindingCounter;
   private static int bindingToggle;
   /**
    * Maps view ids to slots 7 through 25 of the array filled by mapBindings. The constructor casts
    * those slots to the view types ScreenBinding expects.
    */
   private static final SparseIntArray viewsWithIds;
   /**
    * Bits: 0x1 mode, 0x2 subtitle, 0x4 summary, 0x8 info, 0x10 selected mode, 0x20 view model
    * replaced, 0x40 full invalidation. Always read and written under synchronized(this). The
    * initial -1 is replaced by 0x40 when the constructor calls invalidateAll.
    */
   private long dirtyFlags = -1L;
   /**
    * Root and text views held only here. They come from slots 0, 2 and 5, which have no entry in
    * viewsWithIds.
    */
   private final ConstraintLayout rootLayout;
   private final android.widget.TextView switchText;
   private final android.widget.TextView summaryText;

   static {
      nameSeed = 77;
      decodeCounter = 0;
      decodeToggle = 1;
      bindingCounter = 0;
      bindingToggle = 1;
      // Must run before any binding pass, because executeBindings can call decodeString on the
      // first bind when a value is missing.
      initEncodedChars();
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.first_label, 7);
      viewsWithIds.put(R.id.second_label, 8);
      viewsWithIds.put(R.id.first_divider, 9);
      viewsWithIds.put(R.id.first_icon, 10);
      viewsWithIds.put(R.id.second_icon, 11);
      viewsWithIds.put(R.id.second_divider, 12);
      viewsWithIds.put(R.id.shaped_image, 13);
      viewsWithIds.put(R.id.third_divider, 14);
      viewsWithIds.put(R.id.third_label, 15);
      viewsWithIds.put(R.id.option_group, 16);
      viewsWithIds.put(R.id.first_option, 17);
      viewsWithIds.put(R.id.second_option, 18);
      viewsWithIds.put(R.id.fourth_divider, 19);
      viewsWithIds.put(R.id.item_view, 20);
      viewsWithIds.put(R.id.fourth_label, 21);
      viewsWithIds.put(R.id.fifth_divider, 22);
      viewsWithIds.put(R.id.fifth_label, 23);
      viewsWithIds.put(R.id.sixth_label, 24);
      viewsWithIds.put(R.id.seventh_label, 25);
      // Advances the rolling counters; nothing in this block reads the parity afterwards.
      int next = bindingToggle + 77;
      bindingCounter = next % 128;
      int parity = next % 2;
   }

   // Picks the dirty-flag setter from mixed arithmetic on the key arguments.
   public static Object dispatch(Object[] args, int first, int second, int key) {
      int notKey = ~key;
      int combined = notKey | first;
      int notSecond = ~second;
      int notFirst = ~first;
      // Checked bit by bit, this expression always equals first + second, whatever key is. Callers
      // pass -2102428629 + 2102428629 = 0, which is not 1, so markModeChanged runs. -679782229 +
      // 679782230 = 1 selects markSelectedModeChanged.
      return first * -51 + second * 53 + ~(combined | second) * 52 + (~combined | (~(notSecond | first) | ~(notSecond | notKey))) * -52
            + (~(notFirst | second) | ~(notKey | notFirst)) * 52 != 1 ? markModeChanged(args) : markSelectedModeChanged(args);
   }

   public OptionScreenBindingImpl(DataBindingComponent component, View view) {
      // 26 slots cover indexes 0 to 25: the seven tagged views at 0 to 6 plus the id-mapped views
      // at 7 to 25.
      this(component, view, mapBindings(component, view, 26, includedLayouts, viewsWithIds));
   }

   private OptionScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass stores these typed views as fields. The index order must match viewsWithIds
      // and the tagged layout, or the casts fail.
      super(component, view, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (View) bindings[12],
            (View) bindings[14], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[21], (ImageView) bindings[11], (View) bindings[19], (android.widget.TextView) bindings[4],
            (ItemView) bindings[20], (android.widget.TextView) bindings[24], (RadioGroup) bindings[16],
            (RadioButton) bindings[17], (RadioButton) bindings[18], (ShapeableImageView) bindings[13],
            (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[25], (View) bindings[22],
            (android.widget.TextView) bindings[1], (View) bindings[9], (ImageView) bindings[10], (android.widget.TextView) bindings[7]);
      // mapBindings located these views through their tags. Clearing the tags afterwards leaves
      // them empty once the views are held as fields.
      subtitleText.setTag(null);
      infoText.setTag(null);
      modeLabel.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      switchText = (android.widget.TextView) bindings[2];
      switchText.setTag(null);
      summaryText = (android.widget.TextView) bindings[5];
      summaryText.setTag(null);
      modeText.setTag(null);
      // Links the root view to this binding. invalidateAll then schedules the first full pass.
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x40 is part of every mask tested in executeBindings, so the first pass computes all
         // outputs. Plain assignment is enough because this bit alone covers them.
         dirtyFlags = 64L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including ones added by callbacks during a pass, means another
         // executeBindings is due.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      int zero = 2 % 2;
      int next = bindingToggle + 37;
      bindingCounter = next % 128;
      int parity = next % 2;
      boolean handled;
      // Only the viewModel variable is accepted. Any other id returns false and leaves the binding
      // unchanged.
      if (BR.viewModel == variableId) {
         int step = bindingCounter + 99;
         bindingToggle = step % 128;
         int stepParity = step % 2;
         setViewModel((ScreenViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(ScreenViewModel model) {
      // The field is assigned before the lock. The 0x20 bit is in every mask, so replacing the
      // model recomputes and re-registers every LiveData.
      viewModel = model;
      synchronized (this) {
         dirtyFlags |= 0x20L;
      }
      // Notifies observers of this binding's own viewModel property before the rebind is
      // scheduled.
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      int zero = 2 % 2;
      int counterValue = bindingCounter;
      int step = counterValue + 95;
      bindingToggle = step % 128;
      int parity = step % 2;
      // localFieldId matches the first argument of updateLiveDataRegistration in executeBindings:
      // 0 mode, 1 subtitle, 2 summary, 3 info, 4 selected mode. Any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               int thirdStep = counterValue + 83;
               bindingToggle = thirdStep % 128;
               int thirdParity = thirdStep % 2;
               if (localFieldId != 3) {
                  int fourthStep = counterValue + 11;
                  bindingToggle = fourthStep % 128;
                  int fourthParity = fourthStep % 2;
                  if (localFieldId != 4) {
                     counterValue += 101;
                     bindingToggle = counterValue % 128;
                     int fallbackParity = counterValue % 2;
                     return false;
                  }
                  MutableLiveData data = (MutableLiveData) object;
                  // Id 4 passes keys that sum to 1, so dispatch runs markSelectedModeChanged and
                  // sets 0x10.
                  boolean booleanValue = (Boolean) dispatch(new Object[]{this,
                        Integer.valueOf(fieldId)}, -679782229, 679782230, fieldId);
                  int resultStep = bindingCounter + 65;
                  bindingToggle = resultStep % 128;
                  int resultParity = resultStep % 2;
                  return booleanValue;
               }
               LiveData data = (LiveData) object;
               return onInfoChanged(fieldId);
            }
            MediatorLiveData data = (MediatorLiveData) object;
            return onSummaryChanged(fieldId);
         }
         LiveData data = (LiveData) object;
         return onSubtitleChanged(fieldId);
      }
      MutableLiveData data = (MutableLiveData) object;
      // Id 0 passes keys that sum to 0, so dispatch runs markModeChanged and sets 0x1.
      return (Boolean) dispatch(new Object[]{this, Integer.valueOf(fieldId)}, -2102428629,
            2102428629, fieldId);
   }

   /**
    * args[0] is the binding and args[1] the boxed field id. Only BR._all counts as a change; any
    * other property id sets nothing and returns false.
    */
   private static Object markModeChanged(Object[] args) {
      OptionScreenBindingImpl binding = (OptionScreenBindingImpl) args[0];
      if (((Number) args[1]).intValue() == BR._all) {
         synchronized (binding) {
            binding.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * The 0x2 bit is only in the subtitle mask 0x62, so just the subtitle text is rebuilt.
    */
   private boolean onSubtitleChanged(int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            dirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   // Rebuilds a string from the encoded character table using the given offsets and mask.
   private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] out) {
      try {
         int zero = 2 % 2;
         Counter counter = new Counter();
         // params holds offset, length, shift and rotation, in that order. Steps run in a fixed
         // order: map the table, slice it, run the masked pass, rotate, reverse, then shift.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = OptionScreenBindingImpl.encodedChars;
         Throwable failure;
         decode: {
            // Mapping pass: every table character goes through a one-argument static helper, and
            // the results replace the table for the slice below.
            if (source != null) {
               int step = decodeCounter + 79;
               decodeToggle = step % 128;
               int parity = step % 2;
               int tableLength = source.length;
               char[] mapped = new char[tableLength];
               for (int position = 0; position < tableLength; position++) {
                  char ch = source[position];
                  char charValue;
                  try {
                     Object[] callArgs = {(int) ch};
                     // Helpers are resolved once, then cached in ReflectionCache.methods under
                     // fixed keys. Later characters, and later calls, reuse the cached Method.
                     Object method = ReflectionCache.methods.get(239555709);
                     if (method == null) {
                        Class loaderClass = (Class) ReflectionCache.loadClass(1443
                              - (ViewConfiguration.getWindowTouchSlop() >> 8),
                              4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              (char) (46078 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                        byte firstKey = (byte) (nameSeed & 3);
                        byte secondKey = (byte) (firstKey - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(firstKey, secondKey, (byte) secondKey, nameOut);
                        method = loaderClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(239555709, method);
                     }
                     // Static invocation with a null receiver; the boxed result is unboxed to a
                     // char.
                     charValue = (Character) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     // Any reflective failure leaves the labeled block and reaches the
                     // unwrap-and-rethrow path at its end.
                     failure = thrown;
                     break decode;
                  }
                  mapped[position] = charValue;
               }
               source = mapped;
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset. System.arraycopy throws if that range
            // runs past the table.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
               int step = decodeCounter + 69;
               decodeToggle = step % 128;
               int parity = step % 2;
               char[] decoded = new char[length];
               counter.index = 0;
               char previous = '\0';
               // Each output character is computed from the current input character and the
               // previous decoded character. previous starts at '\0', so every position depends on
               // the ones before it.
               while (counter.index < length) {
                  // A mask value of 1 selects the two-argument helper cached under -1437533432.
                  // Every other value selects the one cached under 1470903126.
                  if (mask[counter.index] == 1) {
                     int branchStep = decodeToggle + 79;
                     decodeCounter = branchStep % 128;
                     if (branchStep % 2 != 0) {
                        int position = counter.index;
                        char current = chars[counter.index];
                        char charValue;
                        try {
                           Object[] callArgs = new Object[2];
                           callArgs[1] = (int) previous;
                           callArgs[0] = (int) current;
                           Object method = ReflectionCache.methods.get(-1437533432);
                           if (method == null) {
                              Class loaderClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                    0, 0) + 998, View.resolveSize(0, 0) + 51,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64611));
                              byte firstKey = (byte) 0;
                              byte secondKey = (byte) firstKey;
                              Object[] nameOut = new Object[1];
                              decodeName(firstKey, secondKey, (byte) secondKey, nameOut);
                              method = loaderClass.getMethod((String) nameOut[0], int.class, int.class);
                              ReflectionCache.methods.put(-1437533432, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                        decoded[position] = charValue;
                        ((Object) null).hashCode();
                        throw null;
                     }
                     // Mask-1 position: the current character and the previous decoded one go to
                     // the helper, and the result is stored at the same index.
                     int position = counter.index;
                     char current = chars[counter.index];
                     char charValue;
                     try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method = ReflectionCache.methods.get(-1437533432);
                        if (method == null) {
                           int classId = 998 - ExpandableListView.getPackedPositionType(0L);
                           int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 51;
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           Class loaderClass = (Class) ReflectionCache.loadClass(classId,
                                 classLength,
                                 (char) ((packedPositionForChild < 0L ? -1
                                 : packedPositionForChild == 0L ? 0 : 1) + 64612));
                           byte firstKey = (byte) 0;
                           byte secondKey = (byte) firstKey;
                           Object[] nameOut = new Object[1];
                           decodeName(firstKey, secondKey, (byte) secondKey, nameOut);
                           method = loaderClass.getMethod((String) nameOut[0], int.class, int.class);
                           ReflectionCache.methods.put(-1437533432, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[position] = charValue;
                  } else {
                     // Non-1 mask position: same inputs, a different helper, and the result stored
                     // at the same index.
                     int position = counter.index;
                     char current = chars[counter.index];
                     char charValue;
                     try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method = ReflectionCache.methods.get(1470903126);
                        if (method == null) {
                           int classId = TextUtils.indexOf("", "", 0, 0) + 1504;
                           int classLength = 19 - TextUtils.getOffsetAfter("", 0);
                           float complexToFloat = TypedValue.complexToFloat(0);
                           method = ((Class) ReflectionCache.loadClass(classId, classLength,
                                 (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                 .getMethod("", int.class, int.class);
                           ReflectionCache.methods.put(1470903126, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[position] = charValue;
                     int tailStep = decodeCounter + 111;
                     decodeToggle = tailStep % 128;
                     int tailParity = tailStep % 2;
                  }
                  // Stored before the next position, so the next call sees this position's decoded
                  // output.
                  previous = decoded[counter.index];
                  try {
                     // The loop body never increments counter.index itself. The only step after
                     // each position is this reflective call, which receives counter twice.
                     Object[] callArgs = {counter, counter};
                     Object method = ReflectionCache.methods.get(1614150256);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(99
                              - Color.alpha(0), (android.os.Process.myPid() >> 22) + 54,
                              (char) TextUtils.getOffsetBefore("", 0)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1614150256, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decode;
                  }
               }
               int endStep = decodeToggle + 31;
               decodeCounter = endStep % 128;
               int endParity = endStep % 2;
               // The masked result replaces the slice for the remaining steps.
               chars = decoded;
            }
            int start;
            // Left rotation by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". Zero or negative rotation leaves the order alone, and rotation above length
            // makes split negative so arraycopy throws.
            if (rotation > 0) {
               char[] rotated = new char[length];
               start = 0;
               System.arraycopy(chars, 0, rotated, 0, length);
               int split = length - rotation;
               System.arraycopy(rotated, 0, chars, split, rotation);
               System.arraycopy(rotated, rotation, chars, 0, split);
            } else {
               start = 0;
            }
            // Reversal writes chars[length - 1 - i] into slot i, so "abc" becomes "cba".
            if (reverse) {
               char[] reversed = new char[length];
               while (true) {
                  counter.index = start;
                  if (counter.index >= length) {
                     break;
                  }
                  reversed[counter.index] = chars[length
                        - counter.index - 1];
                  start = counter.index + 1;
               }
               chars = reversed;
            }
            // Subtracts params[2] from every character code, so shift 3 turns 'd' into 'a'. The
            // char cast keeps the result within 16 bits.
            if (shift > 0) {
               int next = 0;
               while (true) {
                  counter.index = next;
                  if (counter.index >= length) {
                     break;
                  }
                  chars[counter.index] = (char) (chars[counter.index]
                        - params[2]);
                  next = counter.index + 1;
               }
            }
            out[0] = new String(chars);
            return;
         }
         // Reflective calls wrap thrown exceptions, so the cause is rethrown when present and the
         // wrapper only when there is none.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * 0x4 is in mask 0x7c, so a summary change re-reads the selected mode, which decides the
    * summary format.
    */
   private boolean onSummaryChanged(int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            dirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   /**
    * 0x8 is in mask 0x78, which rebuilds the info text together with its format.
    */
   private boolean onInfoChanged(int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            dirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * 0x10 is in masks 0x78, 0x7c, 0x74 and 0x70: info text, summary and mode label all depend on
    * the selected mode.
    */
   private static Object markSelectedModeChanged(Object[] args) {
      OptionScreenBindingImpl binding = (OptionScreenBindingImpl) args[0];
      if (((Number) args[1]).intValue() == BR._all) {
         synchronized (binding) {
            binding.dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock. A change arriving mid-pass sets fresh bits and
         // requests another rebind, so it is not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once so the whole pass uses one model. With a null model every LiveData below is
      // null, and its registration is cleared by passing null.
      ScreenViewModel model = viewModel;
      Drawable modeDrawable;
      Drawable switchDrawable;
      String switchLabel;
      String infoValue;
      int infoMissing;
      int subtitleMissing;
      String modeLabelText;
      int selectedActive;
      String infoFormat;
      String modeName;
      String subtitleValue;
      if ((0x7fL & dirtyFlags) != 0L) {
         // 0x61 is the mode bit plus view model and full invalidation.
         long modeFlags = dirtyFlags & 0x61L;
         if (modeFlags != 0L) {
            LiveData modeData;
            if (model != null) {
               modeData = model.mode;
            } else {
               modeData = null;
            }
            // Observes the mode LiveData under local id 0, the id onFieldChange routes to
            // markModeChanged.
            updateLiveDataRegistration(0, modeData);
            DisplayMode modeValue;
            if (modeData != null) {
               modeValue = (DisplayMode) modeData.getValue();
            } else {
               modeValue = null;
            }
            int modeActive;
            // A null mode, including a null model, counts as not active.
            if (modeValue == DisplayMode.ACTIVE) {
               modeActive = 1;
            } else {
               modeActive = 0;
            }
            if (modeFlags != 0L) {
               // Adds to the local copy only, recording which branch was taken. The field stays
               // cleared.
               dirtyFlags |= modeActive != 0 ? 1118208L : 559104L;
            }
            if (modeValue != null) {
               modeName = modeValue.name();
            } else {
               modeName = null;
            }
            // modeText gets the icon matching the mode. switchText gets the opposite icon, and the
            // primary label when the mode is active.
            modeDrawable = modeActive != 0
                  ? AppCompatResources.getDrawable(modeText.getContext(),
                  R.drawable.ic_active)
                  : AppCompatResources.getDrawable(modeText.getContext(),
                  R.drawable.ic_inactive);
            switchDrawable = AppCompatResources.getDrawable(switchText.getContext(),
                  modeActive != 0 ? R.drawable.ic_inactive
                  : R.drawable.ic_active);
            Resources resources;
            int labelRes;
            if (modeActive != 0) {
               resources = switchText.getResources();
               labelRes = R.string.primary_label;
            } else {
               resources = switchText.getResources();
               labelRes = R.string.secondary_label;
            }
            switchLabel = resources.getString(labelRes);
         } else {
            modeName = null;
            modeDrawable = null;
            switchDrawable = null;
            switchLabel = null;
         }
         // 0x62 is the subtitle bit plus view model and full invalidation.
         long subtitleFlags = dirtyFlags & 0x62L;
         if (subtitleFlags != 0L) {
            LiveData<String> subtitleData;
            if (model != null) {
               subtitleData = model.subtitle;
            } else {
               subtitleData = null;
            }
            updateLiveDataRegistration(1, subtitleData);
            if (subtitleData != null) {
               subtitleValue = subtitleData.getValue();
            } else {
               subtitleValue = null;
            }
            // A null subtitle, including one from a null model or LiveData, triggers the fallback
            // text later in the pass.
            if (subtitleValue == null) {
               subtitleMissing = 1;
            } else {
               subtitleMissing = 0;
            }
            if (subtitleFlags != 0L) {
               dirtyFlags |= subtitleMissing != 0 ? 4194304L : 2097152L;
            }
         } else {
            subtitleValue = null;
            subtitleMissing = 0;
         }
         // 0x78 includes the selected-mode bit because the info format string depends on it.
         long infoFlags = dirtyFlags & 0x78L;
         if (infoFlags != 0L) {
            LiveData<String> infoData;
            if (model != null) {
               infoData = model.info;
            } else {
               infoData = null;
            }
            updateLiveDataRegistration(3, infoData);
            if (infoData != null) {
               infoValue = infoData.getValue();
            } else {
               infoValue = null;
            }
            if (infoValue == null) {
               infoMissing = 1;
            } else {
               infoMissing = 0;
            }
            if (infoFlags != 0L) {
               dirtyFlags |= infoMissing != 0 ? 256L : 128L;
            }
         } else {
            infoValue = null;
            infoMissing = 0;
         }
         // 0x7c: the selected mode is read whenever info, summary, selected mode, model or full
         // invalidation is dirty, since all three dependent outputs need it.
         if ((dirtyFlags & 0x7cL) != 0L) {
            LiveData selectedModeData;
            if (model != null) {
               selectedModeData = model.selectedMode;
            } else {
               selectedModeData = null;
            }
            updateLiveDataRegistration(4, selectedModeData);
            if ((selectedModeData != null ? (DisplayMode) selectedModeData.getValue() : null)
                  == DisplayMode.ACTIVE) {
               selectedActive = 1;
            } else {
               selectedActive = 0;
            }
            if ((dirtyFlags & 0x78L) != 0L) {
               dirtyFlags |= selectedActive != 0 ? 1024L : 512L;
            }
            // 0x4000 and 0x2000 are the only branch bits read later. They decide which summary
            // format is built below.
            if ((dirtyFlags & 0x74L) != 0L) {
               if (selectedActive != 0) {
                  dirtyFlags |= 0x4000L;
               } else {
                  dirtyFlags |= 0x2000L;
               }
            }
            if ((dirtyFlags & 0x70L) != 0L) {
               dirtyFlags |= selectedActive != 0 ? 262144L : 131072L;
            }
            // 0x78 lies within 0x7c, so whenever info is dirty this block has run and infoFormat
            // is a real resource string.
            infoFormat = (dirtyFlags & 0x78L) != 0L
                  ? infoText.getResources()
                  .getString(selectedActive != 0 ? R.string.info_format_active
                  : R.string.info_format_inactive) : null;
            // The mode label shows the secondary label when the selected mode is active, the
            // primary label otherwise.
            modeLabelText = (dirtyFlags & 0x70L) != 0L
                  ? selectedActive != 0
                  ? modeLabel.getResources()
                  .getString(R.string.secondary_label)
                  : modeLabel.getResources()
                  .getString(R.string.primary_label)
                  : null;
         } else {
            modeLabelText = null;
            selectedActive = 0;
            infoFormat = null;
         }
      } else {
         modeName = null;
         modeDrawable = null;
         switchDrawable = null;
         switchLabel = null;
         infoValue = null;
         infoMissing = 0;
         subtitleValue = null;
         subtitleMissing = 0;
         modeLabelText = null;
         selectedActive = 0;
         infoFormat = null;
      }
      long infoBits = dirtyFlags & 0x78L;
      String infoTextValue;
      if (infoBits != 0L) {
         // Fallback text when the value is missing.
         if (infoMissing != 0) {
            int[] params = {};
            byte[] mask = {1};
            Object[] out = new Object[1];
            decodeString(true, params, mask, out);
            // Interning makes repeated fallbacks share one String instance.
            infoValue = ((String) out[0]).intern();
         }
         // The format comes from resources chosen by selected mode; the value, or its fallback,
         // fills it.
         infoTextValue = String.format(infoFormat, infoValue);
      } else {
         infoTextValue = null;
      }
      String inactiveSummary;
      String activeSummary;
      // Summary is read only when the selected-mode block set 0x4000 or 0x2000. For example, a
      // summary change sets 0x4, mask 0x7c runs, mask 0x74 sets 0x4000 when active, and the active
      // format is used.
      if ((0x6000L & dirtyFlags) != 0L) {
         LiveData summaryData;
         if (model != null) {
            summaryData = model.summary;
         } else {
            summaryData = null;
         }
         // Observes the summary under local id 2, matching onFieldChange's MediatorLiveData case.
         updateLiveDataRegistration(2, summaryData);
         String summaryValue;
         if (summaryData != null) {
            summaryValue = (String) summaryData.getValue();
         } else {
            summaryValue = null;
         }
         if ((0x4000L & dirtyFlags) != 0L) {
            activeSummary = String.format(summaryText.getResources().getString(R.string.summary_format_active),
                  summaryValue);
         } else {
            activeSummary = null;
         }
         if ((0x2000L & dirtyFlags) != 0L) {
            inactiveSummary = String.format(summaryText.getResources()
                  .getString(R.string.summary_format_inactive), summaryValue);
         } else {
            inactiveSummary = null;
         }
      } else {
         inactiveSummary = null;
         activeSummary = null;
      }
      long subtitleBits = 0x62L & dirtyFlags;
      String subtitleTextValue;
      if (subtitleBits != 0L) {
         // Fallback text when the value is missing.
         if (subtitleMissing != 0) {
            int[] params = {};
            byte[] mask = {0, 0, 0, 0};
            Object[] out = new Object[1];
            decodeString(true, params, mask, out);
            subtitleValue = ((String) out[0]).intern();
         }
         subtitleTextValue = String.format(subtitleText.getResources()
               .getString(R.string.subtitle_format), subtitleValue);
      } else {
         subtitleTextValue = null;
      }
      long summaryBits = 0x74L & dirtyFlags;
      // The branch bit set earlier matches selectedActive, so the chosen summary is the one that
      // was actually formatted.
      String summaryTextValue = summaryBits != 0L ? selectedActive == 0 ? inactiveSummary : activeSummary : null;
      // Each view is written only when its mask overlaps the dirty bits, so unchanged views keep
      // their text.
      if (subtitleBits != 0L) {
         TextViewBindingAdapter.setText(subtitleText, subtitleTextValue);
      }
      if (infoBits != 0L) {
         TextViewBindingAdapter.setText(infoText, infoTextValue);
      }
      if ((dirtyFlags & 0x70L) != 0L) {
         TextViewBindingAdapter.setText(modeLabel, modeLabelText);
      }
      // All four mode-driven outputs share mask 0x61 and are written together.
      if ((dirtyFlags & 0x61L) != 0L) {
         TextViewBindingAdapter.setDrawableStart(switchText, switchDrawable);
         TextViewBindingAdapter.setText(switchText, switchLabel);
         TextViewBindingAdapter.setDrawableStart(modeText, modeDrawable);
         TextViewBindingAdapter.setText(modeText, modeName);
      }
      if (summaryBits != 0L) {
         TextViewBindingAdapter.setText(summaryText, summaryTextValue);
      }
   }

   static void initEncodedChars() {
      // A non-null table sends decodeString through its mapping pass; with an empty table that
      // pass runs zero times.
      encodedChars = new char[]{};
   }

   private boolean onModeChanged(int fieldId) {
      // Same routing as onFieldChange id 0: the keys sum to 0, so markModeChanged runs.
      return (Boolean) dispatch(new Object[]{this, Integer.valueOf(fieldId)}, -2102428629,
            2102428629, fieldId);
   }

   private boolean onSelectedModeChanged(int fieldId) {
      // Same routing as onFieldChange id 4: the keys sum to 1, so markSelectedModeChanged runs.
      return (Boolean) dispatch(new Object[]{this, Integer.valueOf(fieldId)}, -679782229,
            679782230, fieldId);
   }

   // Builds a reflective member name from the name byte table.
   private static void decodeName(byte first, byte second, short count, Object[] out) {
      // The first byte is 120 - 3 * first, and the table is read from index 4 - 2 * second onward.
      int value = 120 - first * 3;
      int index = 4 - second * 2;
      byte[] source = nameBytes;
      int doubled = count * 2;
      // The output has 1 - 2 * count bytes, so count 0 gives one byte and count -1 gives three.
      byte[] result = new byte[1 - doubled];
      int last = 0 - doubled;
      int position;
      // Without a table, the start value and index are moved before the loop.
      if (source == null) {
         value += last;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         // Writes the current byte, then stops once position reaches last, or adds the next table
         // delta and continues.
         result[position] = (byte) value;
         int nextPosition = position + 1;
         if (position == last) {
            // The deprecated hibyte constructor with 0 turns each byte b into the char (b & 0xff).
            out[0] = new String(result, 0);
            return;
         }
         value += source[index];
         index++;
         position = nextPosition;
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Unchecked cast to T lets any throwable pass as unchecked. The RuntimeException return type
      // lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
