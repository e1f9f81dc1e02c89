/*
 * Adapts a Kotlin Function1 to ValueCallback: each delivered value goes, together with the stored
 * function, to CallDispatcher.dispatch.
 */
package o;

import app.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class FunctionCallback implements ValueCallback {
	public final Function1 block;

	public FunctionCallback(Function1 block) {
		this.block = block;
	}

	@Override
	public final void onValue(Object value) {
		CallDispatcher.dispatch(new Object[]{block, value}, -1449573707, 1449573711, (int) System.currentTimeMillis());
	}
}
