/*
 * Decompresses bytes from a buffered upstream source with java.util.zip.Inflater and appends them
 * to a segment-based sink. read calls inflate in a loop until it gets output, the stream ends, the
 * inflater asks for a dictionary, or input runs out. inflate gives the inflater the whole readable
 * head segment of the upstream buffer. pendingBytes records how many bytes were offered, so that
 * only the consumed ones are skipped afterward. close ends the inflater before it closes the
 * source, and a closed instance refuses further inflation.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
   /**
    * Upstream bytes passed to setInput that have not yet been skipped from the source; zero means
    * no input is outstanding.
    */
   public int pendingBytes;
   public boolean closed;
   public final BufferedByteSource source;
   public final Inflater inflater;

   public InflaterSource(BufferedByteSource source, Inflater inflater) {
      source.getClass();
      inflater.getClass();
      this.source = source;
      this.inflater = inflater;
   }

   /**
    * Wraps a raw source in a BufferedSourceImpl so inflate can read its input by segments.
    */
   public InflaterSource(ByteSource source, Inflater inflater) {
      this(new BufferedSourceImpl(Objects.requireNonNull(source)), Objects.requireNonNull(inflater));
   }

   @Override
   public final void close() throws IOException {
      // The closed flag turns a second close into a no-op, so the inflater is ended and the source
      // closed only once.
      if (!this.closed) {
         this.inflater.end();
         this.closed = true;
         this.source.close();
      }
   }

   // Inflates at most byteCount bytes into the sink; returns 0 when nothing was inflated.
   public final long inflate(RetryCounter sink, long byteCount) {
      try {
         Inflater inflater = this.inflater;
         sink.getClass();
         // A negative count raises an illegal-argument error, a closed instance raises an
         // illegal-state error, and a zero count returns 0 without touching the inflater.
         if (byteCount >= 0L) {
            if (!this.closed) {
               if (byteCount != 0L) {
                  try {
                     // Gets a tail segment with room for at least one byte and caps the read at
                     // its free space; e.g. a limit of 8000 with byteCount 1000 gives toRead 192.
                     ByteSegment tail = sink.writableSegment(1);
                     int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                     boolean needsInput = inflater.needsInput();
                     BufferedByteSource source = this.source;
                     // New input is offered only after the inflater has used up the previous
                     // input, so the same bytes are never fed twice.
                     if (needsInput && !source.exhausted()) {
                        ByteSegment head = source.buffer().head;
                        head.getClass();
                        int limit = head.limit;
                        int pos = head.pos;
                        int pending = this.pendingBytes = limit - pos;
                        inflater.setInput(head.data, pos, pending);
                     }

                     int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                     int pendingBefore = this.pendingBytes;
                     // Release the input bytes the inflater has consumed.
                     if (pendingBefore != 0) {
                        // consumed is the offered count minus what the inflater still holds; e.g.
                        // 500 offered with 120 remaining skips 380 bytes and leaves pendingBytes
                        // at 120.
                        int consumed = pendingBefore - inflater.getRemaining();
                        this.pendingBytes -= consumed;
                        source.skip(consumed);
                     }

                     // Output is written straight into the tail segment, so its limit and the sink
                     // size both grow by the inflated count.
                     if (inflated > 0) {
                        tail.limit += inflated;
                        long size = sink.size;
                        long inflatedCount = inflated;
                        sink.size = size + inflatedCount;
                        return inflatedCount;
                     }

                     // When nothing was produced and the tail segment holds no data, it is
                     // unlinked from the sink and recycled so no empty segment is left behind.
                     if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                     }

                     return 0L;
                  } catch (DataFormatException e) {
                     // Corrupt compressed data is reported to callers as an IOException.
                     throw new IOException(e);
                  }
               }

               return 0L;
            }

            Logger4.illegalState("closed");
            return 0L;
         }

         ErrorUtils.illegalArgument(StringUtils.concat(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final long read(RetryCounter sink, long byteCount) {
      try {
         sink.getClass();

         // Loops because one inflate call can consume input without producing output, and keeps
         // going while the source still has data.
         do {
            long read = this.inflate(sink, byteCount);
            if (read > 0L) {
               return read;
            }

            Inflater inflater = this.inflater;
            // A finished stream, or one that needs a preset dictionary, is reported as end of
            // input with -1.
            if (inflater.finished() || inflater.needsDictionary()) {
               return -1L;
            }
         } while (!this.source.exhausted());

         // Running out of upstream data before the inflater finishes means the compressed stream
         // was cut short.
         throw new EOFException("source exhausted prematurely");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.source.timeout();
   }

   /**
    * Throws any Throwable without checking, by casting through a type variable, so checked
    * exceptions such as IOException can leave methods that declare none; the return type only lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
