// Stands in for the scope a scrollable modifier element is created in (decompiled copy).
package unnamed

interface FlowScope
