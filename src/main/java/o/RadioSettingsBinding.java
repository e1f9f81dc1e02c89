/*
 * Data-binding class for a settings screen with three radio groups, each holding two buttons that
 * are checked from an integer choice in a RadioSettings object, and three text views sized from an
 * isLarge flag. setSettings and setIsLarge store their variable, set its dirty bit and request a
 * rebind. executeBindings later takes and clears the dirty word under the lock and applies only
 * the parts whose bits are set. Bit 1 is settings, bit 2 is isLarge, and bit 4, set by
 * invalidateAll, forces both.
 */
package o;

import app.BR;
import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class RadioSettingsBinding extends RadioSettingsLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;
   private final android.widget.TextView titleText;
   private final android.widget.TextView subtitleText;
   private final android.widget.TextView descriptionText;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.text_notice, 10);
      sViewsWithIds.put(R.id.divider, 11);
      sViewsWithIds.put(R.id.layout_first_section, 12);
      sViewsWithIds.put(R.id.layout_first_options, 13);
      sViewsWithIds.put(R.id.group_first, 14);
      sViewsWithIds.put(R.id.layout_second_section, 15);
      sViewsWithIds.put(R.id.group_second, 16);
      sViewsWithIds.put(R.id.layout_third_section, 17);
      sViewsWithIds.put(R.id.group_third, 18);
      sViewsWithIds.put(R.id.text_header, 19);
   }

   public RadioSettingsBinding(DataBindingComponent component, View view) {
      // 20 slots: slot 0 is the root, the id table fills slots 10 through 19, and the tagged views
      // fill slots 1 through 9.
      this(component, view, mapBindings(component, view, 20, sIncludes, sViewsWithIds));
   }

   private RadioSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass gets the sections, groups and buttons; slots 1, 4 and 7 are the text views
      // kept in this class.
      super(component, view, (android.widget.TextView)bindings[19], (View)bindings[11], (RadioButton)bindings[5], (RadioButton)bindings[6], (RadioGroup)bindings[16], (LinearLayout)bindings[15], (RadioButton)bindings[8], (RadioButton)bindings[9], (LinearLayout)bindings[17], (RadioGroup)bindings[18], (LinearLayout)bindings[12], (RadioButton)bindings[2], (RadioButton)bindings[3], (LinearLayout)bindings[13], (RadioGroup)bindings[14], (android.widget.TextView)bindings[10]);
      this.mDirtyFlags = -1L;
      this.mRadioButtonOne.setTag((Object)null);
      this.mRadioButtonOneAlt.setTag((Object)null);
      this.mRadioButtonTwo.setTag((Object)null);
      this.mRadioButtonTwoAlt.setTag((Object)null);
      this.mRadioButtonThree.setTag((Object)null);
      this.mRadioButtonThreeAlt.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleText = (android.widget.TextView)bindings[1];
      this.titleText.setTag((Object)null);
      this.subtitleText = (android.widget.TextView)bindings[4];
      this.subtitleText.setTag((Object)null);
      this.descriptionText = (android.widget.TextView)bindings[7];
      this.descriptionText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4 is the full-refresh bit, and both masks used in executeBindings, 5 and 6, include it,
         // so the next pass applies both settings and size.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // An unknown variable id returns false so the caller knows nothing was set; a value of the
      // wrong type throws ClassCastException.
      if (BR.settings == variableId) {
         this.setSettings((RadioSettings)variable);
         return true;
      } else if (BR.isLarge != variableId) {
         return false;
      } else {
         this.setIsLarge((Boolean)variable);
         return true;
      }
   }

   @Override
   public final void setSettings(RadioSettings settings) {
      this.mSettings = settings;
      synchronized(this) {
         // Bits build up until executeBindings clears them, so several setter calls lead to one
         // combined pass.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.settings);
      super.requestRebind();
   }

   @Override
   public final void setIsLarge(Boolean isLarge) {
      this.mIsLarge = isLarge;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.isLarge);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RadioSettings settings = this.mSettings;
      Boolean isLarge = this.mIsLarge;
      // Mask 5 means settings changed or a full refresh; mask 6 below means isLarge changed or a
      // full refresh. For example, a dirty word of 2 skips the settings branch and every button
      // update.
      long settingsFlags = dirtyFlags & 5L;
      float alpha;
      boolean secondChoiceOne;
      boolean thirdChoiceOne;
      boolean firstChoiceOne;
      boolean available;
      boolean firstChoiceZero;
      boolean thirdChoiceZero;
      boolean secondChoiceZero;
      if (settingsFlags != 0L) {
         int secondChoice;
         int thirdChoice;
         int firstChoice;
         int availability;
         // A null settings object reads as all zeros, so the first button of each pair is checked
         // and the first pair is disabled and dimmed.
         if (settings != null) {
            firstChoice = settings.getFirstChoice();
            // the third choice is read through the generic dispatcher
            thirdChoice = ((Integer)RadioSettings.dispatch(new Object[]{settings}, 411520996, -411520993, System.identityHashCode(settings))).intValue();
            availability = settings.getAvailability();
            secondChoice = settings.getSecondChoice();
         } else {
            secondChoice = 0;
            thirdChoice = 0;
            firstChoice = 0;
            availability = 0;
         }

         firstChoiceZero = firstChoice == 0;
         firstChoiceOne = firstChoice == 1;
         thirdChoiceZero = thirdChoice == 0;
         thirdChoiceOne = thirdChoice == 1;
         // Availability 1 enables the first pair; any value other than 0 or 1 leaves that pair
         // disabled but at full alpha.
         available = availability == 1;
         boolean unavailable = availability == 0;
         secondChoiceZero = secondChoice == 0;
         secondChoiceOne = secondChoice == 1;
         if (settingsFlags != 0L) {
            dirtyFlags |= unavailable ? 64L : 32L;
         }

         // the first pair is dimmed while it is unavailable
         if (unavailable) {
            alpha = 0.3F;
         } else {
            alpha = 1.0F;
         }
      } else {
         // These defaults are never applied, because the button block below is also skipped when
         // settings are not dirty.
         alpha = 0.0F;
         secondChoiceOne = false;
         thirdChoiceOne = false;
         firstChoiceOne = false;
         available = false;
         firstChoiceZero = false;
         thirdChoiceZero = false;
         secondChoiceZero = false;
      }

      long sizeFlags = dirtyFlags & 6L;
      int size;
      if (sizeFlags != 0L) {
         // safeUnbox turns a null isLarge into false, which gives size 80; true gives 108.
         boolean large = ViewDataBinding.safeUnbox(isLarge);
         if (sizeFlags != 0L) {
            dirtyFlags |= large ? 16L : 8L;
         }

         if (large) {
            size = 108;
         } else {
            size = 80;
         }
      } else {
         size = 0;
      }

      if ((5L & dirtyFlags) != 0L) {
         // setAlpha needs API level 11, so the alpha is applied only when the build SDK is at
         // least that.
         if (getBuildSdkInt() >= 11) {
            this.mRadioButtonOne.setAlpha(alpha);
            this.mRadioButtonOneAlt.setAlpha(alpha);
         }

         // Choice 0 checks the first button of a pair and choice 1 checks its alternate; any other
         // value, such as 2, leaves both unchecked.
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonOne, firstChoiceZero);
         // Only the first pair is enabled or disabled; the other four buttons only have their
         // checked state set.
         this.mRadioButtonOne.setEnabled(available);
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonOneAlt, firstChoiceOne);
         this.mRadioButtonOneAlt.setEnabled(available);
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonTwo, secondChoiceZero);
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonTwoAlt, secondChoiceOne);
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonThree, thirdChoiceZero);
         CompoundButtonBindingAdapter.setChecked(this.mRadioButtonThreeAlt, thirdChoiceOne);
      }

      if ((dirtyFlags & 6L) != 0L) {
         // All three text views get the same size value through TextViewAdapters.applySize.
         TextViewAdapters.applySize(this.titleText, size);
         TextViewAdapters.applySize(this.subtitleText, size);
         TextViewAdapters.applySize(this.descriptionText, size);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }
}
