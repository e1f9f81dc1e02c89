package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * One finding of the scan engine: the app or file it concerns, the threat type and the result
 * code. Also carries the module's hidden-string helpers, which decode nothing: the table behind
 * them is not in the tree, so the text comes back still encoded.
 */
public class ScanResult implements Serializable {

    private String packageName;
    private String targetPath;
    private int type;
    private int resultCode;
    private String description;
    private String description2;

    public static String decode(String encoded) {
        return encoded;
    }

    public static String decodeString(String encoded) {
        return encoded;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }
}
