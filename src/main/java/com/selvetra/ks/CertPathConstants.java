package com.selvetra.ks;

import android.os.Environment;

/** Where certificates are kept on shared storage: the NPKI folder at the storage root. */
public interface CertPathConstants {
    String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    String SDCARD_PATH = storageRoot + "/NPKI";
}
