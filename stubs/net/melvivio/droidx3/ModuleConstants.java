// Stand-in for the DroidX anti-malware SDK's version constants (the SDK's engine is not in the
// tree): the stand-in names itself instead of a release.
package net.melvivio.droidx3;

public final class ModuleConstants {
    public static final String DroidXReleaseVersion = "stand-in";
    public static final String DroidXBuildVersion = "stand-in";

    private ModuleConstants() {
    }
}
