// Stands in for the measure policy of a Box with its content alignment (decompiled copy).
package unnamed

class AlignedLayout(@JvmField val alignment: AlignmentSpec)
