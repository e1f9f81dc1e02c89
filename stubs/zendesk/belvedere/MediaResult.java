// Stand-in for Zendesk's Belvedere media library (not served): a picked or copied file.
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

public class MediaResult {
    public final File file;
    /** The uri of the file to use. */
    public final Uri uri;
    /** The uri the file was picked from. */
    public final Uri originalUri;
    public final String name;
    /** The mime type. */
    public final String mimeType;
    /** The size in bytes. */
    public final long size;
    /** The width in pixels, -1 when unknown. */
    public final long width;
    /** The height in pixels, -1 when unknown. */
    public final long height;

    public MediaResult(File file, Uri uri, Uri originalUri, String name, String mimeType, long size, long width, long height) {
        this.file = file;
        this.uri = uri;
        this.originalUri = originalUri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaResult)) {
            return false;
        }
        MediaResult other = (MediaResult) o;
        return uri != null ? uri.equals(other.uri)
                : other.uri == null;
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : 0;
    }
}
