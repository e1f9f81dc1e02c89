/*
 * Filename filter that ignores the directory and accepts a name only when
 * LogFileManager.isLogFile, given the stored manager, returns true.
 */
package realtime;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final LogFileManager message;

    public LogFileFilter(LogFileManager message) {
        this.message = message;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return LogFileManager.isLogFile(this.message, str);
    }
}
