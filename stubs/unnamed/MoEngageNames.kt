// Stands in for MoEngage PushAmp's campaign handler under the invented name its decompiled log messages take (they only name it).
package unnamed

class vw0
