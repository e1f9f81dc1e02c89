/*
 * Background task that downloads the first bytes from a given URL, turns a little-endian int read
 * from them into a digit string, splices a resolved string into it, and hands the result to static
 * BEngineLibraryHelper methods. The helper is held weakly, so if it has been collected no request
 * is made and the empty string is passed on. Any failure is logged, and the string built up to
 * that point is returned.
 */
package o;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.UsableAsyncTask;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public final class DataHolder extends UsableAsyncTask {
    public java.lang.ref.WeakReference<BEngineLibraryHelper> helperRef;
    public String result = null;

    public DataHolder(BEngineLibraryHelper mBEngineLibraryHelper) {
        this.helperRef = new java.lang.ref.WeakReference<>(mBEngineLibraryHelper);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // params[0] must be a String holding the address. The fetched string is stored in result
        // and passed to iIiiiiiiiI_5 before iIiiiiiiiI(false) is called.
        BEngineLibraryHelper.iIiiiiiiiI_5(result = fetchVersion(((String[]) params)[0]));
        BEngineLibraryHelper.iIiiiiiiiI(false);
        return result;
    }

    private String fetchVersion(String address) {
        BEngineLibraryHelper helper = helperRef.get();
        String version = "";
        if (helper != null) {
            URL url;
            try {
                url = new URL(address);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }
            if (url != null) {
                InputStream stream = null;
                try {
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // The helper value is taken as seconds: for 10, the connect timeout is 5000 ms
                    // and the read timeout 2500 ms.
                    connection.setConnectTimeout(BEngineLibraryHelper.iIIIIiiIiI(helper) * 1000 / 2);
                    connection.setReadTimeout(BEngineLibraryHelper.iIIIIiiIiI(helper) * 1000 / 2 / 2);
                    stream = connection.getInputStream();
                    byte[] buffer = new byte[1024];
                    // Reads a little-endian int at offset 4 and inserts a resolved string after its first 8 digits.
                    if (stream != null && stream.read(buffer) >= 4) {
                        version = String.valueOf(ByteBuffer.wrap(buffer, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                    }
                    // The string needs at least ten characters: int 1234567890 gives "12345678",
                    // the resolved string, then "90". A shorter or empty string throws
                    // IndexOutOfBoundsException, which is caught below, so the unspliced value is
                    // returned.
                    version = new StringBuilder().insert(0, version.substring(0, 8))
                            .append(StringResolver.resolve(""))
                            .append(version.substring(8, 10)).toString();
                } catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
                    DXLog.LOGE(StringResolver.resolve(""), e.getMessage());
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return version;
    }
}
