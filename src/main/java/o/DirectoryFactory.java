package o;

import java.io.File;

public class DirectoryFactory implements DiskStore.Factory {
    private final long maxSize;
    private final DirectoryProvider directoryProvider;

    public DirectoryFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    // Returns null when no directory is available or it cannot be created.
    @Override
    public final DiskStore build() {
        File directory = this.directoryProvider.getDirectory();
        if (directory == null) {
            return null;
        } else if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        } else {
            long size = this.maxSize;
            return new DirectoryDiskStore(directory, size);
        }
    }

    public interface DirectoryProvider {
        File getDirectory();
    }
}
