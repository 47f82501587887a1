// Stands in for kotlin-reflect's parameter type (an invented name in a decompiled copy).
package unnamed

interface ParameterType
