package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Holds the toolbar, title text, image and reset control, plus a UiState variable that subclasses
 * bind.
 */
public abstract class LeadInvestorDetailToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ResetControl resetView;
    public final TextView titleText;
    public final Toolbar toolbar;
    @Bindable
    protected LeadInvestorDetailViewModel.UiState viewModel;

    public abstract void setViewModel(@Nullable LeadInvestorDetailViewModel.UiState uiState);

    protected LeadInvestorDetailToolbarBinding(Object obj, View view, TextView titleText, AppCompatImageView imageView, ResetControl resetView, Toolbar toolbar) {
        // Reserves one observable field slot, unlike the other bindings here, which pass 0.
        super(obj, view, 1);
        this.titleText = titleText;
        this.imageView = imageView;
        this.resetView = resetView;
        this.toolbar = toolbar;
    }
}
