/*
 * Holds one SecureRandomHelper, created when the class initializes, and cannot be instantiated.
 */
package com.quarira.transkey.util;

class SharedHelperHolder {
    public static final SecureRandomHelper helper = new SecureRandomHelper();
    private SharedHelperHolder() {
    }
}
