/*
 * Iterates an indexed collection through subclass-supplied elementAt and removeAt, allowing one
 * remove after each next.
 */
package unnamed

abstract class IndexedIterator(var size : Int) : MutableIterator<Any?> {

	var index = 0

	var canRemove = false

	abstract fun elementAt(index: Int) : Any?

	abstract fun removeAt(index: Int)

	final override fun hasNext() : Boolean {
		return index < size
	}

	final override fun next(): Any? {
		if (hasNext()) {
			val o = elementAt(index)

			index++
			canRemove = true

			return o
		}

		ErrorUtils.noSuchElement()

		return null
	}

	final override fun remove() {
		if (canRemove) {
			// Stepping back keeps the cursor on the next unread element: after next() at 0, index
			// is 1, and remove deletes 0 and resets index to 0.
			index--

			removeAt(index)

			size--
			canRemove = false
		}
		else {
			IllegalStateFunctions.fail("Call next() before removing an element.")
		}
	}

}
