// Stands in for kotlinx-coroutines' delayed event (a heap node with its time key and heap index) (an invented name in a decompiled copy).
package unnamed

class Node(@JvmField var key: Long) {
    @JvmField
    var index: Int = -1
}
