// Stands in for Play services measurement's record of an activity (an invented name in a decompiled copy).
package unnamed;

public final class ScionActivityInfo {
    public final int id;
    public final String className;

    public ScionActivityInfo(int id, String className) {
        this.id = id;
        this.className = className;
    }
}
