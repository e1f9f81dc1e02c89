/*
 * Supplies the certification storage from ServiceLocator each time this function is invoked.
 */
package o

val StorageProvider: () -> CertificationStorage = { ServiceLocator.getCertificationStorage() }
