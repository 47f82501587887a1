// Stands in for a holder of a listener's runnable (an invented name in a decompiled copy).
package unnamed

class ListenerHolder(val runnable: Runnable?)
