package app

/** The scrim interface under the name the realtime scrim fragments use. */
typealias ScrimHost = common.ScrimVisibilityProvider
