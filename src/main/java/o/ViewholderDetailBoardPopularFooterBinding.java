/*
 * Data-binding class for the viewholder_detail_board_popular_footer layout that holds its single
 * text view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailBoardPopularFooterBinding extends ViewDataBinding {

	public final AppCompatTextView appearResultTextView;

	protected ViewholderDetailBoardPopularFooterBinding(Object dataBindingComponent, View root, AppCompatTextView appearResultTextView) {
		// The 0 is the count of locally observed fields, so this binding watches none.
		super(dataBindingComponent, root, 0);
		this.appearResultTextView = appearResultTextView;
	}

	public static ViewholderDetailBoardPopularFooterBinding inflate(LayoutInflater inflater, ViewGroup root) {
		// attachToRoot is false, so root only supplies layout params, and the caller must add the
		// returned binding's root view itself.
		return (ViewholderDetailBoardPopularFooterBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_board_popular_footer, root, false, DataBindingUtil.getDefaultComponent());
	}
}
