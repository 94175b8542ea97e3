/*
 * Caches insight lists per notification key in a concurrent map; putInsights wraps each list in
 * MagicCueNotificationsData and replaces any entry already stored under that key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class NotificationCache {
  public static final AppLogger logger =
      AppLogger.forName("com/google/android/apps/personalcontext/wsi/magiccue/CachedNotificationsRepository");
  public final ConcurrentHashMap<String, MagicCueNotificationsData> insightsByKey = new ConcurrentHashMap<>();

  public final void putInsights(String key, List<InsightWithTimestamp> insights) {
    key.getClass();
    this.insightsByKey.put(key, new MagicCueNotificationsData(insights));
  }
}
