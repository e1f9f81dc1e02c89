/*
 * Callbacks for rotate, scale and translate transforms, each passing raw float values.
 */
package o;

public interface TransformListener {
    void onRotate(float first, float second);

    void onScale(float first, float second, float third);

    void onTranslate(float first, float second);
}
