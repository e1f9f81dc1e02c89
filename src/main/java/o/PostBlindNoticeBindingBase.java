package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import databinding.IncludeBlindNoticeBinding;

/**
 * Views of the blinded post layout: the included blind notice, the board's stock name, the
 * writer's profile image, name and certification, the title, date, body and the more button.
 */
public abstract class PostBlindNoticeBindingBase extends ViewDataBinding {
    public final IncludeBlindNoticeBinding blindNotice;
    public final AppCompatTextView body;
    public final AppCompatTextView date;
    public final AppCompatImageView imageLegend;
    public final AppCompatImageView imageMore;
    public final DrawableImageView imageProfile;
    public final AppCompatTextView stockName;
    public final AppCompatTextView textCertificationInfo;
    public final AppCompatTextView textUserName;
    public final AppCompatTextView title;

    protected PostBlindNoticeBindingBase(Object bindingComponent, View root, IncludeBlindNoticeBinding blindNotice,
            AppCompatTextView body, AppCompatTextView date, AppCompatImageView imageLegend,
            AppCompatImageView imageMore, DrawableImageView imageProfile, AppCompatTextView stockName,
            AppCompatTextView textCertificationInfo, AppCompatTextView textUserName, AppCompatTextView title) {
        super(bindingComponent, root, 1);
        this.blindNotice = blindNotice;
        this.body = body;
        this.date = date;
        this.imageLegend = imageLegend;
        this.imageMore = imageMore;
        this.imageProfile = imageProfile;
        this.stockName = stockName;
        this.textCertificationInfo = textCertificationInfo;
        this.textUserName = textUserName;
        this.title = title;
    }
}
