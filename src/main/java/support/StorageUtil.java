package support;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Storage locations of the certificate files and the folders they need. */
public final class StorageUtil {

    private StorageUtil() {
    }

    /** Whether shared (external) storage is mounted and writable, so certificates can be kept there. */
    public static boolean isExternalStorage(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** An absolute path as it is; a relative one under the shared storage root. */
    public static String resolveStoragePath(String path) {
        if (path.startsWith(File.separator)) return path;
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + path;
    }

    /**
     * The app's own folder for certificates: its folder on shared storage when [state] is
     * MEDIA_MOUNTED and that storage is mounted, else its private data folder.
     */
    public static String resolveAppStoragePath(String state, Context context) {
        if (Environment.MEDIA_MOUNTED.equals(state) && isExternalStorage(context)) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) return dir.getAbsolutePath();
        }
        return context.getApplicationInfo().dataDir;
    }

    /** Creates the folder (and its parents) when missing. */
    public static void ensureDirectory(String path) throws IOException {
        ensureDirectory(new File(path));
    }

    public static void ensureDirectory(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("StorageUtil: can't create " + dir);
    }
}
