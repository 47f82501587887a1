/*
 * Renderer contract with name, stream, ready and ended checks. reset and setPlaybackSpeed default
 * to no-ops, and hasReadStreamToEnd defaults to false.
 */
package unnamed;

public abstract interface MediaRenderer extends MediaCapabilities
{
  public abstract String getName();
  
  /**
   * Casts this to BaseMediaRenderer, so other implementations fail here. With state 1 and ready or
   * ended it returns 1,000,000 µs (one second); otherwise it returns 10,000 µs.
   */
  public default long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs)
  {
    if ((((BaseMediaRenderer) this).state == 1) && ((this.isReady()) || (this.isEnded()))) {
      return 1000000L;
    }
    return 10000L;
  }
  
  public default boolean hasReadStreamToEnd(long offsetUs)
  {
    return false;
  }
  
  public void render(long positionUs, long elapsedRealtimeUs)
    throws RendererException;
  
  public default void reset() {}
  
  public default void setPlaybackSpeed(float f, float f1)
    throws RendererException
  {}
  
  public abstract boolean isReady();
  
  public abstract boolean isEnded();
  
  public abstract SampleSource getStream();
}
