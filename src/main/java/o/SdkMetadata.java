/*
 * Abstract type joining MetadataBase with MetadataContract; declares no members.
 */
package o;

public abstract class SdkMetadata<T> extends MetadataBase<T> implements MetadataContract<T> {
}
