// Stand-in for the Kakao SDK's API callback (not served): turns a Retrofit answer into a result
// or an error for onComplete.
package com.kakao.sdk.network

import com.kakao.sdk.common.model.AuthError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {
    abstract fun onComplete(model: T?, error: Throwable?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onComplete(response.body(), null)
        } else {
            onComplete(null, AuthError(response.code(), response.errorBody()?.string()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onComplete(null, t)
    }
}
