/*
 * Serves requests whose URI has the content scheme. It opens the URI through the context's
 * ContentResolver and wraps the stream as an Okio Source tagged with the DISK origin.
 */
package o;

import android.content.Context;

import java.io.IOException;

import okio.Okio;
import okio.Source;

class ContentUriSource extends setUp {
    final Context context;

    ContentUriSource(Context context) {
        this.context = context;
    }

    @Override // o.setUp
    public boolean BuiltInFictitiousFunctionClassFactory(KeyDeserializers keyDeserializers) {
        // Calling equals on the literal returns false instead of throwing when the URI has no
        // scheme.
        return "content".equals(keyDeserializers.access43200.getScheme());
    }

    @Override // o.setUp
    public setUp.isCompatVectorFromResourcesEnabled findIgnoreUnknownProperties(KeyDeserializers keyDeserializers, int i) throws IOException {
        // An IOException from openInputStream is not caught here; it propagates to the caller.
        Source source = Okio.source(this.context.getContentResolver().openInputStream(keyDeserializers.access43200));
        return new setUp.isCompatVectorFromResourcesEnabled(source, isTypeVariableAgainstStarProjectionForSelfType.BuiltInFictitiousFunctionClassFactory.DISK);
    }
}
