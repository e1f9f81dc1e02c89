/*
 * Lists outcome codes, each with a fixed English message returned by getMessage().
 */
package com.tnkfactory.ad.pub.mraid;

public enum ResultCode {
    NO_ERROR(0),

    NOT_SUPPORTED_ACTION(-1), NO_URL_PARAMETER(-2), ENCODING_ERROR(
            -3), NO_VIDEO_PLAYER(-4),

    FAIL_SYSTEM(-99),;

    public final String getMessage() {
        // Every constant has its own case, so the empty-string default is reached only if a
        // constant is added without a matching case.
        switch (this) {
            case NO_ERROR:
                return "Success.";
            case NOT_SUPPORTED_ACTION:
                return "Not supported action.";
            case NO_URL_PARAMETER:
                return "Parameter url is not given.";
            case ENCODING_ERROR:
                return "String encoding or decoding error.";
            case NO_VIDEO_PLAYER:
                return "Video player not installed.";
            case FAIL_SYSTEM:
                return "System error.";
            default:
                return "";
        }
    }

    private ResultCode(int resultCode) {
    }
}
