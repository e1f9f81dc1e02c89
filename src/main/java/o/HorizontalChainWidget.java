/*
 * Adds no members; implementers carry only what BaseChainWidget declares.
 */
package o;

public interface HorizontalChainWidget extends BaseChainWidget {
}
