// Stand-in for the ad SDK's server error (not served): the message the ad server sent back.
package com.tnkfactory.ad.pub.device;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
