/*
 * Holds one integer, versionCode, tagged with the transport name "versionCode" and read through a
 * getter.
 */
package com.torlavia.stockplus.model.data;

import internal.TransportInfo;

public class JavascriptBeginParam {

    @TransportInfo(name = "versionCode")
    public int versionCode;

    public int getVersionCode() {
        return versionCode;
    }

}
