package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class NotificationCache {
  public static final ahw logger =
      ahw.i("com/google/android/apps/personalcontext/wsi/magiccue/CachedNotificationsRepository");
  public final ConcurrentHashMap pendingNotifications = new ConcurrentHashMap();

  /**
   * A later put for the same key replaces the earlier data. A null key throws
   * NullPointerException.
   */
  public final void putNotifications(String key, List notifications) {
    key.getClass();
    MagicCueNotificationsData data = new MagicCueNotificationsData(notifications);
    this.pendingNotifications.put(key, data);
  }
}
