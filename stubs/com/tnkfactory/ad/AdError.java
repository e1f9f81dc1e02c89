// Stand-in for the ad SDK's error codes (not served): why an ad did not load or show.
package com.tnkfactory.ad;

public enum AdError {
    NO_ERROR,
    FAIL_NO_AD,
    FAIL_NO_IMAGE,
    FAIL_INCORRECT_PLACEMENT,
    FAIL_SCREEN_ORIENTATION,
    FAIL_TEST_DEVICE_NOT_REGISTERED,
    FAIL_SYSTEM,
    FAIL_NO_PLACEMENT_ID,
    FAIL_DUP_LOAD,
    FAIL_CANCELED,
    FAIL_DUP_SHOW,
    FAIL_SHOW_BEFORE_LOAD,
    FAIL_FINISHED_ACTIVITY,
    FAIL_AD_FRAME,
    FAIL_BANNER_HEIGHT_100DP
}
