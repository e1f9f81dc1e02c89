package o;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface FileStore {

  /** Factory for FileStore. */
  interface Factory {
    /** Returns an instance of FileStore. */
    FileStore create();
  }

  /**
   * Lets the caller decide which files setFile may accept.
   */
  interface Validator {
    boolean isValid(File file);
  }

  /**
   * Stores a file under the key, checked by the given validator.
   */
  void setFile(Key storedFileName, Validator fileValidator);

  File getFile(Key storedFileName);
}
