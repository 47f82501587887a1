// Stands in for MoEngage's database query description (an invented name in a decompiled copy), with the constructor in the compiled default-argument form its caller uses.
package unnamed;

public final class QuerySpec {
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final int limit;

    /** [limit] 0 means no limit; [mask] and [marker] are the compiled default-argument form. */
    public QuerySpec(String[] projection, String selection, String[] selectionArgs, String groupBy, String orderBy, int limit,
            int mask, Object marker) {
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = groupBy;
        this.having = null;
        this.orderBy = orderBy;
        this.limit = limit;
    }
}
