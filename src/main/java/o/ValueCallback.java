/*
 * Callback that receives a single untyped value through onValue.
 */
package o;

public interface ValueCallback {
	void onValue(Object val);
}
