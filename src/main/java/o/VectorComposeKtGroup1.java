/*
 * HostView subclass over ItemModel that creates a StandardMutableValueGraph worker from itself and
 * the inherited handler and executor in initialize, and releases that worker when detached from
 * the window.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class VectorComposeKtGroup1 extends HostView<ItemModel> implements EmojiCompatInitializer, IndicatorChartView {

	public VectorComposeKtGroup1(Context context) {
		super(context);
	}

	public VectorComposeKtGroup1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VectorComposeKtGroup1(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Creates the worker bound to this view.
	 */
	@Override
	public void initialize() {
		super.initialize();
		// Runs after super.initialize, so the worker is built with the handler and executor as
		// they stand at that point.
		worker = new StandardMutableValueGraph(this, handler, executor);
	}

	@Override
	public final ItemModel getModel() {
		return model;
	}

	/**
	 * Releases the worker before the view leaves the window.
	 */
	@Override
	protected void onDetachedFromWindow() {

		// Checks both for null and for the type, because worker is an inherited field; a worker of
		// any other type is left untouched.
		if (null != worker) {
			if (worker instanceof StandardMutableValueGraph) {
				((StandardMutableValueGraph) worker).release();
			}
		}
		// The worker is released before the superclass detach logic runs.
		super.onDetachedFromWindow();
	}

}
