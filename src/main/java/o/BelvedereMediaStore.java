/*
 * Holds the media picker's state, taken from a UI config: the available media intents, the
 * selected items, extra items, a timestamp and a multi-select flag. getMediaList joins recently
 * queried device media with the extra and selected items, dropping repeats by original URI. Intent
 * lookups return the first intent whose target matches: target 1 backs the document and Google
 * Photos options, and target 2 backs the camera. The selection is changed in place and the same
 * list is returned, so callers and the config share one list.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.MediaIntent;
import zendesk.belvedere.MediaResult;

final class BelvedereMediaStore implements MediaPickerContract.Model {
    private final boolean allowMultiple;
    private final List<MediaIntent> intents;
    private final MediaQueryHelper packageHelper;
    private final List<MediaResult> recent;
    private final List<MediaResult> selected;
    private final long timestamp;

    BelvedereMediaStore(Context context, BelvedereUi.UiConfig uiConfig) {
        this.packageHelper = new MediaQueryHelper(context);
        this.intents = uiConfig.intents;
        this.selected = uiConfig.selectedItems;
        this.recent = uiConfig.extraItems;
        this.timestamp = uiConfig.isValidPerfMetric;
        this.allowMultiple = uiConfig.findIgnoreUnknownProperties;
    }

    @Override
    public final List<MediaResult> getMediaList() {
        // The inner merge puts selected items missing from the extras in front of the extras. The
        // outer merge then puts everything missing from the queried media in front of it.
        return mergeResults(this.packageHelper.queryRecentMedia(), mergeResults(this.recent, this.selected));
    }

    @Override
    public final boolean canOpenGooglePhotos() {
        // Google Photos needs both a target-1 intent and the installed package.
        return findByType(1) != null && PackageUtils.isPackageInstalled("com.google.android.apps.photos", this.packageHelper.context);
    }

    @Override
    public final MediaIntent getCameraIntent() {
        return findByType(2);
    }

    @Override
    public final MediaIntent getDocumentIntent() {
        return findByType(1);
    }

    @Override
    public final MediaIntent getGooglePhotosIntent() {
        // This edits the Intent inside the same target-1 MediaIntent that getDocumentIntent
        // returns, so later document requests also carry the Google Photos package and the
        // GET_CONTENT action.
        MediaIntent findByType = findByType(1);
        if (findByType == null) {
            return null;
        }
        Intent intent = findByType.intent;
        intent.setPackage("com.google.android.apps.photos");
        intent.setAction("android.intent.action.GET_CONTENT");
        return findByType;
    }

    @Override
    public final List<MediaResult> getSelectedMedia() {
        return this.selected;
    }

    @Override
    public final List<MediaResult> addToSelection(MediaResult mediaResult) {
        this.selected.add(mediaResult);
        return this.selected;
    }

    @Override
    public final List<MediaResult> removeFromSelection(MediaResult mediaResult) {
        this.selected.remove(mediaResult);
        return this.selected;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean allowsMultiple() {
        return this.allowMultiple;
    }

    // Puts entries of the second list that are not already in the first one in front of it, keeping their order
    private static List<MediaResult> mergeResults(List<MediaResult> list, List<MediaResult> others) {
        // Repeats are judged by originalUri only, not by MediaResult equality.
        AbstractCollection seen = new HashSet<>(list.size());
        for (MediaResult mediaResult : list) {
            seen.add(mediaResult.originalUri);
        }
        List<MediaResult> merged = new ArrayList<>(list.size() + others.size());
        merged.addAll(list);
        // Walking backwards and inserting at index 0 keeps the original order. For list=[A,B] and
        // others=[C,A,D]: D gives [D,A,B], A is skipped, and C gives [C,D,A,B]. Repeats within
        // others are not removed.
        for (int size = others.size() - 1; size >= 0; size--) {
            MediaResult candidate = others.get(size);
            if (!seen.contains(candidate.originalUri)) {
                merged.add(0, candidate);
            }
        }
        return merged;
    }

    /**
     * Returns the first intent with the given target, or null when none matches. The has- and get-
     * methods rely on that null.
     */
    private MediaIntent findByType(int i) {
        for (MediaIntent next : this.intents) {
            if (next.target == i) {
                return next;
            }
        }
        return null;
    }

    @Override
    public final boolean hasDocumentIntent() {
        return findByType(1) != null;
    }

    @Override
    public final boolean hasCameraIntent() {
        return findByType(2) != null;
    }
}
