package o;

/**
 * The app's hidden server addresses, one per server mode. The encoded table that holds them
 * is not in this tree, so each lookup fails naming itself.
 */
public final class EndpointStrings {

    private EndpointStrings() {
    }

    public static String normalProduction() {
        throw notInTree("normalProduction");
    }

    public static String normalStaging() {
        throw notInTree("normalStaging");
    }

    public static String normalDev() {
        throw notInTree("normalDev");
    }

    public static String usaPrivilegedProduction() {
        throw notInTree("usaPrivilegedProduction");
    }

    public static String usaPrivilegedStaging() {
        throw notInTree("usaPrivilegedStaging");
    }

    public static String usaPrivilegedDev() {
        throw notInTree("usaPrivilegedDev");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("EndpointStrings." + member + ": the hidden endpoint table is not in the tree");
    }
}
