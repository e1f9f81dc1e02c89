/*
 * Abstract binding for the info-text layout. It holds the title and subtitle views plus fourteen
 * bindable values, and leaves every setter to a concrete subclass. inflate builds it through the
 * default data-binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding
{
    /**
     * These fields are protected so a subclass's setters can write them. Only actionText has a
     * public getter here.
     */
    @Bindable
    protected int count;
    @Bindable
    protected Boolean enabled;
    public final TextView subtitleView;
    public final TextView titleView;
    @Bindable
    protected String actionText;
    @Bindable
    protected String caption;
    @Bindable
    protected String errorText;
    @Bindable
    protected String footer;
    @Bindable
    protected String hint;
    @Bindable
    protected String hintText;
    @Bindable
    protected String iconText;
    @Bindable
    protected String label;
    @Bindable
    protected String note;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String summary;
    @Bindable
    protected String title;
    
    /**
     * Passes zero locally observed fields, so none of these values is watched for its own property
     * changes.
     */
    protected InfoTextBinding(final Object o, final View view, final TextView titleView, final TextView subtitleView) {
        super(o, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public final String getActionText() {
        return this.actionText;
    }
    
    /**
     * Inflates info_text with a null parent, so the true attach flag has no effect and the caller
     * must add the returned root view itself. The cast requires that layout to produce an
     * InfoTextBinding subclass.
     */
    public static InfoTextBinding inflate(final LayoutInflater layoutInflater) {
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (InfoTextBinding)ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.info_text, null, true, defaultComponent);
    }
    
    /**
     * Each concrete subclass decides how a new value reaches the views.
     */
    public abstract void setCount(final int p0);
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setCaption(final String p0);
    
    public abstract void setErrorText(final String p0);
    
    public abstract void setFooter(final String p0);
    
    public abstract void setHint(final String p0);
    
    public abstract void setLabel(final String p0);
    
    public abstract void setHintText(final String p0);
    
    public abstract void setIconText(final String p0);
    
    public abstract void setSummary(final String p0);
    
    public abstract void setNote(final String p0);
    
    public abstract void setSubtitle(final String p0);
    
    public abstract void setActionText(final String p0);
    
    public abstract void setTitle(final String p0);
}
