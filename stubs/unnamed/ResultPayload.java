// Stands in for a Play services call's result value (an invented name in a decompiled copy).
package unnamed;

public class ResultPayload {
}
