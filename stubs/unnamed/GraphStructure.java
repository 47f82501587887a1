// Stands in for Guava's BaseGraph (an invented name in a decompiled copy of Guava's graph internals).
package unnamed;

import java.util.Set;

public interface GraphStructure {
    boolean allowsSelfLoops();

    com.google.common.graph.ElementOrder edgeOrder();

    int inDegree(Object node);

    boolean isDirected();

    com.google.common.graph.ElementOrder nodeOrder();

    Set nodes();

    int outDegree(Object node);

    Set adjacentNodes(Object node);

    int degree(Object node);

    Set incidentEdges(Object node);

    Set predecessors(Object node);

    Set successors(Object node);
}
