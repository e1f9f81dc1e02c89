package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MultiChartLayoutBinding: the views it maps from its layout.
 */
public abstract class AbstractMultiChartLayoutBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView landscapeChart;
    public final FrameLayout multiChart1;
    public final AppCompatImageView multiChart1Icon;
    public final FrameLayout multiChart2;
    public final AppCompatImageView multiChart2Icon;
    public final FrameLayout multiChart3;
    public final AppCompatImageView multiChart3Icon;
    public final FrameLayout multiChart4;
    public final AppCompatImageView multiChart4Icon;

    protected AbstractMultiChartLayoutBinding(Object bindingComponent, View root, View divider, AppCompatTextView landscapeChart, FrameLayout multiChart1, AppCompatImageView multiChart1Icon, FrameLayout multiChart2, AppCompatImageView multiChart2Icon, FrameLayout multiChart3, AppCompatImageView multiChart3Icon, FrameLayout multiChart4, AppCompatImageView multiChart4Icon) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.landscapeChart = landscapeChart;
        this.multiChart1 = multiChart1;
        this.multiChart1Icon = multiChart1Icon;
        this.multiChart2 = multiChart2;
        this.multiChart2Icon = multiChart2Icon;
        this.multiChart3 = multiChart3;
        this.multiChart3Icon = multiChart3Icon;
        this.multiChart4 = multiChart4;
        this.multiChart4Icon = multiChart4Icon;
    }
}
