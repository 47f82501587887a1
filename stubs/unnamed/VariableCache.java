// Stands in for ConstraintLayout solver's Cache of variables (an invented name in a decompiled copy).
package unnamed;

public final class VariableCache {
    public Variable[] variables = new Variable[32];
}
