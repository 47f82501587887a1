// Stands in for Play services measurement's analytics service (an invented name in a decompiled copy).
package unnamed;

public interface ScionService {
    void setCurrentScreenByScionActivityInfo(ScionActivityInfo activity, String screenName, String screenClass, boolean flag);
}
