/*
 * Plain mutable holder of two text fields and five boolean view flags.
 */
package o;

public final class UiState {

  public String title;

  public String subtitle;

  public boolean isVisible;

  public boolean isEnabled;

  public boolean isLoading;

  public boolean isSelected;

  public boolean isChecked;
}
