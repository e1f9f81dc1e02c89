/*
 * Declares one operation that takes an input, a destination directory and options, and returns a
 * boolean.
 */
package o;

import java.io.File;

public interface FileHandler<Input> {
    boolean handle(Input input, File destinationDirectory, FileHandlerOptions progressBarLayoutUpdater);
}
