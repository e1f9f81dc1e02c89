package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderSimulatedInvestmentFirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  protected ViewholderSimulatedInvestmentFirmBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imageView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static ViewholderSimulatedInvestmentFirmBinding bind(@NonNull View view) {
    return (ViewholderSimulatedInvestmentFirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_simulated_investment_firm);
  }
}
