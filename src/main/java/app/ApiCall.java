/*
 * A cancellable, cloneable call producing a typed ApiResponse, run blocking through execute or
 * asynchronously through enqueue with a callback.
 */
package app;

import o.ApiCallback;

import java.io.IOException;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    ApiResponse<T> execute() throws IOException;

    boolean isExecuted();

    Request request();
}
