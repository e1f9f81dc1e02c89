package o;

public final class ResourceIds {

	public static final class Attrs {
		/**
		 * Indices into STYLEABLE: FIRST picks element 0, SECOND element 1.
		 */
		public static final int[] STYLEABLE = {
			2130968706, 2130968935
		};
		public static final int FIRST = 0;
		public static final int SECOND = 1;
	}
}
