// Stands in for Compose runtime: the Composer every composable runs on (one headless implementation, unnamed.ComposerImpl).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public interface Composer {
    /** The value of a slot that holds nothing yet. */
    Object Empty = EmptySlot.INSTANCE;

    Applier<?> getApplier();

    boolean getInserting();

    boolean getSkipping();

    long getCompositeKeyHashCode();

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void startMovableGroup(int key, Object dataKey);

    void endMovableGroup();

    void startReusableNode();

    <T> void createNode(Function0<? extends T> factory);

    void useNode();

    void endNode();

    void skipToGroupEnd();

    boolean shouldExecute(boolean parametersChanged, int flags);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    /**
     * Compose's Composer also has changed overloads for Byte, Short, Char and Double, which this
     * stub lacks.
     */
    boolean changed(Object value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(boolean value);

    boolean changedInstance(Object value);

    <T> T consume(CompositionLocal<T> key);

    CompositionLocalMap getCurrentCompositionLocalMap();

    RecomposeScope getRecomposeScope();
}
