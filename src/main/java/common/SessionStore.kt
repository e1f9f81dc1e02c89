package common

/** The login session state holder the app module provides. */
typealias SessionStore = o.AuthModule.SessionStore
