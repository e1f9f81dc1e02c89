/*
 * Delegates a suspending fetch of str to the offset DAO obtained from custom.
 */
package repository

suspend fun fetchFromOffsetDao(custom: AddressRepository, str: String) =
    AddressRepository.getOffsetDao(custom).fetch(str)
