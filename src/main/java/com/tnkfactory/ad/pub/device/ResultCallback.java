/*
 * Receives the outcome of an asynchronous request: the result object on success, or the thrown
 * error.
 */
package com.tnkfactory.ad.pub.device;

public abstract class ResultCallback {
	public abstract void onSuccess(Object results);
	public abstract void onError(Throwable err);
}
