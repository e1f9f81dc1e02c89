package o;

import com.google.crypto.tink.util.Bytes;

/**
 * Both members stay abstract. Subclasses must supply the parameters and the output prefix bytes.
 */
public abstract class backendRegistry extends ServiceCompatApi29Impl {
  @Override
  public abstract getSpace_D9Ej5fM getParameters();

  public abstract Bytes getOutputPrefix();
}
