// Stands in for the size handed to a Slide's offset function (decompiled copy).
package unnamed

interface ContentSize
