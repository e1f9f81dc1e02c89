/*
 * Builds a ConnectionCallback from a ConnectionInfo, copying its title, subtitle and thumbnail.
 */
package o;

public final class ConnectionCallbackFactory {
	@accessgetMinp
	ConnectionCallbackFactory() {
	}

	static ConnectionCallback create(
			ConnectionInfo fromBundle) {
		// Keeps only the first character of the color name; for example, "red" gives "r".
		String iconColor = StringUtils
				.isNotEmpty(fromBundle.iconColorName)
				? fromBundle.iconColorName.substring(0,1) : "";

		String title = fromBundle.title;
		String subtitle = fromBundle.subtitle;

		return new ConnectionCallback(
				title,
				iconColor,
				subtitle,
				fromBundle.thumbnail
		);
	}
}
