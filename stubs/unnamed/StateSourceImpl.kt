// Stands in for a state holding a value within a context (decompiled copy).
package unnamed

class StateSourceImpl<T>(var value: T, val context: Any?)
