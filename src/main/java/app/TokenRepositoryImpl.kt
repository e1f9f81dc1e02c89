/*
 * Saves and syncs token entries through a data source and reports whether the token held in
 * storage still matches the one the provider currently returns.
 */
package app
import o.TokenStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor

class TokenRepositoryImpl @InjectConstructor constructor(
    private val dataSource: TokenDataSource,
    private val provider: TokenProvider,
    private val storage: TokenStorage,
    private val scope: CoroutineScope
) : TokenRepository {
    override suspend fun saveEntry(entry: TokenEntry) {
        dataSource.save(entry)
    }

    override suspend fun getEntry(tag: String) = dataSource.get(tag)

    override fun refresh() {
        // Returns at once while the sync runs in the injected scope, so the caller gets neither
        // completion nor errors.
        scope.launch { dataSource.sync() }
    }

    override suspend fun checkTokenChanged(): Pair<Boolean, String> {
        // indirect call with the storage instance as its only argument
        val args = arrayOfNulls<Any>(1)
        args[0] = storage
        // The result is cast to String and treated as the stored token; a non-String result throws
        // here.
        val token = TokenStorage.dispatch(
            args,
            1843268966,
            -1843268955,
            System.identityHashCode(storage)
        ) as String

        val currentToken = provider.fetchToken() as String
        // The first value is true when the two tokens differ; the second is always the provider's
        // current token.
        return (currentToken != token) to currentToken
    }

    override fun updateToken(token: String): Any {
        storage.saveToken(token)
        return Unit
    }
}
