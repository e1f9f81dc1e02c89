/*
 * Process-wide access point for picked media that finds stored files and builds media results for
 * them. The first getInstance call creates the only instance from the application context, wiring
 * a logging sink with a result cache, file utilities and a media source that shares both.
 * getMediaResult looks up one file under the user folder; loadMediaResults hands lists of URIs to
 * a background task.
 */
package o;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zendesk.belvedere.MediaResult;

public class BelvedereManager {
    private static BelvedereManager instance;
    public final Context context;
    public FileUtils fileUtils;
    public MediaSource mediaSource;
    public ResultCache resultCache;

    private BelvedereManager(Config config) {
        this.context = config.context;
        Tracker.Sink sink = config.sink;
        sink.setEnabled(config.loggingEnabled);
        Tracker.setup(sink);
        this.resultCache = new ResultCache();
        this.fileUtils = new FileUtils();
        this.mediaSource = new MediaSource(this.context, this.fileUtils, this.resultCache);
        Tracker.flush();
    }

    /**
     * Locking the class ensures that racing first calls create only one instance. The context is
     * checked only at that point, so later calls ignore their argument, even a null one.
     */
    public static BelvedereManager getInstance(Context context) {
        synchronized (BelvedereManager.class) {
            if (instance == null) {
                if (context == null || context.getApplicationContext() == null) {
                    throw new IllegalArgumentException("Invalid context provided");
                }
                instance = new BelvedereManager(new Config(context.getApplicationContext()));
            }
        }
        return instance;
    }

    public final MediaResult getMediaResult(String folder, String filename) {
        File originalFile;
        // A null or empty folder gives "user", and folder "docs" gives "user/docs" with the
        // platform separator. If the directory is missing, Tracker is reset and the method returns
        // null.
        File directory = FileUtils.getDirectory(this.context, !TextUtils.isEmpty(folder) ? "user" + File.separator + folder : "user");
        if (directory == null) {
            Tracker.reset();
            originalFile = null;
        } else {
            originalFile = FileUtils.getFile(directory, filename, null);
        }
        // Argument array that is built but never used.
        (new Object[1])[0] = originalFile;
        Tracker.flush();
        if (originalFile != null) {
            Uri uri = FileUtils.getUri(this.context, originalFile);
            if (uri == null) {
                return null;
            }
            MediaResult mediaResult = FileUtils.getMediaResult(this.context, uri);
            long width = -1;
            long height = -1;
            // Only images are decoded, and inJustDecodeBounds makes the decoder read just the
            // width and height; other types keep -1 for both.
            if (mediaResult.mimeType.contains("image")) {
                BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
                sizeOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(originalFile.getAbsolutePath(), sizeOptions);
                Pair<Integer, Integer> dimens = Pair.create(Integer.valueOf(sizeOptions.outWidth), Integer.valueOf(sizeOptions.outHeight));
                width = (long) ((Integer) dimens.first).intValue();
                height = (long) ((Integer) dimens.second).intValue();
            }
            return new MediaResult(originalFile, uri, uri, filename, mediaResult.mimeType, mediaResult.size, width, height);
        }
        return null;
    }

    public final void loadMediaResults(List<Uri> list, String folder, ResultCallback<List<MediaResult>> callback) {
        // A null or empty list reports success with an empty list at once and starts no task.
        if (list == null || list.size() <= 0) {
            callback.internalSuccess(new ArrayList<>(0));
            return;
        }
        // The thread-pool executor lets several loads run in parallel instead of queueing on
        // AsyncTask's serial default.
        new LoadMediaTask(this.context, this.fileUtils, callback, folder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, list.toArray(new Uri[list.size()]));
    }

    public static final class Config {
        Context context;
        boolean loggingEnabled;
        Tracker.Sink sink;

        public Config(Context context) {
            this.context = context.getApplicationContext();
            this.sink = new Tracker.DefaultSink();
            this.loggingEnabled = false;
        }
    }
}
