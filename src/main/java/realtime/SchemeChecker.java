package realtime;

/**
 * Entry of the PlusFriends scheme check: PlusFriendSchemeActivity hands it the activity and the
 * link ({activity, uri}) with the dispatch keys. The routine behind these keys is held in the app's
 * hidden form and is not in this source, so the call fails naming itself.
 */
public final class SchemeChecker {

    private SchemeChecker() {
    }

    public static Object checkSchemeTargetUrl(Object[] args, int first, int second, int salt) {
        throw new UnsupportedOperationException("SchemeChecker.checkSchemeTargetUrl: hidden routine not available");
    }
}
