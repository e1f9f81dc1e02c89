/*
 * Extends GetB3 without declaring any members of its own.
 */
package o;

public interface FavoriteModifyViewModel_HiltModulesKeyModule extends GetB3 {}
