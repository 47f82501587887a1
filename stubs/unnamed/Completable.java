// Stands in for a coroutine job that can be asked whether it completed (an invented name in a decompiled copy).
package unnamed;

public interface Completable {
    boolean isCompleted();
}
