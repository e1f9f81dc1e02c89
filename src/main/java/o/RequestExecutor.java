/*
 * Abstraction that runs one OkHttp Request synchronously and returns its Response.
 */
package o;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestExecutor {
    public abstract Response execute(Request request) throws IOException;
}
