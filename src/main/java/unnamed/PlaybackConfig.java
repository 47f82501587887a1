package unnamed;

public class PlaybackConfig
{
  public PlaybackConfig(VideoConfig vcfg, AudioConfig acfg, int maxTs, boolean periodic, int timeout)
  {
  }
}
