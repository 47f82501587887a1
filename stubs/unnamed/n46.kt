// Stands in for a JSON value (an invented name in a decompiled copy).
package unnamed

interface n46
