/*
 * Base for the request classes: it holds the Context and the endpoint URL, where the one-argument
 * constructor supplies a default endpoint. It also provides ResultHandler, which delivers a
 * background request's outcome to a ResultCallback on the main thread.
 */
package com.tnkfactory.ad.pub.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tnkfactory.ad.pub.ui.StringDecryptor;

public class RequestBase {
    public Context context;
    public String endpoint;

    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread sent the
     * message.
     */
    public static class ResultHandler extends Handler {
        public ResultCallback callback;

        public ResultHandler(ResultCallback callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                Object object = msg.obj;
                int what = msg.what;

                // Only what == 1 is acted on. A Throwable payload goes to onError and anything
                // else, including null, goes to onSuccess. Other message codes are ignored.
                if (what == 1) {
                    if (object instanceof Throwable) {
                        callback.onError((Throwable)object);
                        return;
                    }
                    callback.onSuccess(object);
                    return;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public RequestBase(Context context) {
        this(context, StringDecryptor.decryptString("ce6c1586fa0bde24e06f2a5730f234b4c4d4060d6b51c6825f19b67a"));
    }

    public RequestBase(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }
}
