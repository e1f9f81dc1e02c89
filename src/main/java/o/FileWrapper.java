/*
 * Holds a File in the generic ValueWrapper, fixing its value type to File.
 */
package o;

import java.io.File;

public final class FileWrapper extends ValueWrapper<File> {
    public FileWrapper(File file) {
        super(file);
    }
}
