/*
 * Every operation leaves the receiver unchanged and returns a new list, or the receiver itself
 * when nothing changes. Growth past 32 elements hands off to PersistentVectorTail or the builder,
 * and shrinking to zero returns the shared EMPTY.
 */
package unnamed

// Persistent list of at most 32 elements kept in a single array.
public class SmallPersistentList : AbstractPersistentList, PersistentListInterface {

    /**
     * The backing array's length is the size, so it holds no spare slots; the methods here only
     * read it and write into copies.
     */
    public val elements: Array<Any?>

    public constructor(elements: Array<Any?>) : super() {
        this.elements = elements
    }

    /**
     * Drops the elements for which the predicate returns true. The array is copied only at the
     * first dropped element, and later kept elements are packed down. For example, dropping b from
     * [a,b,c,d] copies at i=1, writes c and d to slots 1 and 2, and returns [a,c,d].
     */
    override fun filter(predicate: ElementPredicate): PersistentListResult {
        val source = elements
        var outIndex = source.size
        val n = source.size
        var result: Array<Any?> = source
        var hasRemoved = false
        for (i in 0 until n) {
            val element = source[i]
            val keep = predicate.invoke(element)
            if (keep) {
                if (!hasRemoved) {
                    result = source.copyOf()
                    hasRemoved = true
                    outIndex = i
                }
            } else if (hasRemoved) {
                result[outIndex] = element
                outIndex++
            }
        }
        return when {
            // Returns this when no element is dropped, and EMPTY when every element is dropped.
            outIndex == source.size -> this
            outIndex == 0 -> EMPTY
            else -> SmallPersistentList(ArrayCopyUtils.copyOfRange(result, 0, outIndex))
        }
    }

    override fun removeAt(index: Int): PersistentListResult {
        val source = elements
        ListIndexChecks.checkElementIndex(index, source.size)
        // Removing the only element yields EMPTY instead of a new zero-length list.
        if (source.size == 1) {
            return EMPTY
        }
        val copy = source.copyOf(source.size - 1)
        // The copy keeps the first size-1 elements, then the elements after index move down one
        // place. For example, removing index 1 from [a,b,c] gives [a,c].
        ArrayCopyUtils.copyInto(source, copy, index, index + 1, source.size)
        return SmallPersistentList(copy)
    }

    override fun add(index: Int, element: Any?): PersistentListResult {
        val source = elements
        ListIndexChecks.checkPositionIndex(index, source.size)
        // Inserting at the end is handled as an append.
        if (index == source.size) {
            return add(element)
        }
        return if (source.size < 32) {
            val copy = arrayOfNulls<Any>(source.size + 1)
            ArrayCopyUtils.copyIntoDefaults(source, copy, 0, index, 6)
            ArrayCopyUtils.copyInto(source, copy, index + 1, index, source.size)
            copy[index] = element
            SmallPersistentList(copy)
        } else {
            val copy = source.copyOf()
            ArrayCopyUtils.copyInto(source, copy, index + 1, index, source.size - 1)
            copy[index] = element
            // On a full list of 32, the element that was at index 31 is pushed out into a new
            // 32-slot tail, and the result has size 33.
            val lastRoot = source[32 - 1]
            val newTail = arrayOfNulls<Any>(32)
            newTail[0] = lastRoot
            PersistentVectorTail(copy, newTail, source.size + 1, 0)
        }
    }

    override fun add(element: Any?): PersistentListResult {
        val source = elements
        return if (source.size < 32) {
            val copy = source.copyOf(source.size + 1)
            copy[source.size] = element
            SmallPersistentList(copy)
        } else {
            // Appending to a full list keeps the array as it is and starts a new tail holding only
            // the new element, for a size of 33.
            val newTail = arrayOfNulls<Any>(32)
            newTail[0] = element
            PersistentVectorTail(source, newTail, source.size + 1, 0)
        }
    }

    override fun addAll(collection: Collection<*>): PersistentListResult {
        val source = elements
        // A combined size of up to 32 stays in one array, for example 30 plus 2; 30 plus 5 goes
        // through the builder.
        return if (source.size + collection.size <= 32) {
            val result: Array<Any?> = source.copyOf(source.size + collection.size)
            var i = source.size
            for (element in collection) {
                result[i] = element
                i++
            }
            SmallPersistentList(result)
        } else {
            val builder = builder()
            builder.addAll(collection)
            builder.build()
        }
    }

    override fun builder(): PersistentListBuilder {
        return PersistentListBuilder(this, null, elements, 0)
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): Any? {
        ListIndexChecks.checkElementIndex(index, size)
        return elements[index]
    }

    override fun indexOf(element: Any?): Int {
        return ArrayUtils.indexOf(element, elements)
    }

    override fun lastIndexOf(element: Any?): Int {
        return ArrayUtils.lastIndexOf(element, elements)
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        val source = elements
        ListIndexChecks.checkPositionIndex(index, source.size)
        return ArrayElementIterator(source, index, source.size)
    }

    override fun set(index: Int, element: Any?): PersistentListResult {
        ListIndexChecks.checkElementIndex(index, size)
        // Even a single set copies the whole array, which holds at most 32 slots.
        val result: Array<Any?> = elements.copyOf()
        result[index] = element
        return SmallPersistentList(result)
    }

    public companion object {
        /**
         * Shared zero-element instance, returned by every operation that leaves no elements.
         */
        public val EMPTY: SmallPersistentList

        init {
            EMPTY = SmallPersistentList(arrayOf())
        }
    }
}
