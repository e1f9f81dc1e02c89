/*
 * Callback pair for an ApiCall: onFailure receives the thrown error, and onResponse receives the
 * typed response.
 */
package o;

public abstract interface ApiCallback<T>  {
    public abstract void onFailure(ApiCall<T> call, Throwable throwable);
        
    public abstract void onResponse(ApiCall<T> call, ApiResponse<T> response);
}
