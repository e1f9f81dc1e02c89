/*
 * Builds the messaging screen by inflating its layout into this coordinator layout. It sets up the
 * message list with a linear layout manager, a fresh adapter and 300 ms item animations. It then
 * wires the input box to a view controller and to a scroll-to-bottom controller. That controller
 * reacts both to layout changes of the input box and to input events.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import zendesk.commonui.AlmostRealProgressBar;

public class ConversationView extends CoordinatorLayout {
    /**
     * Converting milliseconds to milliseconds is an identity, so this is 300.
     */
    public static final long ANIMATION_DURATION_MILLIS = TimeUnit.MILLISECONDS.toMillis(300);
    public final AlmostRealProgressBar progressBar;
    public final MessageListAdapter adapter;
    public final MessagingViewController controller;

    public ConversationView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated children join this view and the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(MessagingResources.layout.messaging_view, this, true);
        this.progressBar = (AlmostRealProgressBar) findViewById(MessagingResources.id.progress_bar);
        this.adapter = new MessageListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView messageList = (RecyclerView) findViewById(MessagingResources.id.message_list);
        messageList.setLayoutManager(linearLayoutManager);
        messageList.setAdapter(this.adapter);
        // Keeps zero spare views in the shared pool for the type keyed by message_row, so rows of
        // that type are not reused from the pool.
        messageList.getRecycledViewPool().setMaxRecycledViews(MessagingResources.layout.message_row, 0);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(ANIMATION_DURATION_MILLIS);
        itemAnimator.setChangeDuration(ANIMATION_DURATION_MILLIS);
        itemAnimator.setRemoveDuration(ANIMATION_DURATION_MILLIS);
        itemAnimator.setMoveDuration(ANIMATION_DURATION_MILLIS);
        // With change animations off, an updated item is rebound in place and does not cross-fade
        // between old and new views.
        itemAnimator.setSupportsChangeAnimations(false);
        messageList.setItemAnimator(itemAnimator);
        InputBoxView composerInputLayout = (InputBoxView) findViewById(MessagingResources.id.input_box);
        // The controller gets this view, the list, the input box and the bottom divider.
        this.controller = new MessagingViewController(this, messageList, composerInputLayout, findViewById(MessagingResources.id.bottom_divider));
        ScrollToBottomController messageScrollAppender = new ScrollToBottomController(messageList, linearLayoutManager, this.adapter);
        // Each layout change of the input box goes through the padding listener to the shared
        // scroll controller.
        composerInputLayout.addOnLayoutChangeListener(new PaddingLayoutListener(messageScrollAppender, composerInputLayout));
        ScrollClickListener listener = new ScrollClickListener(messageScrollAppender);
        // The same scroll controller is also registered as an input listener on the input box.
        composerInputLayout.inputListeners.add(listener);
    }
}
