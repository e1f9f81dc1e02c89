/*
 * Callback that receives one String message through onResult.
 */
package o;

public interface StringCallback {
	
	public abstract void onResult(String message);
	
}
