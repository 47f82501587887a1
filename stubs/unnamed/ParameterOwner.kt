// Stands in for kotlin-reflect's callable that owns a parameter (an invented name in a decompiled copy).
package unnamed

interface ParameterOwner
