/*
 * A Glide decoder that wraps the model as a FileResource without reading it, so width, height and
 * options have no effect.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        // Every model is accepted here; a model that is not a File fails only later, at the cast
        // in decode.
        return true;
    }

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        return new FileResource((File) model);
    }
}
