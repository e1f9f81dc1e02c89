/*
 * Forwards each request to the stored handler after casting it to IssueRequest.
 */
package o

class DeserializerCallback internal constructor(
    private val handler: (IssueRequest) -> Unit
) : RequestListener {


    override fun onRequest(x0: Any?) {

        handler(x0 as IssueRequest)
    }
}
