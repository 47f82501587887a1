// Stands in for the Play services API client that owns a result callback (an invented name in a decompiled copy).
package unnamed;

public class OuterClient {
}
