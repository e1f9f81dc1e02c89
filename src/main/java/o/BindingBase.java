/*
 * Holds typed references to the views of the chart-setting indicator child row layout, and
 * inflates that layout through the data binding library. Callers get an instance from inflateFrom
 * and then work with the eleven view fields. The constructor assigns these fields once, and they
 * are final. The class also declares two bindable variables that nothing here assigns.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class BindingBase extends ViewDataBinding {

	@Bindable
	protected ChartCommonButtonTag buttonTag;
	@Bindable
	protected SnackbarMinHeightOneLine snackbarHeight;
	public final ImageView indicatorIcon;
	public final View indicatorBackground;
	public final AppCompatImageView indicatorAction;
	public final ConstraintLayout indicatorContainer;
	public final View divider;
	public final View selectedMarker;
	public final AppCompatImageView moreIcon;
	public final ImageView thumbnail;
	public final TextView titleText;
	public final TextView subtitleText;
	public final View bottomDivider;
	
	protected BindingBase(final Object bindingComponent, final View root, final ImageView indicatorIcon, final View indicatorBackground, final AppCompatImageView indicatorAction, final ConstraintLayout indicatorContainer, final View divider, final View selectedMarker, final AppCompatImageView moreIcon, final ImageView thumbnail, final TextView titleText, final TextView subtitleText, final View bottomDivider) {
		// The 0 is ViewDataBinding's count of observable local fields, so no Observable change
		// schedules a rebind of this binding.
		super(bindingComponent, root, 0);
		this.indicatorIcon = indicatorIcon;
		this.indicatorBackground = indicatorBackground;
		this.indicatorAction = indicatorAction;
		this.indicatorContainer = indicatorContainer;
		this.divider = divider;
		this.selectedMarker = selectedMarker;
		this.moreIcon = moreIcon;
		this.thumbnail = thumbnail;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.bottomDivider = bottomDivider;
	}
	
	public static BindingBase inflateFrom(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		// attachToParent is false, so viewGroup only supplies layout params and the caller must
		// add the returned root itself. The cast throws ClassCastException unless the layout's
		// generated binding extends this class.
		return (BindingBase)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_chart_setting_indicator_child, viewGroup, false, DataBindingUtil.getDefaultComponent());
	}
}
