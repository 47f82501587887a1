// Stands in for a float producer (an invented name in a decompiled copy).
package unnamed

interface FloatSource
