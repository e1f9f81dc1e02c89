/*
 * Gives typed access to the icon and name views of the dropdown asset item layout, which
 * inflateFrom inflates without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class DropdownAssetItemBinding extends ViewDataBinding {
	
	public final ImageView iconImage;
	public final TextView nameText;
	
	protected DropdownAssetItemBinding(final Object bindingComponent, final View root, final ImageView iconImage, final TextView nameText) {
		super(bindingComponent, root, 0);
		this.iconImage = iconImage;
		this.nameText = nameText;
	}
	
	/**
	 * Passing false for attachToParent leaves the root outside viewGroup, so the caller adds it
	 * after binding.
	 */
	public static DropdownAssetItemBinding inflateFrom(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		return (DropdownAssetItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_dropdown_asset_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
	}
}
