package com.selvetra.ks;

/** The certificate folder under the name o.CertificateStore reads it: the NPKI folder on shared storage. */
public interface d {
    String a = CertPathConstants.SDCARD_PATH;
}
