package unnamed;

import android.content.Intent;

/** The bind intent that names the server's own component. */
public final class ChannelConfig {
    public final Intent intent;

    public ChannelConfig(Intent intent) {
        this.intent = intent;
    }
}
