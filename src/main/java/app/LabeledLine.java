/*
 * Holds drawing settings for a labeled line: text, anchor corner, mode, width, offset, dash effect
 * and paint style. All are public mutable fields with no behaviour of their own.
 */
package app;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public final class LabeledLine extends BaseComponent {

  /**
   * 文本内容
   */
  public String label;

  /**
   * 参考锚点
   */
  public Anchor anchor;

  public int mode;

  public float width;

  /**
   * 虚线属性
   */
  public DashPathEffect dashEffect;

  public float offset;

  /**
   * 绘制风格
   */
  public Paint.Style style;

  public enum Anchor {
    /**
     * 左上角
     */
    LEFT_TOP,
    /**
     * 左下角
     */
    LEFT_BOTTOM,
    /**
     * 右上角
     */
    RIGHT_TOP,
    /**
     * 右下角
     */
    RIGHT_BOTTOM
  }
}
