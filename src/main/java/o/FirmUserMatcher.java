/*
 * Checks a firm key and user id against a list of firm users read from serialized fields. The
 * somebodyUses flag sets the answer when no entry decides.
 */
package o;

import java.util.Iterator;

public final class FirmUserMatcher {
    @SerializedField(name = "firm_users")
    public java.util.List<FirmUser> firmUsers;
    @SerializedField(name = "somebody_uses")
    public boolean somebodyUses;

    public static final class FirmUser {
        @SerializedField(name = "firm_key")
        public String firmKey;
        @SerializedField(name = "firmuid")
        public String firmUid;
    }

    public final boolean matches(String firmKey, String firmUid) {
        // By default this matches only when somebodyUses is false. A null list also returns this
        // default.
        boolean z = !this.somebodyUses;
        java.util.List<FirmUser> list = this.firmUsers;
        if (list != null) {
            // The first entry with the given firm key decides; without one the default stands.
            Iterator<FirmUser> iterator = list.iterator();
            FirmUser firmUser;
            do {
                if (!iterator.hasNext()) {
                    return z;
                }
                firmUser = iterator.next();
            } while (!firmKey.equals(firmUser.firmKey));
            // Entries (A,u1) and (A,u2) with key A and uid u2 give false, because only (A,u1) is
            // compared.
            z = firmUid.equals(firmUser.firmUid);
        }
        return z;
    }
}
