package o;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public final class UrlFetchTask extends UsableAsyncTask {
    public String fetchResult = null;
    public WeakReference<BEngineHelper> helperRef;

    private String fetch(String url) {
        String result = "";
        BEngineHelper helper = this.helperRef.get();
        if (helper != null) {
            URL urlObject = null;

            try {
                urlObject = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            InputStream is = null;
            if (urlObject != null) {
                try {
                    URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());
                    conn.setConnectTimeout(BEngineHelper.iIIIIiiIiI(helper) * 1000 / 2);
                    conn.setReadTimeout(BEngineHelper.iIIIIiiIiI(helper) * 1000 / 2 / 2);
                    is = conn.getInputStream();
                    byte[] buf = new byte[1024];

                    // Little-endian int read from offset 4 of the response.
                    if (is != null && is.read(buf) >= 4) {
                        int version = ByteBuffer.wrap(buf, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        result = String.valueOf(version);
                    }

                    result = result.substring(0, 8) + DroidXState.iIiiiiiiiI("")
                            + result.substring(8, 10);
                } catch (IndexOutOfBoundsException |IOException|NullPointerException e) {
                    DXLog.LOGE(RootingResult.iIiiiiiiiI(""), e.getMessage());
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else{
                return result;
            }
        }

        return result;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[])params;
        this.fetchResult = this.fetch(urls[0]);
        BEngineHelper.iIiiiiiiiI_5(this.fetchResult);
        BEngineHelper.iIiiiiiiiI(false);
        return this.fetchResult;
    }

    public UrlFetchTask(BEngineHelper helper) {
        this.helperRef = new WeakReference<>(helper);
    }
}
