// Stands in for Play services' GoogleCertificates certificate base (ICertData stub) (an invented name in a decompiled copy).
package unnamed;

public abstract class ble {
    public abstract int a();

    public abstract pq4 k();
}
