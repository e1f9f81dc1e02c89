package com.melvozo.cert.sdk.network;

import common.StringDecoder;

public class Constants {

    public static String PREFERENCES_NAME          = StringDecoder.decode("");

    public static String PARAM_CLIENT_CODE         = StringDecoder.decode("");
    public static String PARAM_APP_KEY_HASH        = StringDecoder.decode("");
    public static String PARAM_TIMESTAMP           = StringDecoder.decode("");
    public static String PARAM_TX_ID               = StringDecoder.decode("");
    public static String PARAM_SIGNATURE           = StringDecoder.decode("");

}
