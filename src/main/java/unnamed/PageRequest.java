/*
 * Immutable carrier for a page index, a page size and request options, stored as given with no
 * range or null checks.
 */
package unnamed;

public class PageRequest {
    public final int pageIndex;
    public final int pageSize;
    public final RequestOptions options;

    public PageRequest(int pageIndex, int pageSize, RequestOptions options) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.options = options;
    }
}
