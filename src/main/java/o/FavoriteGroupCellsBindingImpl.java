package o;

import app.BR;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class FavoriteGroupCellsBindingImpl extends FavoriteGroupBindingBase {
  // Builds a reflective method name out of encodedBytes.
  private static void buildLookupName(byte indexSeed, byte lengthSeed, byte valueSeed, Object[] result) {
    byte[] source = encodedBytes;
    int value = valueSeed * 3 + 98;
    int index = 3 - indexSeed * 4;
    int length = lengthSeed * 4 + 1;
    byte[] output = new byte[length];
    int position;
    if (source == null) {
      value = -value + length;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      output[position] = (byte) value;
      if (next == length) {
        result[0] = new String(output, 0);
        return;
      }
      index++;
      value = -source[index] + value;
      position = next;
    }
  }

  private static int bindingStateA;
  private static int bindingStateB;
  private static final byte[] encodedBytes;
  private static char keyA;
  private static char keyB;
  private static char keyC;
  private static char keyD;
  private static final int bytesSalt;
  private static int stateIndexA;
  private static int stateIndexB;
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray idIndexMap;

  static {
    bytesSalt = 97;
    stateIndexA = 0;
    stateIndexB = 1;
    bindingStateA = 0;
    bindingStateB = 1;
    initKeys();
    encodedBytes = new byte[]{};
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.titleCell, 9);
    idIndexMap.put(R.id.valueCell, 10);
    int counter = bindingStateB + 111;
    bindingStateA = counter % 128;
    int parity = counter % 2;
  }

  static void initKeys() {
    keyC = 44106;
    keyB = 22552;
    keyA = 41422;
    keyD = 14442;
  }

  private long dirtyFlags = -1L;
  private final LinearLayout firstLayout;
  private final LinearLayout secondLayout;
  private final android.widget.TextView firstText;
  private final android.widget.TextView secondText;
  private final View divider;
  private final LinearLayout thirdLayout;
  private final android.widget.TextView thirdText;
  private final LinearLayout fourthLayout;
  private final android.widget.TextView fourthText;

  @Override
  public final void invalidateAll() {
    final Object[] args = new Object[1];
    args[0] = this;
    dispatch(args, 1503119962, -1503119962, System.identityHashCode(this));
  }

  @Override
  public final boolean hasPendingBindings() {
    return (Boolean) dispatch(new Object[]{this}, 1033163797, -1033163796, System.identityHashCode(this));
  }

  // Decodes an obfuscated string with a 16-round block cipher over pairs of chars.
  private static void decodeString(int length, char[] encoded, Object[] result) {
    try {
      int ignored = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      char[] decoded = new char[encoded.length];
      cursor.position = 0;
      char[] block = new char[2];
      while (cursor.position < encoded.length) {
        int counter = stateIndexB + 3;
        stateIndexA = counter % 128;
        int parity = counter % 2;
        int delta = 58224;
        int round;
        if (parity != 0) {
          block[1] = encoded[cursor.position];
          block[1] = encoded[cursor.position];
          round = 1;
        } else {
          block[0] = encoded[cursor.position];
          block[1] = encoded[cursor.position + 1];
          round = 0;
        }
        while (true) {
          Throwable failure;
          rounds: {
            if (round < 16) {
              char right = block[1];
              char left = block[0];
              int mixed = left + delta ^ (left << 4) + (char) (int) (keyA ^ 0xea3e5308874d9d2eL);
              int shifted = left >>> 5;
              char roundKey = keyD;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.methods.get(1414262073);
                if (method == null) {
                  int classIndex = Color.argb(0, 0, 0, 0) + 287;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class owner = (Class) ReflectionCache.loadClass(classIndex,
                      22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      (char) (17866 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  buildLookupName(zero, zeroCopy, (byte) zeroCopy, name);
                  method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(1414262073, method);
                }
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              block[1] = newRight;
              char currentLeft = block[0];
              int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (keyB ^ 0xea3e5308874d9d2eL);
              int shiftedRight = newRight >>> 5;
              char secondKey = keyC;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) currentLeft;
                Object method = ReflectionCache.methods.get(1414262073);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(286 - TextUtils.indexOf("", '0', 0, 0),
                      TextUtils.getOffsetAfter("", 0) + 21, (char) (-16759351 - Color.rgb(0, 0, 0)));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  buildLookupName(zero, zeroCopy, (byte) zeroCopy, name);
                  method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  ReflectionCache.methods.put(1414262073, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              block[0] = newLeft;
              delta -= 40503;
              round++;
              continue;
            }
            decoded[cursor.position] = block[0];
            decoded[cursor.position + 1] = block[1];
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methods.get(-1543416063);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                    27 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.indexOf("", "", 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1543416063, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break rounds;
            }
            int endCounter = stateIndexB + 111;
            stateIndexA = endCounter % 128;
            int endParity = endCounter % 2;
            break;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      result[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Routes to the rebind or the pending check through an opaque arithmetic predicate.
  public static Object dispatch(Object[] data, int magicA, int magicB, int systemHash) {
    int notB = ~magicB;
    int notHash = ~systemHash;
    return magicA * 960 + magicB * -1917 + (~(notB | notHash) | ~(magicA | systemHash)) * 959 + notB * -959
        + (~(magicA | notHash) | ~(notB | systemHash)) * 959 != 1
        ? requestRebindAction(data) : hasDirtyFlags(data);
  }

  private static Object requestRebindAction(Object[] data) {
    FavoriteGroupCellsBindingImpl binding = (FavoriteGroupCellsBindingImpl) data[0];
    synchronized (binding) {
      binding.dirtyFlags = 32L;
    }
    binding.requestRebind();
    return null;
  }

  private static Object hasDirtyFlags(Object[] data) {
    FavoriteGroupCellsBindingImpl binding = (FavoriteGroupCellsBindingImpl) data[0];
    synchronized (binding) {
      if (binding.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public FavoriteGroupCellsBindingImpl(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 11, includes, idIndexMap));
  }

  private FavoriteGroupCellsBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
    super(component, view, (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
    this.firstLayout = (LinearLayout) bindings[0];
    this.firstLayout.setTag(null);
    this.secondLayout = (LinearLayout) bindings[1];
    this.secondLayout.setTag(null);
    this.firstText = (android.widget.TextView) bindings[2];
    this.firstText.setTag(null);
    this.secondText = (android.widget.TextView) bindings[3];
    this.secondText.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    this.thirdLayout = (LinearLayout) bindings[5];
    this.thirdLayout.setTag(null);
    this.thirdText = (android.widget.TextView) bindings[6];
    this.thirdText.setTag(null);
    this.fourthLayout = (LinearLayout) bindings[7];
    this.fourthLayout.setTag(null);
    this.fourthText = (android.widget.TextView) bindings[8];
    this.fourthText.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    int ignored = 2 % 2;
    int state = bindingStateA;
    int counter = state + 117;
    bindingStateB = counter % 128;
    int parity = counter % 2;
    int nextCounter = state + 53;
    bindingStateB = nextCounter % 128;
    if (nextCounter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    final int ignored = 2 % 2;
    final int counter = bindingStateB + 99;
    bindingStateA = counter % 128;
    if (counter % 2 != 0) {
      int titleId = BR.titleText;
      ((Object) null).hashCode();
      throw null;
    }
    if (BR.titleText == variableId) {
      this.setTitleText((String) value);
    } else if (BR.subtitleText == variableId) {
      final int branchCounter = bindingStateA + 17;
      bindingStateB = branchCounter % 128;
      final int branchParity = branchCounter % 2;
      this.setSubtitleText((String) value);
    } else if (BR.summaryText == variableId) {
      final int branchCounter = bindingStateA + 47;
      bindingStateB = branchCounter % 128;
      final int branchParity = branchCounter % 2;
      this.setSummaryText((String) value);
    } else if (BR.prefixText == variableId) {
      this.setPrefixText((String) value);
    } else {
      if (BR.valueText != variableId) {
        return false;
      }
      this.setValueText((String) value);
      final int branchCounter = bindingStateA + 43;
      bindingStateB = branchCounter % 128;
      final int branchParity = branchCounter % 2;
    }
    return true;
  }

  @Override
  public final void setTitleText(final String titleText) {
    this.titleText = titleText;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }

  @Override
  public final void setSubtitleText(final String subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(BR.subtitleText);
    super.requestRebind();
  }

  @Override
  public final void setSummaryText(final String summaryText) {
    this.summaryText = summaryText;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(BR.summaryText);
    super.requestRebind();
  }

  @Override
  public final void setPrefixText(final String prefixText) {
    this.prefixText = prefixText;
    synchronized (this) {
      this.dirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(BR.prefixText);
    super.requestRebind();
  }

  @Override
  public final void setValueText(final String valueText) {
    this.valueText = valueText;
    synchronized (this) {
      this.dirtyFlags |= 16L;
    }
    this.notifyPropertyChanged(BR.valueText);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String titleText = this.titleText;
    final String subtitleText = this.subtitleText;
    final String summaryText = this.summaryText;
    final String prefixText = this.prefixText;
    final String valueText = this.valueText;
    String combinedText;
    if ((flags & 0x2aL) != 0L) {
      String prefixWithSpace = new StringBuilder().append(prefixText).append(' ').toString();
      combinedText = new StringBuilder().append(prefixWithSpace).append(subtitleText).toString();
    } else {
      combinedText = null;
    }
    long valueFlags = flags & 0x30L;
    int valueVisibility;
    String valueDescription;
    if (valueFlags != 0L) {
      int valueMissing;
      if (valueText == null) {
        valueMissing = 1;
      } else {
        valueMissing = 0;
      }
      int descriptionLength = AndroidCharacter.getMirror('0') - 43;
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decodeString(descriptionLength, encoded, decoded);
      String descriptionPrefix = ((String) decoded[0]).intern();
      valueDescription = new StringBuilder(descriptionPrefix).append(valueText).toString();
      if (valueFlags != 0L) {
        flags |= valueMissing != 0 ? 128L : 64L;
      }
      if (valueMissing != 0) {
        valueVisibility = 8;
      } else {
        valueVisibility = 0;
      }
    } else {
      valueVisibility = 0;
      valueDescription = null;
    }
    if ((flags & 0x30L) != 0L) {
      this.secondLayout.setVisibility(valueVisibility);
      this.divider.setVisibility(valueVisibility);
      this.thirdLayout.setVisibility(valueVisibility);
      TextViewBindingAdapter.setText(this.thirdText, valueText);
      if (getBuildSdkInt() >= 4) {
        this.thirdLayout.setContentDescription(valueDescription);
      }
    }
    if ((0x24L & flags) != 0L) {
      TextViewBindingAdapter.setText(this.firstText, summaryText);
    }
    if ((0x21L & flags) != 0L) {
      TextViewBindingAdapter.setText(this.secondText, titleText);
    }
    if ((0x20L & flags) != 0L && getBuildSdkInt() >= 4) {
      View fourthLayout = this.fourthLayout;
      int descriptionLength = 8 - ImageFormat.getBitsPerPixel(0);
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decodeString(descriptionLength, encoded, decoded);
      fourthLayout.setContentDescription(((String) decoded[0]).intern());
    }
    if ((flags & 0x2aL) != 0L) {
      TextViewBindingAdapter.setText(this.fourthText, combinedText);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
