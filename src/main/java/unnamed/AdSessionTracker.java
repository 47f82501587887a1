/*
 * Assigns string session ids to playback events and keeps them in a map, with a separate session
 * per ad as well as per content window. A lookup matches a window index and media period id
 * against stored sessions by window sequence number, ad group and ad index, and creates a new
 * session from the IdSupplier when none matches. onTimelineChanged and maybeUpdateSession move the
 * current session id forward and ignore events older than the current window. Each session's first
 * activation is reported through the listener. The Window and Period objects are scratch buffers
 * reused by every lookup, so their contents are only valid until the next call that fills them.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class AdSessionTracker {

   /**
    * Every tracker built with the no-argument constructor shares this one supplier instance, so
    * ids stay distinct across those trackers.
    */
   public static final SequentialIdSupplier DEFAULT_ID_SUPPLIER;
   public static final Random random;
   public final IdSupplier idSupplier;
   /**
    * window and period are overwritten by getWindow, getPeriod and getPeriodByUid calls throughout
    * the class. Values read from them must be used before another such call.
    */
   public final Timeline.Window window;
   public final Timeline.Period period;
   /**
    * Maps each session id to its Session. Entries are added by findOrCreateSession and never
    * removed in this class.
    */
   public final HashMap sessions;
   public Timeline currentTimeline;
   /**
    * Null means no session is current. onSessionPositionUpdated clears it, and maybeUpdateSession
    * sets it to the first session it resolves.
    */
   public String currentSessionId;
   /**
    * Starts at -1, so before anything is recorded the minimum accepted sequence number is -1 + 1 =
    * 0.
    */
   public long lastReportedPosition;
   /**
    * Several methods call getClass on this field, so it must be set before any event reaches
    * onTimelineChanged or maybeUpdateSession, or they throw NullPointerException.
    */
   public SessionListener eventListener;


   public final class Session {

      public final String sessionId;
      public MediaPeriodId mediaPeriodId;
      /**
       * Despite its name, it holds a window sequence number: the one copied from the period id at
       * creation or adopted later in findOrCreateSession, with -1 meaning none is known yet.
       */
      public long contentPositionMs;
      /**
       * Set once the session has been processed by maybeUpdateSession; onSessionPositionUpdated
       * only records a sequence number for sessions with this flag.
       */
      public boolean hasEnded;
      public int windowIndex;
      /**
       * Guards onSessionActive so the listener hears about each session at most once.
       */
      public boolean isFinished;
      /**
       * mediaPeriodId is kept only for ad periods, so a null value here marks a content session.
       */
      public Session(String playerId, int windowIndex, MediaPeriodId mediaPeriodId) {
         this.sessionId = playerId;
         this.windowIndex = windowIndex;
         this.contentPositionMs = mediaPeriodId == null?-1L:mediaPeriodId.windowSequenceNumber;
         if(mediaPeriodId != null && mediaPeriodId.isAd()) {
            this.mediaPeriodId = mediaPeriodId;
         }

      }

      /**
       * Returns true when the event lies past this session. An event with no period id counts only
       * when it is in another window. With a period id, a later sequence number counts, and a
       * content session never counts otherwise.
       */
      public final boolean isInSession(EventTime eventTime) {
         MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
         Timeline timeline = eventTime.timeline;
         if(mediaPeriodId == null) {
            if(this.windowIndex == eventTime.windowIndex) {
               return false;
            }
         } else {
            long contentPositionMs = this.contentPositionMs;
            if(contentPositionMs == -1L) {
               return false;
            }

            if(mediaPeriodId.windowSequenceNumber > contentPositionMs) {
               return true;
            }

            MediaPeriodId currentMediaPeriodId = this.mediaPeriodId;
            if(currentMediaPeriodId == null) {
               return false;
            }

            int currentAdGroupIndex = currentMediaPeriodId.adGroupIndex;
            int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            int currentPeriodIndex = timeline.getIndexOfPeriod(currentMediaPeriodId.periodUid);
            if(mediaPeriodId.windowSequenceNumber < currentMediaPeriodId.windowSequenceNumber) {
               return false;
            }

            if(periodIndex < currentPeriodIndex) {
               return false;
            }

            // Same period: with a session at ad group 1 and index 0, an ad event at group 1 and
            // index 1 returns true, while group 0 or index 0 returns false. A content event
            // returns false only when its next ad group is at or before group 1.
            if(periodIndex <= currentPeriodIndex) {
               if(mediaPeriodId.isAd()) {
                  int adGroupIndex = mediaPeriodId.adGroupIndex;
                  int adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
                  if(adGroupIndex <= currentAdGroupIndex && (adGroupIndex != currentAdGroupIndex || adIndexInAdGroup <= currentMediaPeriodId.adIndexInAdGroup)) {
                     return false;
                  }
               } else {
                  int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
                  if(nextAdGroupIndex != -1 && nextAdGroupIndex <= currentAdGroupIndex) {
                     return false;
                  }
               }
            }
         }

         return true;
      }

      /**
       * Moves the window index from the old timeline to the new one by finding any period of the
       * old window that still exists. It returns false when the window cannot be placed or the
       * stored ad period has disappeared.
       */
      public final boolean resolveWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
         int windowIndex = this.windowIndex;
         resolve: {
            if(windowIndex < oldTimeline.getWindowCount()) {
               Timeline.Window window = AdSessionTracker.this.window;
               oldTimeline.getWindow(windowIndex, window);
               // look for any period of the old window that still exists in the new timeline
               for(int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; ++periodIndex) {
                  int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                  if(newPeriodIndex != -1) {
                     windowIndex = newTimeline.getPeriod(newPeriodIndex, AdSessionTracker.this.period, false).windowIndex;
                     break resolve;
                  }
               }

               windowIndex = -1;
            } else if(windowIndex >= newTimeline.getWindowCount()) {
               windowIndex = -1;
            }
         }

         this.windowIndex = windowIndex;
         return windowIndex != -1 && (this.mediaPeriodId == null || newTimeline.getIndexOfPeriod(this.mediaPeriodId.periodUid) != -1);
      }
   }
   static {
      DEFAULT_ID_SUPPLIER = new SequentialIdSupplier(1);
      random = new Random();
   }

   public AdSessionTracker() {
      this(DEFAULT_ID_SUPPLIER);
   }

   /**
    * The timeline starts as EMPTY and no session is current, so the first non-empty event creates
    * the first session.
    */
   public AdSessionTracker(IdSupplier idSupplier) {
      this.idSupplier = idSupplier;
      this.window = new Timeline.Window();
      this.period = new Timeline.Period();
      this.sessions = new HashMap();
      this.currentTimeline = Timeline.EMPTY;
      this.lastReportedPosition = -1L;
   }

   /**
    * Records the session's sequence number as the last reported one only when both are set, and
    * always clears the current session id.
    */
   public final void onSessionPositionUpdated(Session session) {
      long contentPositionMs = session.contentPositionMs;
      if(contentPositionMs != -1L && session.hasEnded) {
         this.lastReportedPosition = contentPositionMs;
      }

      this.currentSessionId = null;
   }

   /**
    * Returns the stored session matching the window and period id, or a new one. Along the way,
    * sessions with no sequence number adopt the event's number if it is not older than the current
    * session.
    */
   public final Session findOrCreateSession(int windowIndex, MediaPeriodId mediaPeriodId) {
      HashMap sessions = this.sessions;
      Session bestMatch = null;
      long bestSequenceNumber = Long.MAX_VALUE;

      for(Session session : (Collection<Session>)sessions.values()) {
         long sequenceNumber = session.contentPositionMs;
         MediaPeriodId adMediaPeriodId = session.mediaPeriodId;
         // a session without a sequence number adopts the event's one if it is not older than the current session
         if(sequenceNumber == -1L && windowIndex == session.windowIndex && mediaPeriodId != null) {
            long newSequenceNumber = mediaPeriodId.windowSequenceNumber;
            Session currentSession = (Session)this.sessions.get(this.currentSessionId);
            long minSequenceNumber;
            // The current session's sequence number is the floor. With no current session, or one
            // with -1, the floor is one past lastReportedPosition, so with 7 recorded, 8 is the
            // lowest number adopted.
            if(currentSession == null || (minSequenceNumber = currentSession.contentPositionMs) == -1L) {
               minSequenceNumber = this.lastReportedPosition + 1L;
            }

            if(newSequenceNumber >= minSequenceNumber) {
               session.contentPositionMs = newSequenceNumber;
            }
         }

         long eventSequenceNumber;
         if(mediaPeriodId != null && (eventSequenceNumber = mediaPeriodId.windowSequenceNumber) != -1L) {
            // An event with a sequence number matches a content session only when the event is
            // content with an equal number, and matches an ad session only on equal number, ad
            // group and ad index. Otherwise only the window index has to match.
            if(adMediaPeriodId == null ? mediaPeriodId.isAd() || eventSequenceNumber != session.contentPositionMs : eventSequenceNumber != adMediaPeriodId.windowSequenceNumber || mediaPeriodId.adGroupIndex != adMediaPeriodId.adGroupIndex || mediaPeriodId.adIndexInAdGroup != adMediaPeriodId.adIndexInAdGroup) {
               continue;
            }
         } else if(windowIndex != session.windowIndex) {
            continue;
         }

         long sessionSequenceNumber = session.contentPositionMs;
         // Among matches the lowest sequence number wins whatever the map order: sessions numbered
         // 3 and 5 resolve to 3. A session with -1 replaces the current best, and on a tie between
         // two ad sessions the later one in the iteration wins.
         if(sessionSequenceNumber != -1L && sessionSequenceNumber >= bestSequenceNumber) {
            if(sessionSequenceNumber == bestSequenceNumber) {
               String deviceInfo = Util.DEVICE;
               if(bestMatch.mediaPeriodId != null && adMediaPeriodId != null) {
                  bestMatch = session;
               }
            }

            continue;
         }

         bestMatch = session;
         bestSequenceNumber = sessionSequenceNumber;
      }

      // No match, so a new session keyed by a fresh supplier id is stored and returned.
      if(bestMatch == null) {
         String sessionId = (String)this.idSupplier.get();
         bestMatch = new Session(sessionId, windowIndex, mediaPeriodId);
         sessions.put(sessionId, bestMatch);
      }

      return bestMatch;
   }

   /**
    * Resolves the window index through the shared period buffer, so the period uid must exist in
    * the given timeline.
    */
   public final synchronized String getSessionId(Timeline timeline, MediaPeriodId mediaPeriodId) {
      return this.findOrCreateSession(timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId).sessionId;
   }

   /**
    * Handles a timeline change for the event. An empty timeline ends the current session. A
    * non-empty one makes the event's session current and runs maybeUpdateSession.
    */
   public final synchronized void onTimelineChanged(EventTime eventTime) {
      Timeline timeline = eventTime.timeline;
      int windowIndex = eventTime.windowIndex;
      MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
      boolean isEmpty = timeline.isEmpty();
      String sessionId = this.currentSessionId;
      HashMap sessions = this.sessions;
      if(isEmpty) {
         if(sessionId != null) {
            Session previousSession = (Session)sessions.get(sessionId);
            // Throws if the current id is not in the map, so the current id must always name a
            // stored session.
            previousSession.getClass();
            this.onSessionPositionUpdated(previousSession);
            return;
         }
      } else {
         Session previousSession = (Session)sessions.get(sessionId);
         this.currentSessionId = this.findOrCreateSession(windowIndex, mediaPeriodId).sessionId;
         this.maybeUpdateSession(eventTime);
         if(mediaPeriodId != null) {
            long sequenceNumber = mediaPeriodId.windowSequenceNumber;
            if(mediaPeriodId.isAd()) {
               // If the previous session was the same ad (same sequence number, ad group and ad
               // index), nothing more is done.
               if(previousSession != null && previousSession.contentPositionMs == sequenceNumber) {
                  MediaPeriodId previousAdPeriodId = previousSession.mediaPeriodId;
                  if(previousAdPeriodId != null && previousAdPeriodId.adGroupIndex == mediaPeriodId.adGroupIndex && previousAdPeriodId.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {
                     return;
                  }
               }

               // Ensures a content session exists for the ad's period with the same sequence
               // number.
               this.findOrCreateSession(windowIndex, new MediaPeriodId(mediaPeriodId.periodUid, sequenceNumber));
               this.eventListener.getClass();
            }
         }
      }

   }

   /**
    * Ignores events from empty timelines and events older than the current window. Otherwise it
    * resolves the event's session, makes it current if none is, and reports it active once.
    */
   public final synchronized void maybeUpdateSession(EventTime eventTime) {
      this.eventListener.getClass();
      if(eventTime.timeline.isEmpty()) {
         return;
      }

      MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
      if(mediaPeriodId != null) {
         long sequenceNumber = mediaPeriodId.windowSequenceNumber;
         if(sequenceNumber != -1L) {
            Session currentSession = (Session)this.sessions.get(this.currentSessionId);
            long minSequenceNumber;
            if(currentSession == null || (minSequenceNumber = currentSession.contentPositionMs) == -1L) {
               // With the current session at sequence number 4, an event with 3 is dropped and one
               // with 4 or higher continues.
               minSequenceNumber = this.lastReportedPosition + 1L;
            }

            // ignore events for windows that are older than the current one
            if(sequenceNumber < minSequenceNumber) {
               return;
            }
         }

         Session currentSession = (Session)this.sessions.get(this.currentSessionId);
         // While the current session has no sequence number, events from other windows are
         // ignored, so the current session cannot be displaced before it gets one.
         if(currentSession != null && currentSession.contentPositionMs == -1L && currentSession.windowIndex != eventTime.windowIndex) {
            return;
         }
      }

      Session session = this.findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
      if(this.currentSessionId == null) {
         this.currentSessionId = session.sessionId;
      }

      MediaPeriodId eventMediaPeriodId = eventTime.mediaPeriodId;
      if(eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
         MediaPeriodId adPeriodId = eventTime.mediaPeriodId;
         // The companion content session is looked up with the ad's period uid, sequence number
         // and ad group index.
         MediaPeriodId contentPeriodId = new MediaPeriodId(adPeriodId.periodUid, adPeriodId.windowSequenceNumber, adPeriodId.adGroupIndex);
         Session contentSession = this.findOrCreateSession(eventTime.windowIndex, contentPeriodId);
         if(!contentSession.hasEnded) {
            contentSession.hasEnded = true;
            eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.period);
            // The position is the ad group time plus the period's position in its window, both
            // converted from microseconds to milliseconds and floored at 0. An ad group at
            // 10,000,000 µs with a position of -2,000,000 µs gives 10000 - 2000 = 8000 ms.
            long adGroupPositionMs = Math.max(0L, Util.usToMs(this.period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex)) + Util.usToMs(this.period.positionInWindowUs));
            EventTime contentEventTime;
            contentEventTime = new EventTime(eventTime.realtimeMs, eventTime.timeline, eventTime.windowIndex, contentPeriodId, adGroupPositionMs, eventTime.currentTimeline, eventTime.currentWindowIndex, eventTime.currentMediaPeriodId, eventTime.currentPlaybackPositionMs, eventTime.totalBufferedDurationMs);
            this.eventListener.getClass();
         }
      }

      if(!session.hasEnded) {
         session.hasEnded = true;
         this.eventListener.getClass();
      }

      // Only the current session is activated, and isFinished ensures onSessionActive runs once
      // per session.
      if(session.sessionId.equals(this.currentSessionId) && !session.isFinished) {
         session.isFinished = true;
         this.eventListener.onSessionActive(eventTime, session.sessionId);
      }

   }
}
