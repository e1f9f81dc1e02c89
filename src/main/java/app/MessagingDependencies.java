package app;

/**
 * What the messaging screen's component is built from: the host side hands it in through
 * MessagingScreenComponent.Builder.dependencies before build.
 */
public interface MessagingDependencies {
}
