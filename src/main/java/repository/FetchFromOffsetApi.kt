/*
 * Delegates a suspending fetch of str to the offset API obtained from custom.
 */
package repository

internal suspend fun fetchFromOffsetApi(custom: AddressRepository, str: String) =
    AddressRepository.getOffsetApi(custom).fetch(str)
