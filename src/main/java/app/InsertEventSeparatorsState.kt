/*
 * Holds an id, attribute name, default integer and a PublicSuffixType from construction, then,
 * when run as a coroutine body, sends them to Dispatcher.dispatch with the current environment.
 */
package app

import o.PublicSuffixType

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that passes the captured values of a [PublicSuffixType] on to [Dispatcher.dispatch].
 */
internal class InsertEventSeparatorsState : suspend (CoroutineScope) -> Unit {
    private val uid: String
    private val attrName: String
    private val defaultValue: Int
    /**
     * Supplies the log, state, callback and collection arguments of each dispatch.
     */
    private val fileName: PublicSuffixType

    internal constructor(uid: String, attrName: String, defaultValue: Int, fileName: PublicSuffixType) {
        this.uid = uid
        this.attrName = attrName
        this.defaultValue = defaultValue
        this.fileName = fileName
    }

    /**
     * Environment.current() and the getters on fileName run on each invocation, not at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Dispatcher.dispatch(
            Environment.current(),
            uid,
            attrName,
            defaultValue,
            PublicSuffixType.getLog(fileName),
            PublicSuffixType.getState(fileName),
            SeparatorCallback(fileName),
            fileName.getCollection()
        )
    }
}
