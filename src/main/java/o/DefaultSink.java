/*
 * Single FrameSink whose apply passes each FrameBuilder to FrameHandlers.handle; the private
 * constructor keeps INSTANCE the only instance.
 */
package o;

public final class DefaultSink extends FrameSink {
    public static final FrameSink INSTANCE = new DefaultSink();

    private DefaultSink() {
    }

    @Override  // o.FrameSink
    public final void apply(FrameBuilder frameBuilder) {
        FrameHandlers.handle(frameBuilder);
    }
}
