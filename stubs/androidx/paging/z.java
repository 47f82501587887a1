// Stands in for paging's internal page event (obfuscated z) that PagingEventLogger receives and logs.
package androidx.paging;

public abstract class z {
}
