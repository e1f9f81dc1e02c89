/*
 * Builds an UpdatedResult from six dependency providers: create stores them through the private
 * constructor, and each get call asks every provider for a value and passes the six values to a
 * new UpdatedResult. No result is cached, so each get returns a new UpdatedResult.
 */
package o;

public final class UpdatedProvider implements ResultProvider {

	private final DependencyProvider<Decorator> decoratorProvider;
	private final DependencyProvider<Message> messageProvider;
	private final DependencyProvider<ValidationResult> validProvider;
	private final DependencyProvider<Retry> retryProvider;
	private final DependencyProvider<Bottom> bottomProvider;
	private final DependencyProvider<Outline> outlineProvider;

	private UpdatedProvider(DependencyProvider<Decorator> decoratorProvider, DependencyProvider<Message> messageProvider, DependencyProvider<ValidationResult> validProvider, DependencyProvider<Retry> retryProvider, DependencyProvider<Bottom> bottomProvider, DependencyProvider<Outline> outlineProvider) {
		this.decoratorProvider = decoratorProvider;
		this.messageProvider = messageProvider;
		this.validProvider = validProvider;
		this.retryProvider = retryProvider;
		this.bottomProvider = bottomProvider;
		this.outlineProvider = outlineProvider;
	}

	/**
	 * The constructor is private, so instances come only from here.
	 */
	public static UpdatedProvider create(DependencyProvider<Decorator> decoratorProvider, DependencyProvider<Message> messageProvider, DependencyProvider<ValidationResult> validProvider, DependencyProvider<Retry> retryProvider, DependencyProvider<Bottom> bottomProvider, DependencyProvider<Outline> outlineProvider) {
		return new UpdatedProvider(decoratorProvider, messageProvider, validProvider, retryProvider, bottomProvider, outlineProvider);
	}

	@Override
	public final Object get() {
		// Argument order must match UpdatedResult's constructor: decorator, message, validation
		// result, retry, bottom, outline.
		return new UpdatedResult(this.decoratorProvider.get(), this.messageProvider.get(), this.validProvider.get(), this.retryProvider.get(), this.bottomProvider.get(), this.outlineProvider.get());
	}
}
