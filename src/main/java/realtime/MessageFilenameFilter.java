/*
 * Delegates each name test to the static FileStore.acceptFileName with the store captured at
 * construction.
 */
package realtime;

import java.io.File;
import java.io.FilenameFilter;

public final class MessageFilenameFilter implements FilenameFilter {
    public final FileStore store;

    public MessageFilenameFilter(FileStore store) {
        this.store = store;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // The directory argument is ignored, so the result depends only on the store and the bare
        // file name.
        return FileStore.acceptFileName(this.store, str);
    }
}
