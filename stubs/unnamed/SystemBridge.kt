// Stands in for the scrollable state of a scrollable modifier element (decompiled copy).
package unnamed

interface SystemBridge
