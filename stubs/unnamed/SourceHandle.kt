// Stands in for the interaction source of a scrollable modifier element (decompiled copy).
package unnamed

interface SourceHandle
