/*
 * Seek map for a stream whose pages start with a 2-byte sync value and carry granule positions.
 * The constructor estimates an average step size from frame or block metadata and hands it, with a
 * buffer and a TimestampSeeker, to SeekMap. During a seek, openRange finds the page at the current
 * position and the next one past a minimum skip, then compares their granule positions with the
 * target. This tells the search whether it has landed, must move forward or must move back.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Objects;

public final class OggSeeker extends SeekMap {

    /**
     * Scans the input byte by byte for the sync value, parses the page found there, and reads its
     * granule position to steer the search.
     */
    public static final class TimestampSeeker implements SourceReader {
        public final PageInfo input;
        public final int pattern;
        /**
         * Filled by PageParser.parsePage. findGranulePosition returns its granulePosition after a
         * page is found.
         */
        public final PageParser.PageState pageState;

        private TimestampSeeker(PageInfo input2, int pattern2) {
            this.input = input2;
            this.pattern = pattern2;
            this.pageState = new PageParser.PageState();
        }

        @Override
        public final SeekMap.SeekResult openRange(StreamReader input2, long targetGranule) throws IOException {
            long position = input2.getPosition();
            long granuleAtPosition = findGranulePosition(input2);
            long timeUs = input2.getPeekPosition();
            // Skipping at least 6 bytes moves past the page just found, so the second search finds
            // a later page.
            input2.skip(Math.max(6, this.input.headerSize));
            long nextGranuleAtPosition = findGranulePosition(input2);
            long nextTimeUs = input2.getPeekPosition();
            // With granule 1000 at the start, 2000 at the next page and target 1500, the target
            // lies in the first page and the result is exact at that page's peek position.
            if (granuleAtPosition <= targetGranule && nextGranuleAtPosition > targetGranule) {
                return SeekMap.SeekResult.exact(timeUs);
            }
            if (nextGranuleAtPosition <= targetGranule) {
                return SeekMap.SeekResult.between(nextGranuleAtPosition, nextTimeUs);
            }
            return SeekMap.SeekResult.start(granuleAtPosition, position);
        }

        public final long findGranulePosition(StreamReader input2) throws IOException {
            boolean pageFound = false;
            // The scan stops 6 bytes before the end, so a candidate always has room for at least
            // the 2 sync bytes it peeks.
            while (!pageFound && input2.getPeekPosition() < input2.getLength() - 6) {
                long startPosition = input2.getPeekPosition();
                // Room for the 2 sync bytes plus up to 15 following bytes, 17 in all.
                ParsableBytes scratch = new ParsableBytes(17);
                input2.readFully(0, 2, scratch.data);
                if (scratch.readChar(0, ByteOrder.BIG_ENDIAN) == this.pattern) {
                    int read = 0;
                    while (read < 15) {
                        int toRead = 15 - read;
                        int skip = input2.read(2 + read, toRead, scratch.data);
                        // A -1 read ends the fill early. setPosition then records only the bytes
                        // actually read, so the parser sees a short buffer.
                        if (skip == -1) {
                            break;
                        }
                        read += skip;
                    }
                    scratch.setPosition(2 + read);
                    input2.resetPeek();
                    // Resetting the peek and skipping back leaves the read position at the
                    // candidate start, ready for the parse or for the one-byte advance.
                    input2.skip((int) (startPosition - input2.getPosition()));
                    pageFound = PageParser.parsePage(scratch, this.input, this.pattern, this.pageState);
                } else {
                    input2.resetPeek();
                    input2.skip((int) (startPosition - input2.getPosition()));
                }
                if (pageFound) {
                    break;
                }
                // No page at this offset, so the scan moves forward by a single byte and tries
                // again.
                input2.skip(1);
            }
            // Running out of input consumes the rest of the stream and reports totalSize in place
            // of a granule position.
            if (input2.getPeekPosition() >= input2.getLength() - 6) {
                input2.skip((int) (input2.getLength() - input2.getPeekPosition()));
                return this.input.totalSize;
            }
            return this.pageState.granulePosition;
        }
    }

    public OggSeeker(PageInfo input2, int pattern2, long startPosition, long endPosition) {
        Objects.requireNonNull(input2);
        int headerSize = input2.headerSize;
        OggBuffer buffer = new OggBuffer(input2, 26);
        TimestampSeeker seeker = new TimestampSeeker(input2, pattern2);
        long start = input2.getStartPosition();
        long totalSize = input2.totalSize;
        int maxFrameSize = input2.maxFrameSize;
        long averageSize;
        long extra;
        if (maxFrameSize > 0) {
            // With a known maximum frame size of 100 and a header size of 20, the step is (100 +
            // 20) / 2 + 1 = 61.
            averageSize = ((long) maxFrameSize + headerSize) / 2L;
            extra = 1L;
        } else {
            // Estimate from the block size, falling back to 4096 when it is not fixed.
            int minBlockSize = input2.minBlockSize;
            // For example, block size 4096 with 2 channels and 16 bits per sample gives 4096 * 2 *
            // 16 / 8 = 16384, plus 64 = 16448.
            averageSize = (minBlockSize == input2.maxBlockSize && minBlockSize > 0 ? minBlockSize : 4096L)
                    * input2.channelCount * input2.bitsPerSample / 8L;
            extra = 64L;
        }
        // The last argument is the same minimum skip of at least 6 bytes that openRange uses.
        super(buffer, seeker, start, 0L, totalSize, startPosition, endPosition, averageSize + extra, Math.max(6, headerSize));
    }
}
