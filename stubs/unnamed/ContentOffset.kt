// Stands in for the offset a Slide's offset function returns (decompiled copy).
package unnamed

interface ContentOffset
