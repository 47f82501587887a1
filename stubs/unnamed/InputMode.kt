// Stands in for the input modes of the input guard (decompiled copy).
package unnamed

enum class InputMode { Default, UserInput, PreventUserInput }
