/*
 * Adds no members; only narrows ValueLookup to a package-private type.
 */
package o;

interface TextLookup extends ValueLookup {
}
