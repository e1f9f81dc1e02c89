/*
 * Process-wide string settings for the ad UI, held in one shared AdStyle whose map is filled by
 * set and read back by the getters. set passes every key through StringCodec.decode before storing
 * it, while getString and getBoolean look the key up exactly as given.
 */
package com.tnkfactory.ad.pub.ui;

import java.util.HashMap;
import java.util.Map;

public class AdStyle {

    private static String KEY_FRAME_TITLE = "";
    private static String KEY_CLOSE_BUTTON_LABEL = "";
    private static String KEY_EXIT_BUTTON_LABEL = "";
    private static String KEY_ACTION_BUTTON_LABEL = "";
    public static String KEY_USE_TEST_MODE = "";
    public static String ENC_USE_WINDOW_MODE = "";
    public static String ENC_FRAME_TITLE = "";
    public static String ENC_CLOSE_BUTTON_LABEL = "";
    public static String ENC_EXIT_BUTTON_LABEL = "";
    public static String ENC_ACTION_BUTTON_LABEL = "";

    /**
     * Single shared instance returned by instance(). The map behind it is a plain HashMap with no
     * locking.
     */
    public static AdStyle adStyle = new AdStyle();
    public Map<String, String> map = new HashMap<>();

    public static AdStyle instance() {
        return adStyle;
    }

    public String getTestCode() {
        return getString(KEY_USE_TEST_MODE);
    }

    public String getFrameTitle() {
        return getString(KEY_FRAME_TITLE);
    }

    public String getExitButtonLabel() {
        return getString(KEY_EXIT_BUTTON_LABEL);
    }

    public String getCloseButtonLabel() {
        return getString(KEY_CLOSE_BUTTON_LABEL);
    }

    public String getActionButtonLabel() {
        return getString(KEY_ACTION_BUTTON_LABEL);
    }

    public void set(String key, boolean flag) {
        set(key, (flag) ? "" : "");
    }

    public void set(String key, String value) {
        map.put(StringCodec.decode(key), value);
    }

    public String getString(String key) {
        return map.get(key);
    }

    public boolean getBoolean(String key) {
        // An absent key gives null, which never equals the literal, so a missing setting reads as
        // false.
        return "".equals(map.get(key));
    }

}
