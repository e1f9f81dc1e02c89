/*
 * Holds ten values fixed at construction and, each time run is called, passes every value except
 * owner, in constructor order, to owner's
 * _lambda$updateLocal$218$com_dalronia_cloud_KSCertificateManagerExt. The byte arrays and
 * SecureData are kept by reference, so later changes to them show up in the call.
 */
package com.dalronia.cloud;

import java.util.function.Consumer;

import common.SecureData;

// Forwards the captured arguments to KSCertificateManagerExt's updateLocal body.
public final class UpdateLocalTask implements Runnable {
  public final KSCertificateManagerExt owner;

  public final byte[] b1, b2;
  public final SecureData cert;
  public final String pi;

  public final int u, sti;
  public final String img_data;

  public final Consumer val, callback;

  public UpdateLocalTask(KSCertificateManagerExt owner, byte[] b1, byte[] b2, SecureData cert, String pi,
                         int u, int sti, String img_data, Consumer val, Consumer callback) {
    this.owner = owner;
    this.b1 = b1;
    this.b2 = b2;
    this.cert = cert;
    this.pi = pi;
    this.u = u;
    this.sti = sti;
    this.img_data = img_data;
    this.val = val;
    this.callback = callback;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Each run repeats the call with the same stored values, and any unchecked exception from the
    // owner propagates out of run.
    owner._lambda$updateLocal$218$com_dalronia_cloud_KSCertificateManagerExt(
        b1, b2, cert, pi, u, sti, img_data, val, callback);
  }
}
