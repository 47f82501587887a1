// Stands in for kotlinx-datetime's field format base (an invented name in a decompiled copy).
package unnamed

open class SpanStyleBase(val parameter: Any?, val minLength: Int, val maxLength: Int?, val spacePadding: Int?, val flags: Int)
