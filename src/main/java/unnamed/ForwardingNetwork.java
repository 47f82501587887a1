/*
 * Answers graph queries by passing each call to the graph returned by delegate(), which a subclass
 * supplies. Only edgeCount does work of its own. Every method except edgeOrder is final, so
 * subclasses change behaviour mainly by choosing the delegate.
 */
package unnamed;

import java.util.Set;

public abstract class ForwardingNetwork extends AbstractGraphBase
{
  @Override
  public final boolean allowsSelfLoops()
  {
    return this.delegate().allowsSelfLoops();
  }
  
  @Override
  public com.google.common.graph.ElementOrder edgeOrder()
  {
    return this.delegate().edgeOrder();
  }
  
  /**
   * Casts the delegate to AbstractGraphStructure, so any other delegate type fails with
   * ClassCastException, and a null one fails at getClass. A new GraphEdgeSet is built on each
   * call, and its size is returned widened to long.
   */
  @Override
  public final long edgeCount()
  {
    AbstractGraphStructure delegate = (AbstractGraphStructure) this.delegate();
    delegate.getClass();
    return new GraphEdgeSet(delegate).size();
  }
  
  @Override
  public final int inDegree(Object object)
  {
    return this.delegate().inDegree(object);
  }
  
  @Override
  public final boolean isDirected()
  {
    return this.delegate().isDirected();
  }
  
  @Override
  public final com.google.common.graph.ElementOrder nodeOrder()
  {
    return this.delegate().nodeOrder();
  }
  
  @Override
  public final Set nodes()
  {
    return this.delegate().nodes();
  }
  
  @Override
  public final int outDegree(Object object)
  {
    return this.delegate().outDegree(object);
  }
  
  @Override
  public final Set adjacentNodes(Object object)
  {
    return this.delegate().adjacentNodes(object);
  }
  
  @Override
  public final int degree(Object object)
  {
    return this.delegate().degree(object);
  }
  
  @Override
  public final Set incidentEdges(Object object)
  {
    return this.delegate().incidentEdges(object);
  }
  
  @Override
  public final Set predecessors(Object object)
  {
    return this.delegate().predecessors(object);
  }
  
  @Override
  public final Set successors(Object object)
  {
    return this.delegate().successors(object);
  }
  
  public abstract GraphStructure delegate();
}
