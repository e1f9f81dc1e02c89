package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables for the profile step of the preset flow: the profile picture and its
 * edit button, the nickname field with its clear and random buttons, the validation message, the
 * underline and the submit button.
 */
public final class FragmentPresetUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View rootLayout;

    public final ProfileImageView profileImage;
    public final View photoEditButton;
    public final View clearButton;
    public final EditText nicknameEdit;
    public final View randomNicknameButton;
    public final TextView validationMessage;
    public final View nicknameLine;
    public final View submitButton;

    public FragmentPresetUserInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 views: the root at index 0 and the eight ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPresetUserInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.profileImage = (ProfileImageView) objArr[1];
        this.photoEditButton = (View) objArr[2];
        this.clearButton = (View) objArr[3];
        this.nicknameEdit = (EditText) objArr[4];
        this.randomNicknameButton = (View) objArr[5];
        this.validationMessage = (TextView) objArr[6];
        this.nicknameLine = (View) objArr[7];
        this.submitButton = (View) objArr[8];
        this.mDirtyFlags = -1;
        this.rootLayout = (View) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.profileImage, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.photo_edit_button, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.clear_button, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.nickname_edit, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.random_nickname_button, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.validation_message, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.nickname_line, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit_button, 8);
    }
}
