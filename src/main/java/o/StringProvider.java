/*
 * getValue follows the Kotlin suspend-function calling convention: it takes a Continuation for a
 * String and returns Object, which may be the value or a suspension marker.
 */
package o;

import kotlin.coroutines.Continuation;

public interface StringProvider {
	
	public abstract Object getValue(Continuation<? super String> continuation);
	
}
