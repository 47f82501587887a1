// Stands in for Compose foundation's text-field nodes under their obfuscated names (hl5, qp5, ir5, yn5), as StateActions builds them from a state's callback.
package unnamed

class hl5(@JvmField val block: Function1<*, *>)

class qp5(@JvmField val block: Function1<*, *>)

class ir5(@JvmField val block: Function1<*, *>)

interface yn5
