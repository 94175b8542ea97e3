/*
 * Broadcast receiver base that exposes a volatile registered flag and a lock object for subclasses
 * to coordinate on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiverBase extends BroadcastReceiver {

  public volatile boolean registered = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
