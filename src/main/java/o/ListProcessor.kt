package o

import kotlin.coroutines.Continuation

/**
 * Works through a list of entries for a model. Called from a suspend block's state machine: the
 * answer is the result, or COROUTINE_SUSPENDED when it resumes [continuation] later.
 */
interface ListProcessor {
    fun process(entries: List<ListEntry>, continuation: Continuation<Any?>): Any?
}
