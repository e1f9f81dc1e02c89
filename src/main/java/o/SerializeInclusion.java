/*
 * Empty interface that declares no members and serves only as a type tag.
 */
package o;

public interface SerializeInclusion {
}
