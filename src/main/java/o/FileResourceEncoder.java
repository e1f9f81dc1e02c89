/*
 * Glide file encoder that writes the bytes behind a held GifDrawable to a file. It reports true on
 * success and false when writing throws an IOException.
 */
package o;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

public final class FileResourceEncoder implements FileEncoder {
    @Override public final boolean encode(Object object, File output, Options options) {
        return FileResourceEncoder.writeBuffer((ResourceHolder) object, output);
    }

    @Override public final EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide that this encoder stores the original data rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    private static boolean writeBuffer(ResourceHolder<GifDrawable> data, File file) {
        boolean result = false;
        GifDrawable drawable = data.get();
        try {
            // asReadOnlyBuffer gives the writer a read-only view with its own position, so writing
            // does not move the source buffer's position.
            BufferWriter.writeToFile(drawable.findIgnoreUnknownProperties.ProtoBufTypeBuilder.unshareCollision.isCompatVectorFromResourcesEnabled().asReadOnlyBuffer(), file);
            result = true;
        } catch (IOException ignored) {}
        return result;
    }
}
