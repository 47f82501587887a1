/*
 * A position map that samples the source map and adds a fixed byte offset to both returned
 * positions, leaving times unchanged.
 */
package unnamed;

public class ShiftedTimeline extends DelegatingPositionMap {

   public final ByteOffset offset;

   public final PositionMap source;

   public ShiftedTimeline(ByteOffset offset, PositionMap delegate, PositionMap source){
      super(delegate);
      this.offset = offset;
      this.source = source;

   }

   @Override
   public final SamplePair sample(long positionUs){

      SamplePair range = source.sample(positionUs);
      // With an offset of 100, source positions 0 and 500 become 100 and 600.
      return new SamplePair(
          new SamplePoint(range.first.timeUs, range.first.position + offset.value),
          new SamplePoint(range.second.timeUs, range.second.position + offset.value));
   }
}
