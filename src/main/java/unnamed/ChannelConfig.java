/*
 * The constructor ignores its intent, so an instance holds no state.
 */
package unnamed;

import android.content.Intent;

/** The bind intent that names the server's own component; the binder transport reads none of it. */
public final class ChannelConfig {
    public ChannelConfig(Intent intent) {}
}
