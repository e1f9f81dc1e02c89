/*
 * Assembles a graph of card-related objects. A builder collects a Context, a list of cards and an
 * action handler, and refuses to build unless all three are set. It then hands them to a component
 * whose constructor wires providers so that each one receives the providers it depends on. After
 * construction, each getter asks its provider for an object, except actionHandler, which returns
 * the stored handler directly.
 */
package app;

import o.ResourcesFactory;

import o.ActionHandler;

import android.content.Context;
import android.content.res.Resources;
import java.util.List;
import o.ComposableSingletonsBottomSheetScaffoldKt;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import o.ScopedProvider;

public final class ComponentHolder {

    /**
     * Each setter overwrites any earlier value and returns this for chaining, so calling one twice
     * keeps only the last argument.
     */
    public static final class ComponentBuilder implements CardsComponent.Builder {
        private Context context;
        private ActionHandler actionHandler;
        private List<Card> cards;

        private ComponentBuilder() {
        }

        @Override // app.CardsComponent.Builder
        public final CardsComponent.Builder actionHandler(ActionHandler onAction) {
            this.actionHandler = onAction;
            return this;
        }

        @Override // app.CardsComponent.Builder
        public final CardsComponent.Builder cards(List cards) {
            this.cards = cards;
            return this;
        }

        @Override // app.CardsComponent.Builder
        public final CardsComponent.Builder context(Context appContext) {
            this.context = appContext;
            return this;
        }

        @Override // app.CardsComponent.Builder
        public final CardsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the given class when the
            // value is null, so build fails if any setter was skipped.
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.cards, List.class);
            Preconditions.checkBuilderRequirement(this.actionHandler, ActionHandler.class);
            // The trailing byte only selects the accessor constructor; its value is ignored.
            return new ComponentImpl(this.context, this.cards, this.actionHandler, (byte) 0);
        }

        // Accessor constructor for the enclosing class.
        public ComponentBuilder(byte b) {
            this();
        }
    }

    static final class ComponentImpl implements CardsComponent {
        /**
         * Each field holds a provider, and the getters below call get() on it rather than keeping
         * the built object, so whether repeated calls share an instance depends on whether the
         * factory was wrapped in ScopedProvider.provider.
         */
        private Provider<TopController> topProvider;
        private Provider<CardCreator> creationProvider;
        private Provider<Context> contextProvider;
        private Provider<ResultFactory> resultFactoryProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<RetryPolicy> retryProvider;
        private Provider<SeparatorState> separatorStateProvider;
        private final ComponentImpl componentImpl = this;
        private Provider<SkippedLimit> skippedLimitProvider;
        private Provider<SuspendState> suspendProvider;
        private Provider<CardTypes> typeProvider;
        private Provider<List<Card>> value;
        private Provider<ActionHandler> workerProvider;
        /**
         * Kept alongside workerProvider because actionHandler() returns this field rather than
         * going through a provider.
         */
        private final ActionHandler worker;

        /**
         * Order matters here: each factory receives provider references when it is created, so a
         * provider must be assigned before any later line passes it on. Moving a line below one of
         * its consumers would hand that consumer a null provider.
         */
        private ComponentImpl(Context context2, List<Card> list, ActionHandler onAction) {
            this.worker = onAction;
            this.contextProvider = ComposableSingletonsBottomSheetScaffoldKt.create(context2);
            this.typeProvider = ScopedProvider.provider(CardTypesFactory.create(this.contextProvider));
            this.resourcesProvider = ScopedProvider.provider(ResourcesFactory.create(this.contextProvider));
            this.value = ComposableSingletonsBottomSheetScaffoldKt.create(list);
            Provider<ActionHandler> workerProvider = ComposableSingletonsBottomSheetScaffoldKt.create(onAction);
            this.workerProvider = workerProvider;
            // Unlike most of its neighbours, this factory is not passed through
            // ScopedProvider.provider, and only the SuspendState factory consumes it.
            Provider<SeparatorState> separatorStateProvider = SeparatorStateFactory.create(this.contextProvider);
            this.separatorStateProvider = separatorStateProvider;
            Provider<SuspendState> suspendProvider = ScopedProvider.provider(SuspendStateFactory.create(this.contextProvider, separatorStateProvider));
            this.suspendProvider = suspendProvider;
            Provider<CardCreator> creationProvider = ScopedProvider.provider(CardCreatorFactory.create(suspendProvider));
            this.creationProvider = creationProvider;
            // ResultFactory takes four inputs: the resources, the card list, the action handler
            // and the CardCreator. SkippedLimit is then built on top of it.
            this.resultFactoryProvider = ScopedProvider.provider(ResultFactoryFactory.create(this.resourcesProvider, this.value, workerProvider, creationProvider));
            this.skippedLimitProvider = ScopedProvider.provider(SkippedLimitFactory.create(this.resultFactoryProvider));
            this.retryProvider = ScopedProvider.provider(RetryPolicyFactory.create(this.contextProvider));
            // TopControllerFactory takes no inputs, so this provider does not depend on the
            // context or the cards.
            this.topProvider = ScopedProvider.provider(TopControllerFactory.create());
        }

        @Override // app.CardsComponent
        public final ActionHandler actionHandler() {
            // Returns the constructor argument itself, not a value obtained from workerProvider.
            return this.worker;
        }

        @Override // app.CardsComponent
        public final CardTypes cardTypes() {
            return this.typeProvider.get();
        }

        @Override // app.CardsComponent
        public final Resources getResources() {
            return this.resourcesProvider.get();
        }

        @Override // app.CardsComponent
        public final SkippedLimit skippedLimit() {
            // Getting a SkippedLimit goes through the ResultFactory provider, which in turn
            // reaches CardCreator, SuspendState, SeparatorState and the context, so the first call
            // may build that whole chain.
            return this.skippedLimitProvider.get();
        }

        @Override // app.CardsComponent
        public final RetryPolicy retryPolicy() {
            return this.retryProvider.get();
        }

        @Override // app.CardsComponent
        public final TopController topController() {
            return this.topProvider.get();
        }

        // Accessor constructor for the enclosing class.
        ComponentImpl(Context context2, List list, ActionHandler actionHandler, byte b) {
            // The byte argument is discarded; all wiring happens in the private constructor.
            this(context2, list, actionHandler);
        }
    }
}
