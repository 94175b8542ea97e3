package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;

public final class UserUnlockedReceiver extends BroadcastReceiver {
  final PccCompanionMessageService service;

  public UserUnlockedReceiver(PccCompanionMessageService service) {
    super();
    this.service = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Only USER_UNLOCKED is handled. Any other action leaves the receiver registered and does
    // nothing.
    if (bce.b(action, "android.intent.action.USER_UNLOCKED")) {
      ((ahv)
              PccCompanionMessageService.logger
                  .c()
                  .h(
                      "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService$onCreate$<anonymous>",
                      "onReceive",
                      48,
                      "PccCompanionMessageService.kt"))
          .n("ACTION_USER_UNLOCKED received; invoking StartupManager.onStart.");
      PccCompanionMessageService svc = this.service;
      // Unregistering before launching startup means a later unlock broadcast cannot start it a
      // second time. The work runs on the service's lightweight scope.
      svc.unregisterReceiver(this);
      bce.p(svc.getLightweightScope(), null, 0, new WorkerSuspendContinuation(svc, null, 10, null), 3);
    }
  }
}
