/*
 * Sorts ascending by priority; two distinct tasks with equal priority and equal hash codes still
 * compare as equal.
 */
package unnamed

// Orders tasks by priority, breaking ties by hash code.
class SortKeyComparator : Comparator<CancellableTask> {
    override fun compare(a: CancellableTask, b: CancellableTask): Int {
        val p = a.priority.compareTo(b.priority)
        return if (p != 0) p else a.hashCode().compareTo(b.hashCode())
    }
}
