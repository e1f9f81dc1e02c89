package common

import javax.inject.Inject

/**
 * Shareholder-certification helper handed to the certification sheet's view model and built fresh
 * by CertificationHelperFactory; its callers use no members of it yet.
 */
class CertificationHelper @Inject constructor()
