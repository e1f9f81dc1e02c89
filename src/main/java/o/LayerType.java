/*
 * Three choices of layer type: automatic, hardware or software.
 */
package o;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
