/*
 * Turns the result of a video verification request into a single onVideoCompletion call on the
 * holder's listener2, if one is set.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.device.ResultCallback;

public class VerifyCallback extends ResultCallback {

    public final BaseAdLayout holder;

    public VerifyCallback(BaseAdLayout holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(StringCodec.decode("") + e.toString());
        if (this.holder.listener2 != null) {
            this.holder.listener2.onVideoCompletion(AdListener.VIDEO_VERIFY_FAILED_ERROR);
        }
    }

    @Override
    public void onSuccess(Object result) {
        Integer status = (Integer) result;
        // A null result is reported like an error, as VIDEO_VERIFY_FAILED_ERROR; any other integer
        // is passed through unchanged.
        int code = (status != null) ? status : AdListener.VIDEO_VERIFY_FAILED_ERROR;
        if (this.holder.listener2 != null) {
            this.holder.listener2.onVideoCompletion(code);
        }
    }

}
