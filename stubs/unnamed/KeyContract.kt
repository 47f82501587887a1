// Stands in for a keyed element (an invented name in a decompiled copy).
package unnamed

interface KeyContract
