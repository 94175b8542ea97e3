// Stand-in for android.companion.CompanionMessageService, which SDK 35 lacks: the host binds it
// (action android.companion.CompanionMessageService) and hands each companion message to the
// subclass's onMessageReceived(associationId, messageId, payload); a run calls that method itself.
package android.companion;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class CompanionMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
