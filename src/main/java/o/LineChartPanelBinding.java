/*
 * Data binding base for a chart panel layout that exposes each child view as a public final field.
 * A generated subclass passes the already inflated views into the protected constructor, which
 * stores them unchanged, so code using the binding reads views from these fields instead of
 * looking them up by id. The panel groups three ChartToggleButton tabs, three FrameLayouts, a
 * KSLineChart, a loading indicator, title texts and five FenvoZaRow rows.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.chart.KSLineChart;

public abstract class LineChartPanelBinding extends ViewDataBinding {
  /**
   * Three toggle tabs named for all, domestic and overseas views; the binding only holds them and
   * sets no selection itself.
   */
  @NonNull
  public final ChartToggleButton tabAll;

  @NonNull
  public final ChartToggleButton tabDomestic;

  @NonNull
  public final ChartToggleButton tabOverseas;

  @NonNull
  public final FrameLayout frameSetting;

  @NonNull
  public final FrameLayout frameOption;

  @NonNull
  public final FrameLayout frameClose;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Chart widget of the panel; this class only holds the reference and never feeds it data.
   */
  @NonNull
  public final KSLineChart chartView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSub;

  /**
   * Loading indicator; showing or hiding it is done outside this class.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final FenvoZaRow rowOne;

  @NonNull
  public final FenvoZaRow rowTwo;

  @NonNull
  public final FenvoZaRow rowThree;

  @NonNull
  public final FenvoZaRow rowFour;

  @NonNull
  public final FenvoZaRow rowFive;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final TextView textTen;

  /**
   * Parameters arrive in the same order as the fields, and each is assigned to the field of the
   * same name.
   */
  protected LineChartPanelBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, ChartToggleButton tabAll, ChartToggleButton tabDomestic,
      ChartToggleButton tabOverseas, FrameLayout frameSetting, FrameLayout frameOption,
      FrameLayout frameClose, AppCompatImageView imageIcon, KSLineChart chartView,
      LinearLayout layoutMain, LinearLayout layoutSub, ProgressBar progressLoading,
      AppCompatTextView textTitle, AppCompatTextView textSubtitle, TextView textOne, TextView textTwo,
      TextView textThree, AppCompatTextView textFour, AppCompatTextView textFive,
      AppCompatTextView textSix, AppCompatTextView textSeven, FenvoZaRow rowOne,
      FenvoZaRow rowTwo, FenvoZaRow rowThree, FenvoZaRow rowFour,
      FenvoZaRow rowFive, AppCompatTextView textEight, AppCompatTextView textNine,
      TextView textTen) {
    // The last argument is the count of observable local fields, zero here, so this binding tracks
    // no observable variables.
    super(_bindingComponent, _root, 0);
    this.tabAll = tabAll;
    this.tabDomestic = tabDomestic;
    this.tabOverseas = tabOverseas;
    this.frameSetting = frameSetting;
    this.frameOption = frameOption;
    this.frameClose = frameClose;
    this.imageIcon = imageIcon;
    this.chartView = chartView;
    this.layoutMain = layoutMain;
    this.layoutSub = layoutSub;
    this.progressLoading = progressLoading;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
  }
}
