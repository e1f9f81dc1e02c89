package util;

/**
 * Compares object identifiers in the two forms the certificate code holds them: the DER content
 * bytes of the OID (as KSX509Util.getOID reads them) and the dotted number string. Both methods
 * return 0 when the two name the same OID.
 */
public final class OidMatcher {

	private OidMatcher() {
	}

	/** Returns 0 when both arrays hold the same bytes, otherwise their first difference (or length difference). */
	public static int compareBytes(byte[] a, byte[] b) {
		if (a == b) return 0;
		if (a == null) return -1;
		if (b == null) return 1;
		int n = Math.min(a.length, b.length);
		for (int i = 0; i < n; i++) {
			int d = (a[i] & 0xff) - (b[i] & 0xff);
			if (d != 0) return d;
		}
		return a.length - b.length;
	}

	/** Compares a dotted OID string with encoded OID bytes, as String.compareTo does on the dotted forms. */
	public static int compareString(String dotted, byte[] oid) {
		if (dotted == null) return oid == null ? 0 : -1;
		if (oid == null) return 1;
		return dotted.trim().compareTo(toDotted(oid));
	}

	/** Decodes DER OID content (the first sub-identifier holding the first two arcs) into a dotted string. */
	public static String toDotted(byte[] oid) {
		StringBuilder sb = new StringBuilder();
		long value = 0;
		boolean first = true;
		for (byte b : oid) {
			value = (value << 7) | (b & 0x7f);
			if ((b & 0x80) == 0) {
				if (first) {
					long top = Math.min(value / 40, 2);
					sb.append(top).append('.').append(value - top * 40);
					first = false;
				} else {
					sb.append('.').append(value);
				}
				value = 0;
			}
		}
		return sb.toString();
	}

	/** Encodes a dotted OID into its DER content bytes. */
	public static byte[] fromDotted(String dotted) {
		String[] arcs = dotted.trim().split("\\.");
		if (arcs.length < 2)
			throw new IllegalArgumentException("OidMatcher: not an OID: " + dotted);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		for (int i = 1; i < arcs.length; i++) {
			long v = Long.parseLong(arcs[i]);
			if (i == 1)
				v += 40 * Long.parseLong(arcs[0]);
			int groups = 1;
			for (long t = v >>> 7; t != 0; t >>>= 7) groups++;
			for (int g = groups - 1; g >= 0; g--) {
				int part = (int) ((v >>> (7 * g)) & 0x7f);
				out.write(g == 0 ? part : part | 0x80);
			}
		}
		return out.toByteArray();
	}
}
