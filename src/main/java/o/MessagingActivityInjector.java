/*
 * Supplies static setters that each place one dependency straight into the matching field of a
 * MessagingActivity, overwriting any earlier value. The setters are independent and may run in any
 * order, but the instance must already exist and be non-null.
 */
package o;

import zendesk.classic.messaging.MessagingActivity;

public final class MessagingActivityInjector implements Injector<MessagingActivity> {

  public static void setViewModel(MessagingActivity instance, MessagingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setMessagingCellFactory(MessagingActivity instance,
      MessagingCellFactory messagingCellFactory) {
    instance.messagingCellFactory = messagingCellFactory;
  }

  public static void setPicasso(MessagingActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void setEventFactory(MessagingActivity instance, MessageEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void setMessagingComposer(MessagingActivity instance, MessagingComposer messagingComposer) {
    instance.messagingComposer = messagingComposer;
  }

  /**
   * Takes Object and casts it, so an argument that is not a MessagingDialog compiles but throws
   * ClassCastException here.
   */
  public static void setMessagingDialog(MessagingActivity instance, Object messagingDialog) {
    instance.messagingDialog =
        (MessagingDialog) messagingDialog;
  }
}
