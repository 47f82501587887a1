// Stands in for Compose's ValueHolder (an invented name in a decompiled copy).
package unnamed

interface StateRecord2
