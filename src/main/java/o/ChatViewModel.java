/*
 * Combines several LiveData streams from the injected ChatModel into one immutable ChatState
 * exposed through liveState, and passes UI events back to the model. Each source registered in the
 * constructor copies the current state through ChatState.Builder, replaces the one field that
 * source carries, and publishes the rebuilt state, so the latest value of every stream builds up
 * in one object. The model's update stream is relayed unchanged through updates, and dialog
 * entries come straight from the model. As with any MediatorLiveData, the sources feed liveState
 * only while it has an active observer.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

import zendesk.classic.messaging.Event;
import common.Injected;

public class ChatViewModel extends ViewModel implements ChatEventListener {
    /**
     * Relays each value of the model's update stream unchanged; it is fed by the source added at
     * the end of the constructor.
     */
    private final MediatorLiveData<ChatUpdate> updates;
    private final MediatorLiveData<ChatSignal> signals;
    public final MediatorLiveData<ChatState> liveState;
    public final ChatModel model;
    public final LiveData<ChatAction.Dialog.Entry> dialogEntries;

    @Injected
    ChatViewModel(ChatModel chatModel) {
        this.model = chatModel;
        this.liveState = new MediatorLiveData<>();
        this.dialogEntries = this.model.dialogEntryLiveData;
        ChatState.Builder builder = new ChatState.Builder();
        // Chat starts enabled until enabledLiveData delivers a value.
        builder.enabled = true;
        ChatState initialState = builder.build();
        // The seed state must be set before any source is added, because every source observer
        // copies liveState.getValue() into a Builder and needs an existing state to copy.
        this.liveState.setValue(initialState);
        this.updates = new MediatorLiveData<>();
        this.signals = new MediatorLiveData<>();
        this.liveState.addSource(this.model.itemsLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                List list = (List) obj;
                // Copying first and then replacing keeps the fields set by the other sources. For
                // example, if a status arrived first, a later item list yields a state that holds
                // both.
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                builder.items = list;
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.enabledLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Boolean bool = (Boolean) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                builder.enabled = bool;
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.statusLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                StatusUpdate statusUpdate = (StatusUpdate) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                // Status is rebuilt from the update's active flag and details rather than stored
                // as the StatusUpdate itself.
                builder.status = new ChatState.Status(statusUpdate.active, statusUpdate.details);
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.connectionLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                ConnectionState connection = (ConnectionState) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                builder.connection = connection;
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.messageLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                String str = (String) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                builder.message = str;
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.counterLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Integer num = (Integer) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                // The boxed count is unboxed into the builder's int field.
                builder.counter = num.intValue();
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        this.liveState.addSource(this.model.elementInfoLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                ElementInfo elementInfo = (ElementInfo) obj;
                ChatState.Builder builder = new ChatState.Builder((ChatState) ChatViewModel.this.liveState.getValue());
                builder.elementInfo = elementInfo;
                ChatState newState = builder.build();
                ChatViewModel.this.liveState.setValue(newState);
            }
        });
        // Unlike the state sources, updates are not merged into ChatState; each one is passed on
        // as a separate value.
        this.updates.addSource(this.model.updateLiveData, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                ChatViewModel.this.updates.setValue((ChatUpdate) obj);
            }
        });
    }

    @Override // o.ChatEventListener
    public void onEvent(Event event) {
        // Events are not handled here; the model receives every one.
        this.model.onEvent(event);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
    }
}
