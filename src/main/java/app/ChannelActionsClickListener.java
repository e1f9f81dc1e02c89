/*
 * Forwards each click to ChannelActions.handleClick with the actions stored at construction; which
 * view was clicked plays no part.
 */
package app;

import android.view.View;

public final class ChannelActionsClickListener
    implements View.OnClickListener {
  public final ChannelActions actions;

  public ChannelActionsClickListener(ChannelActions channelActions) {
    actions = channelActions;
  }

  @Override
  public final void onClick(View view) {
    ChannelActions localChannelActions = this.actions;
    ChannelActions.handleClick(localChannelActions);
  }
}
