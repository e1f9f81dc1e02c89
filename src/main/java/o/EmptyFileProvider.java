/*
 * A no-op provider: getFile always returns null and requestFile returns without ever calling the
 * callback.
 */
package o;

import java.io.File;

public final class EmptyFileProvider implements setItemsCanFocus {
    @Override // o.setItemsCanFocus
    public final File getFile(CacheKeyPart key) {
        return null;
    }

    @Override // o.setItemsCanFocus
    public final void requestFile(CacheKeyPart key, setItemsCanFocus.ProtoBufTypeBuilder callback) {
    }
}
