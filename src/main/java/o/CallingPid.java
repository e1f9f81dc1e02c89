/*
 * Declares setters for a font and a renderer, an append, and a clear.
 */
package o;

public interface CallingPid {
    
    void setFont(String font);
    
    void clear();
    
    void append(String c);
    
    void setRenderer(String renderer);
}
