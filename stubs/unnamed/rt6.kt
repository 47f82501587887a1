// Stands in for Compose foundation's MutatePriority under the name a decompiled copy uses.
package unnamed

enum class rt6 { Default, UserInput, PreventUserInput }
