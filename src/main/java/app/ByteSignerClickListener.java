/*
 * Forwards each click to ByteSigner.sign with the signer given at construction; the clicked view
 * is not used.
 */
package app;

import android.view.View;

public final class ByteSignerClickListener implements View.OnClickListener
{
  public final ByteSigner signer;

  public ByteSignerClickListener(ByteSigner byteSigner)
  {
    signer = byteSigner;
  }

  @Override
  public final void onClick(View view)
  {
    ByteSigner localByteSigner = signer;
    ByteSigner.sign(localByteSigner);
  }
}
