/*
 * Binds a settings row to four variables: title, subtitle, visible and enabled. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock and updates only the views whose bit, or the invalidate-all bit
 * 16, is set. A null subtitle hides the subtitle view, visible shows or hides the checkbox and
 * divider together, and enabled both enables the button and sets its opacity.
 */
package o;

import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SettingItemBinding extends SettingItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * Views that carry a plain id but no binding expression, mapped to their slots in the array
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_icon, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
    }
    public SettingItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 come from
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private SettingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[5], (AppCompatImageView) objArr[6], (CheckBox) objArr[2], (LinearLayout) objArr[7], (View) objArr[3], (android.widget.TextView) objArr[4], (android.widget.TextView) objArr[1]);
        // All bits start set until invalidateAll replaces them with 16 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // The layout's binding tags are no longer needed once the views are mapped, so they are
        // cleared.
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Forces a full first bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings includes it, so all
            // views refresh.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variables are matched by their generated id; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (BindingVariables.title == i) {
            setTitle((String) obj);
        } else if (BindingVariables.visible == i) {
            setVisible((Boolean) obj);
        } else if (BindingVariables.subtitle == i) {
            setSubtitle((String) obj);
        } else {
            if (BindingVariables.enabled != i) {
                return false;
            }
            setEnabled((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // Bit 1 marks the title; the setters for visible, subtitle and enabled use 2, 4 and 8.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.visible);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int subtitleVisibility;
        int checkBoxVisibility = 0;
        boolean unboxEnabled = false;
        // Copying and clearing the flags in one locked step means a setter running meanwhile
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        Boolean visible = this.visible;
        String subtitle = this.subtitle;
        Boolean enabled = this.enabled;
        float buttonAlpha = 0.0f;
        // 18 is the visible bit 2 plus 16; for example, after setVisible(false) alone j is 2, 2 &
        // 18 is nonzero, and the checkbox visibility becomes 8 (GONE).
        if ((18 & j) != 0) {
            // A null visible unboxes to false, which hides the checkbox.
            boolean unboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((18 & j) != 0) {
                j |= unboxVisible ? 64L : 32L;
            }
            checkBoxVisibility = unboxVisible ? 0 : 8;
        }
        // 20 is the subtitle bit 4 plus 16; a null subtitle gives 8 (GONE), while any non-null
        // text, even an empty one, gives 0 (VISIBLE).
        if ((20 & j) != 0) {
            boolean subtitleIsNull = subtitle == null;
            if ((20 & j) != 0) {
                j |= subtitleIsNull ? 256L : 128L;
            }
            subtitleVisibility = subtitleIsNull ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        // 24 is the enabled bit 8 plus 16; a null or false enabled disables the button and sets
        // its alpha to 0.3.
        if ((j & 24) != 0) {
            unboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((24 & j) != 0) {
                j |= unboxEnabled ? 1024L : 512L;
            }
            buttonAlpha = unboxEnabled ? 1.0f : 0.3f;
        }

        if ((24 & j) != 0) {
            this.button.setEnabled(unboxEnabled);
            // setAlpha exists only from API 11, so older builds skip the opacity change.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(buttonAlpha);
            }
        }
        if ((j & 18) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            // The divider always shares the checkbox's visibility.
            this.divider.setVisibility(checkBoxVisibility);
        }
        if ((20 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // 17 is the title bit 1 plus 16.
        if ((j & 17) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
