// Stand-in for the ad SDK's request thread (not served): the ad server is not part of this build,
// so a request reaches no server and its result is null (no ad), handed to the handler as
// message 1 on the main thread, as the SDK's result handlers expect.
package com.tnkfactory.ad.pub.device;

import android.content.Context;
import android.os.Handler;

import com.tnkfactory.ad.pub.ui.ConfigValues;

import java.util.List;

public class RequestThread extends Thread {
    public final Context context;
    public final String endpoint;
    public final String service;
    public final String method;
    public final Object[] args;
    public final ConfigValues config;
    public List<String> trackingUrls;
    public Handler handler;
    public Tagged callback;

    public RequestThread(Context context, String endpoint, String service, String method, Object[] args,
                         ConfigValues config) {
        this.context = context;
        this.endpoint = endpoint;
        this.service = service;
        this.method = method;
        this.args = args;
        this.config = config;
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, null));
        }
    }
}
