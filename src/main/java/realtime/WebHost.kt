package realtime

/** The web page's host screen under the name the realtime web sheets use (see [o.WebHost]). */
typealias WebHost = o.WebHost
