/*
 * Waits for ACTION_USER_UNLOCKED and then starts the companion message service's startup work
 * once. On that action it logs, unregisters itself from the service, and launches a
 * WorkerSuspendContinuation in the service's lightweight scope. It ignores any other action and
 * stays registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.personalcontext.wsi.companion.PccCompanionMessageService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserUnlockedReceiver extends BroadcastReceiver {
  final PccCompanionMessageService service;

  public UserUnlockedReceiver(PccCompanionMessageService service) {
    super();
    this.service = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // areEqual tolerates a null action, which simply fails the match.
    if (Intrinsics.areEqual(action, Intent.ACTION_USER_UNLOCKED)) {
      PccCompanionMessageService.logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService$onCreate$<anonymous>",
              "onReceive",
              48,
              "PccCompanionMessageService.kt")
          .log("ACTION_USER_UNLOCKED received; invoking StartupManager.onStart.");
      PccCompanionMessageService svc = this.service;
      // Unregistering before the launch means a second unlock broadcast does not start the work
      // again.
      svc.unregisterReceiver(this);
      // launch returns at once, so onReceive does not wait for the startup work; it runs in the
      // service's scope with the default start.
      BuildersKt.launch(svc.getLightweightScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerSuspendContinuation(svc, null, 10, null));
    }
  }
}
