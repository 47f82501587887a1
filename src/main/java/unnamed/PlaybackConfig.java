package unnamed;

public class PlaybackConfig
{
  /** The activity the player shows in, set by the episode screen while it is shown. */
  public android.app.Activity activity;
  /** A share is being started; another waits until trackShare clears it. */
  public boolean isSharing;
  public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

  public boolean getHasActivity() {
    return activity != null;
  }

  public android.app.Activity requireActivity() {
    if (activity == null) {
      throw new IllegalStateException("The player is not shown in an activity");
    }
    return activity;
  }

  public PlaybackConfig(VideoConfig vcfg, AudioConfig acfg, int maxTs, boolean periodic, int timeout)
  {
  }
}
