package common

/**
 * Retrofit service that ApiModule provides. Its callers' calls (see the repositories that take it)
 * name no endpoint that the tree holds, so no method is declared yet.
 */
interface NoticeApi
