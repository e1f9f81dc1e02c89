package o

/** The app's Glide requests: the screens cast Glide.with(...) to it to start a load. */
typealias AppRequestManager = com.bumptech.glide.RequestManager
