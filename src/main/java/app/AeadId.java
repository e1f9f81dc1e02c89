/*
 * Package-private interface adding no members to BaseIdentifier.
 */
package app;

interface AeadId extends BaseIdentifier {
}
