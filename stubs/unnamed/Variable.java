// Stands in for ConstraintLayout solver's SolverVariable (an invented name in a decompiled copy).
package unnamed;

import java.util.ArrayList;

public final class Variable {
    public int id = -1;
    public int usageCount;
    public final ArrayList<EquationRow> rows = new ArrayList<>();

    public void addToRow(EquationRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(EquationRow row) {
        rows.remove(row);
    }
}
