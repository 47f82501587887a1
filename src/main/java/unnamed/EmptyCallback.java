package unnamed;

/**
 * ResultCallback that declares no members of its own.
 */
public final class EmptyCallback implements ResultCallback {}
