/*
 * Single shared source whose subscribers only receive Observables.NEVER through onSubscribe and no
 * further calls from it.
 */
package o;

public final class NeverSource extends SourceBase {
	
	public static final SourceBase INSTANCE;

	
	static {
		NeverSource neverSource;
		neverSource = new NeverSource();
		INSTANCE = neverSource;
	}
	
	private NeverSource() {
		super();
	}
	
	@Override
	public final void subscribeActual(Emitter emitter) {
		emitter.onSubscribe(Observables.NEVER);
	}
	
}
