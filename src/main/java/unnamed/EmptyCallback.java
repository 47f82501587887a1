package unnamed;

/**
 * ResultCallback whose onResult does nothing.
 */
public final class EmptyCallback implements ResultCallback {

    @Override
    public void onResult(ResultData result) {}
}
