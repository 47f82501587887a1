// Stands in for a buffer size constant of the scrolling copies (decompiled copy).
package unnamed

class BufferSize(val size: Int)
