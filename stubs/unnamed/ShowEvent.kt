// Stands in for an event that EmitSharedFlowAction emits (decompiled copy).
package unnamed

interface ShowEvent
