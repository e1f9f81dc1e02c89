/*
 * Supplies the current CertificationManager each time this no-argument function is called.
 */
package o

import app.CertificationManager

val ResultProvider: () -> CertificationManager = { CertificationManager.current() }
