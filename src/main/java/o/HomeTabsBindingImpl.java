/*
 * Binding implementation for a tabbed home layout with two variables, enabled and label. Each
 * setter stores its value, sets its own dirty bit (1 for enabled, 2 for label), notifies listeners
 * and requests a rebind, while invalidateAll sets bit 4. executeBindings takes a snapshot of the
 * flags, clears them and recomputes only the groups whose masks match. In the enabled group, mask
 * 5 decides which of two icon and label pairs looks active. In the label group, mask 6 sets
 * labelText, its end drawable and labelIndicator's visibility.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeTabsBindingImpl extends HomeTabsBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 7 to 18; slots 0 to 6 have no entry here and are read from the bindings
     * array directly in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ImageView firstIcon;
    private final android.widget.TextView firstLabel;
    private final ImageView secondIcon;
    private final android.widget.TextView secondLabel;

    static {
        sViewsWithIds.put(TradingResources.Ids.headerLayout, 7);
        sViewsWithIds.put(TradingResources.Ids.titleText, 8);
        sViewsWithIds.put(TradingResources.Ids.actionLayout, 9);
        sViewsWithIds.put(TradingResources.Ids.searchLayout, 10);
        sViewsWithIds.put(TradingResources.Ids.tabLayout, 11);
        sViewsWithIds.put(TradingResources.Ids.tabStrip, 12);
        sViewsWithIds.put(TradingResources.Ids.divider, 13);
        sViewsWithIds.put(TradingResources.Ids.profileImage, 14);
        sViewsWithIds.put(TradingResources.Ids.iconButton, 15);
        sViewsWithIds.put(TradingResources.Ids.badgeView, 16);
        sViewsWithIds.put(TradingResources.Ids.viewPager, 17);
        sViewsWithIds.put(TradingResources.Ids.fragmentContainer, 18);
    }

    public HomeTabsBindingImpl(DataBindingComponent component, View root) {
        // 19 slots: the root plus eighteen child views.
        this(component, root, mapBindings(component, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[13], (android.widget.TextView) bindings[5],
                (LinearLayout) bindings[7], (ImageView) bindings[15], (View) bindings[16],
                (LinearLayout) bindings[9], (LinearLayout) bindings[11],
                (FragmentContainerView) bindings[18], (LinearLayout) bindings[10],
                (ShapeableImageView) bindings[14], (ViewPager2) bindings[17],
                (ImageView) bindings[6], (NewPagerSlidingTabStrip) bindings[12],
                (android.widget.TextView) bindings[8]);

        labelText.setTag(null);
        // The root and the four icon/label views are held here rather than in the base class,
        // because only executeBindings uses them.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        firstIcon = (ImageView) bindings[1];
        firstIcon.setTag(null);

        firstLabel = (android.widget.TextView) bindings[2];
        firstLabel.setTag(null);

        secondIcon = (ImageView) bindings[3];
        secondIcon.setTag(null);

        secondLabel = (android.widget.TextView) bindings[4];
        secondLabel.setTag(null);

        labelIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so the next pass recomputes the enabled group
            // and the label group alike.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than these two return false; a value of the wrong type fails at the cast.
        if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.label == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new value.
        mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textView6Value = null;
        int textView5TextColor1 = 0;
        int textView5TextColor = 0;
        float imageView4AlphaImageView5Alpha1 = 0.0f;
        float imageView4AlphaImageView5Alpha = 0.0f;
        int textView6ViewVISIBLEViewGONE = 0;
        boolean textViewThemedIconTextViewLabelIsEmpty = false;
        Drawable labelEndDrawable = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean trueTwoFalse = mEnabled;
        String label = mLabel;
        // After only setEnabled, the flags are 1: 1&5 is nonzero and 1&6 is zero, so only this
        // group runs.
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled value renders the
            // false state.
            boolean isTrue = ViewDataBinding.safeUnbox(trueTwoFalse);
            if ((dirtyFlags & 5) != 0)
                if (isTrue) {
                    dirtyFlags |= 5200;
                } else {
                    dirtyFlags |= 2600;
                }
            // When true, firstIcon gets alpha 1.0 and firstLabel the active color, while the
            // second pair is dimmed to 0.3 and the inactive color; false reverses this.
            imageView4AlphaImageView5Alpha = isTrue ? 1.0f : 0.3f;
            textView5TextColor = getColorFromResource(secondLabel, isTrue ?
                    TradingResources.Colors.inactiveText :
                    TradingResources.Colors.activeText);
            textView5TextColor1 = getColorFromResource(firstLabel, isTrue ?
                    TradingResources.Colors.activeText :
                    TradingResources.Colors.inactiveText);
            imageView4AlphaImageView5Alpha1 = isTrue ? 0.3f : 1.0f;
        }
        if ((dirtyFlags & 6) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the end drawable
            // and labelIndicator.
            textViewThemedIconTextViewLabelIsEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 6) != 0) {
                if (textViewThemedIconTextViewLabelIsEmpty) {
                    dirtyFlags |= 82176;
                } else {
                    dirtyFlags |= 41088;
                }
            }

            labelEndDrawable = textViewThemedIconTextViewLabelIsEmpty ? null : AppCompatResources.getDrawable(labelText.getContext(),
                    TradingResources.Drawables.labelEndIcon);
            textView6ViewVISIBLEViewGONE = textViewThemedIconTextViewLabelIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 6) != 0) {
            // An empty label falls back to the default text
            textView6Value = textViewThemedIconTextViewLabelIsEmpty
                    ? labelText.getResources().getString(TradingResources.Strings.emptyLabel) : label;
        }
        // Views are updated only after every value is computed, in the order drawable, text, then
        // indicator visibility.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableEnd(labelText, labelEndDrawable);
            TextViewBindingAdapter.setText(labelText, textView6Value);
            labelIndicator.setVisibility(textView6ViewVISIBLEViewGONE);
        }
        if ((5 & dirtyFlags) != 0) {
            // Alpha is applied only when getBuildSdkInt reports 11 or higher; the text colors
            // below are set on every version.
            if (getBuildSdkInt() >= 11) {
                firstIcon.setAlpha(imageView4AlphaImageView5Alpha);
                secondIcon.setAlpha(imageView4AlphaImageView5Alpha1);
            }
            firstLabel.setTextColor(textView5TextColor1);
            secondLabel.setTextColor(textView5TextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
