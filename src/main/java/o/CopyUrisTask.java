/*
 * Copies the content behind each given Uri into a file in app storage on a background thread, then
 * hands the list of MediaResults to a callback. Each Uri is handled on its own: open the source
 * stream, pick a directory and a safe file name, copy the bytes, and pair the new file with
 * metadata from the source. A Uri that cannot be opened, has no destination or throws is logged
 * and left out, so the list can be shorter than the input.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zendesk.belvedere.MediaResult;

final class CopyUrisTask extends AsyncTask<Uri, Void, List<MediaResult>> {

    /**
     * Held weakly so a pending task does not keep the callback alive; if it has been collected,
     * onPostExecute drops the results with a warning.
     */
    private final WeakReference<ResultCallback<List<MediaResult>>> callbackRef;
    private final Context context;
    private final FileHelper fileHelper;
    private final String userId;

    CopyUrisTask(@NonNull Context context,
                        @NonNull FileHelper fileHelper,
                        @NonNull ResultCallback<List<MediaResult>> callback,
                        @Nullable String userId) {
        this.context = context;
        this.fileHelper = fileHelper;
        this.userId = userId;
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected List<MediaResult> doInBackground(Uri... uris) {
        List<MediaResult> outUris = new ArrayList<>();

        InputStream fis = null;
        FileOutputStream fos = null;
        for (Uri uri : uris) {
            try {
                // get the data for the uri
                fis = context.getContentResolver().openInputStream(uri);

                // create a new file in a more permanent location
                File dir = FileHelper.getDirectory(context, TextUtils.isEmpty(userId) ? "media" : "user" + File.separator + userId);
                File dstFile = null;
                // dir is the "media" folder when userId is null or empty, otherwise "user" plus
                // the separator plus the id; with no directory the Uri is skipped below.
                if (dir == null) {
                    Logger.logWarning();
                } else {
                    final String displayName = FileHelper.getDisplayName(context, uri);
                    String extension = null;
                    // Only the last path element of the display name is kept, and empty, "." or
                    // ".." names are replaced, so the name cannot point to another directory.
                    String name = displayName == null ? null : new File(displayName).getName();
                    if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
                        // The fallback name is attachment_ plus a 17-digit timestamp down to
                        // milliseconds; its extension comes from the MIME type for content Uris,
                        // from the last path segment for file Uris, or else "tmp".
                        name = String.format(Locale.US, "attachment_%s", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(System.currentTimeMillis())));
                        String tmpExtension = "tmp";
                        String scheme = uri.getScheme();
                        if ("content".equals(scheme)) {
                            String mimeType = context.getContentResolver().getType(uri);
                            tmpExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        } else if ("file".equals(scheme)) {
                            String fileName = uri.getLastPathSegment();
                            // Example: a last segment of scan.pdf gives index 4, so tmpExtension
                            // is "pdf" and extension ".pdf"; a segment without a dot keeps "tmp".
                            int extensionIndex = fileName.lastIndexOf(".");
                            if (extensionIndex != -1) {
                                tmpExtension = fileName.substring(extensionIndex + 1, fileName.length());
                            }
                        }
                        extension = String.format(Locale.US, ".%s", tmpExtension);
                    }
                    // extension stays null when the display name was usable; only fallback names
                    // get one here.
                    dstFile = FileHelper.createFile(dir, name, extension);
                }

                // Either missing piece skips this Uri, and the finally block still closes the
                // input stream.
                if (fis == null || dstFile == null) {
                    Logger.logWarning();
                    continue;
                }

                Logger.logInfo();

                fos = new FileOutputStream(dstFile);

                // 1 MiB copy buffer; the loop ends when read returns -1 at end of stream.
                byte[] buffer = new byte[0x100000];
                int chunk;

                // copy the data to the new file
                while ((chunk = fis.read(buffer)) > 0) {
                    fos.write(buffer, 0, chunk);
                }

                // The result keeps the copy's file, name and MIME type but takes the original MIME
                // type, size and dimensions from the source Uri.
                MediaResult srcMediaResult = FileHelper.getMediaResult(context, uri);
                MediaResult mediaResult = new MediaResult(dstFile, FileHelper.getMimeType(context, dstFile), uri, dstFile.getName(), srcMediaResult.mimeType, srcMediaResult.size, srcMediaResult.width, srcMediaResult.height);

                outUris.add(mediaResult);

            } catch (FileNotFoundException fnfe) {
                Logger.logError();
            } catch (IOException ioe) {
                Logger.logError();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        Logger.logError();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Logger.logError();
                    }
                }
            }
        }
        return outUris;
    }

    @Override
    protected void onPostExecute(List<MediaResult> mediaResults) {
        super.onPostExecute(mediaResults);
        ResultCallback<List<MediaResult>> callback = callbackRef.get();
        if (callback != null) {
            callback.internalSuccess(mediaResults);
        } else {
            Logger.logWarning();
        }
    }
}
