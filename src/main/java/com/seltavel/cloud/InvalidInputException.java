/*
 * Checked exception with no fields or constructors of its own, so callers can tell it apart only
 * by its type.
 */
package com.seltavel.cloud;

public class InvalidInputException extends Exception {

}
