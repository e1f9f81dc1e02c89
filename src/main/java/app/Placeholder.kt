/*
 * Declares a class with no members, no constructor arguments and no behaviour.
 */
package app

class Placeholder
