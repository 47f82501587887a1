// Stands in for a draw event key (an invented name in a decompiled copy).
package unnamed

interface DrawEvent
