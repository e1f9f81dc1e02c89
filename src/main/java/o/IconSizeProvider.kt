/*
 * Builds request metadata carrying only the request id, or a null id when no request is given.
 */
package o

class IconSizeProvider internal constructor() : SecurityConfig.RequestMetaFactory {

    override fun create(construct: RequestInfo?): RequestMeta {
        return RequestMeta(construct?.getId(), null, null)
    }
}
