/*
 * Interface whose implementers supply a set of CompatKey values.
 */
package realtime;

import java.util.Set;

public interface CompatKeyProvider {
    Set<CompatKey> getKeys();
}
