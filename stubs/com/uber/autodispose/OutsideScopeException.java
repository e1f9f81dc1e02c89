// Stand-in for AutoDispose (not served): thrown when a subscription is made outside any scope.
package com.uber.autodispose;

public class OutsideScopeException extends RuntimeException {
    public OutsideScopeException(String message) {
        super(message);
    }
}
