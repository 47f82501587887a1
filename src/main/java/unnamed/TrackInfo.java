/*
 * Immutable track description: a name, a duration in milliseconds, and read-only views of its
 * segment and chapter lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class TrackInfo
{
  public final List chapters;
  public final long durationMillis;
  public final List segments;
  public final String name;
  
  public TrackInfo(String name, long durationMillis, List<SegmentGroup> segments)
  {
    // The shorter constructors pass an empty chapter list and a null descriptor.
    this(name, durationMillis, segments, Collections.EMPTY_LIST, null);
  }
  
  public TrackInfo(String name, long durationMillis, List<SegmentGroup> segments, List<ChapterStream> chapters)
  {
    this(name, durationMillis, segments, chapters, null);
  }
  
  public TrackInfo(String name, long durationMillis, List<SegmentGroup> segments, List<ChapterStream> chapters, AssetDescriptor descriptor)
  {
    this.name = name;
    this.durationMillis = durationMillis;
    // unmodifiableList rejects a null list and still shows later changes to the caller's list.
    this.segments = Collections.unmodifiableList(segments);
    this.chapters = Collections.unmodifiableList(chapters);
  }
}
