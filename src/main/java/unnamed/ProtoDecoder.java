/*
 * Handles an event by parsing the stored payload into a ConfigSnapshot. For each listener of the
 * event's FlagUpdateTarget, it walks the snapshot's changed keys through the shared ConfigCache
 * registry. A key whose cache has caching off counts as a change; cached configs due for refresh
 * are dropped instead. The target's callback is told at most once per event.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProtoDecoder implements EventHandler {
  public final byte[] payload;
  
  public ProtoDecoder(FlagConfigClient client, byte[] payload)
  {
    this.payload = payload;
    Objects.requireNonNull(client);
  }
  
  public final void processEvent(Object event)
  {
    FlagUpdateTarget target = (FlagUpdateTarget) event;
    ConfigSnapshot snapshot;
    try
    {
      byte[] payload = this.payload;
      ParseRegistry emptyRegistry = ParseRegistry.empty;
      int recursionLimit = ParseDefaults.recursionLimit;
      snapshot = ConfigSnapshot.parseFrom(payload, ParseRegistry.defaultRegistry);
    }
    catch (ProtoParseException e)
    {
      // A payload that fails to parse ends handling after a null check on the target, with no
      // callback.
      target.getClass();
      return;
    }
    boolean notified = false;
    // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed meanwhile do
    // not affect this loop.
    for (FlagListener listener : (CopyOnWriteArrayList<FlagListener>) target.listenerHolder.listeners)
    {
      Collection changedKeys = snapshot.getChangedKeys();
      listener.getClass();
      ConfigCacheRegistry registry = ConfigCache.REGISTRY;
      registry.getClass();
      boolean changed = false;
      if (changedKeys != null && !changedKeys.isEmpty())
      {
        for (String key : (Collection<String>) changedKeys)
        {
          ConfigCacheEntry entry = (ConfigCacheEntry) registry.entries.get(key);
          if (entry != null)
          {
            ConfigCache cache = entry.cache;
            if (!cache.cachingEnabled)
            {
              changed = true;
            }
            else
            {
              // Drop a cached config that is due for a refresh
              CachedConfig cached = cache.cachedConfig;
              if (cached != null && (cached.forceRefresh || cached.status.code == 3 || cache.staleCheck.isExpired()))
              {
                // The refresh test is repeated under the cache lock because another thread may
                // have changed cachedConfig after the unlocked check. The version counter is
                // bumped only when this thread clears it.
                synchronized (cache)
                {
                  CachedConfig current = cache.cachedConfig;
                  if (current != null && (current.forceRefresh || current.status.code == 3 || cache.staleCheck.isExpired()))
                  {
                    cache.cachedConfig = null;
                    cache.versionHolder.counter.incrementAndGet();
                  }
                }
              }
            }
          }
        }
      }
      // notified keeps the callback to one call even when several listeners see a change.
      if (changed && !notified)
      {
        target.callback.notifyChanged();
        notified = true;
      }
    }
  }
}
