/*
 * Holds one process-wide Recorder, created when this class loads.
 */
package unnamed;

public abstract class SharedRecorderHolder {

    static {
        // Static initializers run in source order, so this read happens before the recorder is
        // created.
        int unused = LibraryInit.value;
    }

    public static final Recorder recorder = new Recorder();

}
