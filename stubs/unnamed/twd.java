// Stands in for a Play services component with a controller (an invented name in a decompiled copy).
package unnamed;

public class twd {
    public final Controller c;

    public twd(Controller c) {
        this.c = c;
    }

    public interface Controller {
        void W();

        void Z(bfe item);
    }
}
