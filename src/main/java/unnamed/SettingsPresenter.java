/*
 * Wraps an xud obtained from xud.s(). updateTitle calls d() first when b.h() is false, then passes
 * s and b to xud.u.
 */
package unnamed;

public final class SettingsPresenter extends qjd {
    private SettingsPresenter() {
        super(null);
        throw null;
    }

    public SettingsPresenter(wud ignored) {
        super(xud.s());
    }

    public final void updateTitle(String s) {
        if (!b.h()) {
            d();
        }
        xud.u(s, (xud) b);
    }
}
