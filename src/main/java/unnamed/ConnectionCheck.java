/*
 * Reports connected only when owner.d is non-null and its b() returns true, and false in every
 * other case.
 */
package unnamed;

public final class ConnectionCheck implements dic {
    public final ifc owner;

    public ConnectionCheck(ifc owner) {
        this.owner = owner;
    }

    @Override
    public boolean isConnected() {
        kgc mConnection = this.owner.d;
        if (mConnection != null && mConnection.b()) {
            return true;
        }
        return false;
    }
}
