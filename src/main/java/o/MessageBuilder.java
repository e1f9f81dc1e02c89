package o;

/** A builder of one message, handed out fresh by a BuilderProvider. */
public interface MessageBuilder {
}
