package o

val ResultProvider: () -> CertificationManager = { ServiceLocator.getCertificationManager() }
