/*
 * Marker type that adds nothing to DataOutput beyond a distinct name.
 */
package o;

import java.io.DataOutput;

public interface BinaryOutput extends DataOutput {
}
