/*
 * Hands an http or https URL whose extension is pdf to another app through an ACTION_VIEW intent,
 * and returns true only when an activity was started.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public final class PdfOpener {

    public static boolean openPdf(Context context, String url) {
        if (url.startsWith("http")) {
            String mimeType = MimeTypeMap.getFileExtensionFromUrl(url);
            // When MimeTypeMap finds no extension, falls back to the text after the last dot. For
            // a URL with no dot, lastIndexOf gives -1, so the whole lowercased URL is compared and
            // the result is false.
            if (mimeType.length() == 0) mimeType = url.substring(url.lastIndexOf('.') + 1).toLowerCase();
            if (mimeType.equalsIgnoreCase("pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        }
        return false;
    }
}
