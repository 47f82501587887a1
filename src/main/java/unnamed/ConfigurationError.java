/*
 * Unchecked Error type for configuration failures, built from a message, a cause or both.
 */
package unnamed;

public final class ConfigurationError extends Error {
	public ConfigurationError(String msg) {
		super(msg);
	}

	public ConfigurationError(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ConfigurationError(Throwable cause) {
		super(cause);
	}
}
