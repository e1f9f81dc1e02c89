package o;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that ScreenDataBindingImpl binds, one field per view the binding maps.
 */
public abstract class ScreenDataBinding extends ViewDataBinding {
    public final View bgExample;
    public final View bgSetting;
    public final View divider;
    public final TextView empty;
    public final ConstraintLayout example;
    public final AppCompatImageView exampleRefresh;
    public final AppCompatImageView exampleSetting;
    public final TextView exampleTime;
    public final TextView exampleTitle;
    public final FontSizeView fontSize;
    public final AppCompatTextView group;
    public final TextView label1;
    public final TextView label3;
    public final AppCompatTextView large;
    public final RecyclerView recyclerView;
    public final SeekBar seekbar;
    public final AppCompatTextView selectedGroup;
    public final AppCompatTextView selectedTheme;
    public final AppCompatTextView small;
    public final TextView submit;
    public final AppCompatTextView theme;
    public final AppCompatTextView title;
    public final Toolbar toolbar;

    protected ScreenDataBinding(Object bindingComponent, View root, View bgExample, View bgSetting, View divider, TextView empty, ConstraintLayout example, AppCompatImageView exampleRefresh, AppCompatImageView exampleSetting, TextView exampleTime, TextView exampleTitle, FontSizeView fontSize, AppCompatTextView group, TextView label1, TextView label3, AppCompatTextView large, RecyclerView recyclerView, SeekBar seekbar, AppCompatTextView selectedGroup, AppCompatTextView selectedTheme, AppCompatTextView small, TextView submit, AppCompatTextView theme, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.bgExample = bgExample;
        this.bgSetting = bgSetting;
        this.divider = divider;
        this.empty = empty;
        this.example = example;
        this.exampleRefresh = exampleRefresh;
        this.exampleSetting = exampleSetting;
        this.exampleTime = exampleTime;
        this.exampleTitle = exampleTitle;
        this.fontSize = fontSize;
        this.group = group;
        this.label1 = label1;
        this.label3 = label3;
        this.large = large;
        this.recyclerView = recyclerView;
        this.seekbar = seekbar;
        this.selectedGroup = selectedGroup;
        this.selectedTheme = selectedTheme;
        this.small = small;
        this.submit = submit;
        this.theme = theme;
        this.title = title;
        this.toolbar = toolbar;
    }
}
