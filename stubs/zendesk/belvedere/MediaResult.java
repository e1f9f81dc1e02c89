// Stand-in for Zendesk's Belvedere media library (not served): a picked or copied file. The
// short field names are the ones the callers use.
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

public class MediaResult {
    public final File file;
    /** The uri of the file to use. */
    public final Uri updateCustomInfoIndex;
    /** The uri the file was picked from. */
    public final Uri findIgnoreUnknownProperties;
    public final String name;
    /** The mime type. */
    public final String isCompatVectorFromResourcesEnabled;
    /** The size in bytes. */
    public final long setIconSize;
    /** The width in pixels, -1 when unknown. */
    public final long unshareCollision;
    /** The height in pixels, -1 when unknown. */
    public final long BuiltInFictitiousFunctionClassFactory;

    public MediaResult(File file, Uri uri, Uri originalUri, String name, String mimeType, long size, long width, long height) {
        this.file = file;
        this.updateCustomInfoIndex = uri;
        this.findIgnoreUnknownProperties = originalUri;
        this.name = name;
        this.isCompatVectorFromResourcesEnabled = mimeType;
        this.setIconSize = size;
        this.unshareCollision = width;
        this.BuiltInFictitiousFunctionClassFactory = height;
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
        return updateCustomInfoIndex != null ? updateCustomInfoIndex.equals(other.updateCustomInfoIndex)
                : other.updateCustomInfoIndex == null;
    }

    @Override
    public int hashCode() {
        return updateCustomInfoIndex != null ? updateCustomInfoIndex.hashCode() : 0;
    }
}
