package o

/**
 * What a link resolves to: the deep link's account-link answer (handed on to its result screen as
 * JSON) or, for the disclosure screen, the asset a short link names.
 */
interface LinkResult
