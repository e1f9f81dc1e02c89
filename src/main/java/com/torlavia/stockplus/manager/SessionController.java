/*
 * Wraps a single public, mutable boolean in SessionChangedEvent that records whether the session
 * is logged in.
 */
package com.torlavia.stockplus.manager;

public final class SessionController {

    public static class SessionChangedEvent {

        public boolean isLoggedIn;

        public SessionChangedEvent(boolean isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
        }
    }
}
