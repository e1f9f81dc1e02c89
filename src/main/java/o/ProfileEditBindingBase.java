package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileEditBindingBaseImpl: one field per view that the layout binds.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
    public final EditText editNickname;
    public final AppCompatImageView imageCamera;
    public final AppCompatImageView imageDeleteAll;
    public final AppCompatImageView imageRandom;
    public final DrawableImageView imageUserProfile;
    public final TextView textNext;
    public final TextView textNicknameEnableNotify;
    public final TextView textProfileDesc;
    public final TextView textProfileTitle;
    public final View viewNicknameUnderline;

    protected ProfileEditBindingBase(Object bindingComponent, View root, EditText editNickname, AppCompatImageView imageCamera, AppCompatImageView imageDeleteAll, AppCompatImageView imageRandom, DrawableImageView imageUserProfile, TextView textNext, TextView textNicknameEnableNotify, TextView textProfileDesc, TextView textProfileTitle, View viewNicknameUnderline) {
        super(bindingComponent, root, 0);
        this.editNickname = editNickname;
        this.imageCamera = imageCamera;
        this.imageDeleteAll = imageDeleteAll;
        this.imageRandom = imageRandom;
        this.imageUserProfile = imageUserProfile;
        this.textNext = textNext;
        this.textNicknameEnableNotify = textNicknameEnableNotify;
        this.textProfileDesc = textProfileDesc;
        this.textProfileTitle = textProfileTitle;
        this.viewNicknameUnderline = viewNicknameUnderline;
    }
}
