package common;

/**
 * Handle that ConsumerRegistry.register returns for an added consumer.
 */
public interface Registration {
}
