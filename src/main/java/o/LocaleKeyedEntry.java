/*
 * Entry that also carries a locale tag, so equality and hashing depend on that tag as well as the
 * inherited state.
 */
package o;

final class LocaleKeyedEntry extends RecyclerViewStretchEdgeEffectFactory {
    final String localeTag;

    LocaleKeyedEntry(String key, EntryKind kind, SmileConstants.EntrySettings.Option option, IEngagementSignalsCallback engagementSignalsCallback, String localeTag) {
        super(key, kind, option, engagementSignalsCallback);
        this.localeTag = localeTag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        // Requiring the exact same class keeps equality symmetric with the superclass and any
        // other subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LocaleKeyedEntry localeKeyedEntry = (LocaleKeyedEntry) obj;
        String ownTag = this.localeTag;
        String otherTag = localeKeyedEntry.localeTag;
        // Two null tags count as equal; a null tag and a non-null tag do not.
        if (ownTag != null) {
            result = ownTag.equals(otherTag);
        } else if (otherTag != null) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplies the superclass hash by 31 and adds the tag's hash, or 0 for a null tag, so
        // equal entries give equal hashes.
        int hashCode = super.hashCode() * 31;
        String ownTag = this.localeTag;
        return hashCode + (ownTag != null ? ownTag.hashCode() : 0);
    }
}
