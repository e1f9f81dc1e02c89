/*
 * Holds redirect and packageName strings, each tagged by TransportInfo with its own name and read
 * through a plain getter. Both stay null until they are set.
 */
package com.torlavia.stockplus.model.data;

import internal.TransportInfo;

public class JavascriptEndParam {

    @TransportInfo(name = "redirect")
    public String redirect;

    @TransportInfo(name = "packageName")
    public String packageName;


    public String getRedirect() {
        return redirect;
    }

    public String getPackageName() {
        return packageName;
    }

}
