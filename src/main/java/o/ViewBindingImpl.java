/*
 * Binds an option row's title, selected state and locked state onto a text view, tracking pending
 * changes in a bitmask of dirty flags. Each setter records its bit under the object lock and
 * requests a rebind. executeBindings later snapshots and clears the flags, then updates only the
 * view properties whose bits are set. Bits: 0x2 selected, 0x4 locked, 0x8 title, 0x10 everything.
 */
package o;

import app.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.torlavia.stockplus.R;

public final class ViewBindingImpl extends OptionItemBinding
{
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Views that have ids but no binding expressions, mapped to their slots in the bindings array.
	 */
	private static final SparseIntArray VIEW_IDS;
	private long dirtyFlags;
	private final ConstraintLayout rootLayout;

	static
	{
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.option_icon, 2);
		VIEW_IDS.put(R.id.option_badge, 3);
	}

	public ViewBindingImpl(final DataBindingComponent bindingComponent, final View root)
	{
		// Four slots: 0 root layout, 1 text, 2 icon, 3 badge. Slots 0 and 1 are not in VIEW_IDS,
		// so they are found through the layout's binding tags, which the constructor then clears.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ViewBindingImpl.INCLUDES, ViewBindingImpl.VIEW_IDS));
	}

	private ViewBindingImpl(final DataBindingComponent DataBindingImpl, final View View, final Object[] array)
	{
		super(DataBindingImpl, View, (OptionBadgeView)array[3], (android.widget.TextView)array[1], (ImageView)array[2]);
		this.dirtyFlags = -1L;
		this.optionText.setTag((Object)null);
		(this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
		this.setRootTag(View);
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x10 lies inside every mask that executeBindings tests, so the next pass refreshes
			// background, colour, enabled state and text.
			this.dirtyFlags = 16L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(final int n, final Object o) {
		if (BR.icon == n) {
			this.icon = (Drawable)o;
		}
		else if (BR.selected == n) {
			this.setSelected((boolean)o);
		}
		else if (BR.locked == n) {
			this.locked = (boolean)o;
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			this.notifyPropertyChanged(BR.locked);
			super.requestRebind();
		}
		else {
			if (BR.title != n) {
				// Unknown variable ids return false, telling the caller this layout does not hold
				// that variable.
				return false;
			}
			this.setTitle((String)o);
		}
		return true;
	}

	@Override
	public final void setSelected(final boolean selected) {
		this.selected = selected;
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(BR.selected);
		super.requestRebind();
	}

	@Override
	public final void setTitle(final String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// The flags are read and cleared under the lock, so a setter that runs during this
			// pass sets fresh bits for a later rebind rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final boolean b3 = this.selected;
		final boolean locked = this.locked;
		final String title = this.title;
		Drawable background;
		int textColor;
		// 0x16 is selected, locked or everything. Background and colour depend only on 0x12, which
		// is selected or everything.
		if ((dirtyFlags & 0x16L) != 0x0L) {
			if ((dirtyFlags & 0x12L) != 0x0L) {
				if (b3) {
					// The branch bits above 0x10 are only recorded. Of these, only 0x400
					// (selected) is read again, when computing the enabled state.
					dirtyFlags |= 0x140L;
				}
				else {
					dirtyFlags |= 0xA0L;
				}
			}
			if ((dirtyFlags & 0x16L) != 0x0L) {
				if (b3) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x12L) != 0x0L) {
				background = AppCompatResources.getDrawable(this.optionText.getContext(), b3 ? R.drawable.bg_option_selected : R.drawable.bg_option_default);
				int color;
				if (b3) {
					color = getColorFromResource((View)this.optionText, R.color.option_text_selected);
				}
				else {
					color = getColorFromResource((View)this.optionText, R.color.option_text_default);
				}
				textColor = color;
			}
			else {
				background = null;
				textColor = 0;
			}
		}
		else {
			textColor = 0;
			background = null;
		}
		// The result is enabled = !selected || !locked. For example, selected and locked gives
		// false, and every other combination gives true.
		final long n = dirtyFlags & 0x16L;
		boolean enabled = false;
		if (n != 0x0L) {
			boolean b4 = false;
			if (!b3) {
				b4 = true;
			}
			else if ((dirtyFlags & 0x400L) != 0x0L) {
				b4 = !locked;
			}
			enabled = b4;
		}
		if ((dirtyFlags & 0x12L) != 0x0L) {
			ViewBindingAdapter.setBackground((View)this.optionText, background);
			this.optionText.setTextColor(textColor);
		}
		if (n != 0x0L) {
			this.optionText.setEnabled(enabled);
		}
		// 0x18 is title or everything.
		if ((dirtyFlags & 0x18L) != 0x0L) {
			TextViewBindingAdapter.setText(this.optionText, (CharSequence)title);
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}
}
