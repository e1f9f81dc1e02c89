/*
 * Injectable holder for a mutable list of MediaResult entries, starting empty on construction.
 */
package o;

import java.util.ArrayList;

import zendesk.belvedere.MediaResult;
import javax.inject.Inject;

public final class MediaHolder {
    public java.util.List<MediaResult> mediaResults;

    @Inject
    public MediaHolder() {
        this.mediaResults = new ArrayList<>();
    }
}
