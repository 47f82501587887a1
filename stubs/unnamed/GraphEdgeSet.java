// Stands in for the edge set of Guava's AbstractBaseGraph (an invented name in a decompiled copy of Guava's graph internals).
package unnamed;

public final class GraphEdgeSet {
    private final GraphStructure graph;

    public GraphEdgeSet(AbstractGraphStructure graph) {
        this.graph = graph;
    }

    /** Each edge counts once at each of its two ends. */
    public int size() {
        long degreeSum = 0L;
        for (Object node : graph.nodes()) {
            degreeSum += graph.degree(node);
        }
        return (int) Math.min(degreeSum >>> 1, Integer.MAX_VALUE);
    }
}
