/*
 * Fetches one entry by code from the derivative DAO reached through the source.
 */
package app

import realtime.AssetRepository

class AssetRepositoryLoadDerivative(
    private val source: AssetRepository,
    private val key: String
) {
    suspend fun invoke(): Any? {
        return AssetRepository.getDerivativeDao(source).getByCode(key)
    }
}
