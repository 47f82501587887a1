// Stands in for the receiver of SuspendAwaitCollector (decompiled copy).
package unnamed

interface AwaitScope
