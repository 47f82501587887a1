// Stands in for ConstraintLayout solver's ArrayRow (an invented name in a decompiled copy).
package unnamed;

public interface EquationRow {}
