package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that EntryBindingImpl binds; EntryBindingImpl fills the fields.
 */
public abstract class EntryBinding extends ViewDataBinding {
    public final CheckBox selectCheck;
    public final FrameLayout contentFrame;
    public final LinearLayout footerSection;
    public final TextView footerLabel;
    public final LinearLayout detailsSection;
    public final TextView primaryLabel;
    public final TextView noteLabel;
    public final TextView secondaryLabel;
    public final TextView detailLabel;
    public final TextView headerText;
    public final TextView statusView;
    protected Boolean flagOne;
    protected Boolean flagTwo;
    protected Details.Entry entry;

    protected EntryBinding(Object bindingComponent, View root, CheckBox selectCheck, FrameLayout contentFrame, LinearLayout footerSection, TextView footerLabel, LinearLayout detailsSection, TextView primaryLabel, TextView noteLabel, TextView secondaryLabel, TextView detailLabel, TextView headerText, TextView statusView) {
        super(bindingComponent, root, 0);
        this.selectCheck = selectCheck;
        this.contentFrame = contentFrame;
        this.footerSection = footerSection;
        this.footerLabel = footerLabel;
        this.detailsSection = detailsSection;
        this.primaryLabel = primaryLabel;
        this.noteLabel = noteLabel;
        this.secondaryLabel = secondaryLabel;
        this.detailLabel = detailLabel;
        this.headerText = headerText;
        this.statusView = statusView;
    }

    public abstract void setFlagOne(Boolean flagOne);

    public abstract void setFlagTwo(Boolean flagTwo);

    public abstract void setEntry(Details.Entry entry);
}
