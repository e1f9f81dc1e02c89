package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for a layout holding a LinearLayout, a RecyclerView and two text views. The
 * generated subclass provides the binding logic.
 */
public abstract class RecyclerListBinding extends ViewDataBinding
{
	public final LinearLayout linearLayout;
	public final RecyclerView recyclerView;
	public final TextView primaryText;
	public final TextView secondaryText;

	protected RecyclerListBinding(final Object o, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView, final TextView primaryText, final TextView secondaryText) {
		// The 0 is the count of observable fields this binding tracks.
		super(o, view, 0);
		this.linearLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
}
