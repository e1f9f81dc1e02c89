package o;

import android.view.View;

/**
 * Captures the source and properties that onClick packs into its argument array; the clicked view
 * is not used.
 */
public final class DispatchClickListener implements View.OnClickListener {
	public final ClickSource source;
	public final ItemModel.Properties properties;

	public DispatchClickListener(ClickSource _source, ItemModel.Properties _properties) {
		source = _source;
		properties = _properties;
	}
	/**
	 * Called when a view has been clicked.
	 *
	 * @param view The view that was clicked.
	 */
	@Override
	public final void onClick(View view) {
		((ClickSource.Invoker) null).invoke(new Object[]{source, properties}, 1171662387, -1171662387, (int) System.currentTimeMillis());
	}
}
