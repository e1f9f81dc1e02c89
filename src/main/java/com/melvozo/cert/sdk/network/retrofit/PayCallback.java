package com.melvozo.cert.sdk.network.retrofit;

import com.google.gson.Gson;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class PayCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ErrorInfo errorInfo;
        if (t instanceof Exception) {
            Exception e = (Exception) t;
            e.printStackTrace();

            if(e instanceof UnknownHostException
                    || e instanceof SocketException
                    || e instanceof InterruptedIOException) {
                errorInfo = new ErrorInfo("\ub124\ud2b8\uc6cc\ud06c \uc5f0\uacb0 \uc0c1\ud0dc\uac00 \uc88b\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
                onFailed(errorInfo);
                return;
            }
            errorInfo = new ErrorInfo("\uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uc785\ub2c8\ub2e4.");
            onFailed(errorInfo);

        } else {
            t.printStackTrace();
            errorInfo = new ErrorInfo("\uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uc785\ub2c8\ub2e4.");
            onFailed(errorInfo);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if (response.raw().isSuccessful()) {
            onSucceed(response.body());

        } else {

            onFailed(new Gson().fromJson(response.errorBody().charStream(), ErrorInfo.class));
        }
    }

    protected abstract void onSucceed(T responseBody);
    protected abstract void onFailed(ErrorInfo errorInfo);

}
