/*
 * Item model whose subclasses each supply a text string.
 */
package o;

public abstract class TextHolder implements ItemModel {
  public abstract String getText();
}
