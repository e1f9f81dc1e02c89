package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LoginBinding: the views it maps from its layout.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageLoginTitle;
    public final AppCompatImageView imageLogo;
    public final AppCompatImageView imageSymbol;
    public final FrameLayout linearLoginWithKakaoTalk;
    public final TextView textLoginWithAccount;

    protected LoginBindingBase(Object bindingComponent, View root, AppCompatImageView imageLoginTitle, AppCompatImageView imageLogo, AppCompatImageView imageSymbol, FrameLayout linearLoginWithKakaoTalk, TextView textLoginWithAccount) {
        super(bindingComponent, root, 0);
        this.imageLoginTitle = imageLoginTitle;
        this.imageLogo = imageLogo;
        this.imageSymbol = imageSymbol;
        this.linearLoginWithKakaoTalk = linearLoginWithKakaoTalk;
        this.textLoginWithAccount = textLoginWithAccount;
    }
}
