/*
 * Single-method predicate that decides from Gson FieldAttributes whether a field is skipped.
 */
package app;

import com.google.gson.FieldAttributes;

public interface FieldExclusionFilter {
    boolean shouldSkip(FieldAttributes fieldAttributes);
}
