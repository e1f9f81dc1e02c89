/*
 * KSException subtype with a message constructor and a no-argument constructor.
 */
package com.selvetra.ks;

public class KSNetException extends KSException {
	public KSNetException(String message) {
		super(message);
	}

	public KSNetException() {
	}
}
