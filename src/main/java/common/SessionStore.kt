package common

/** The app's link sign-in session store (kept by [o.AuthModule]). */
typealias SessionStore = o.AuthModule.SessionStore
