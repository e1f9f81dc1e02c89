/*
 * A checked exception that carries no message, cause or extra state.
 */
package com.seltavel.cloud;

public class CancelException extends Exception {
}
