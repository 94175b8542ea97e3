/*
 * Supplies the stream of inbound companion messages, gated on the ACCESS_COMPANION_MESSAGE_PCC
 * permission for this process. Without the permission it logs an error and returns a flow that
 * completes with no items. With it, it records the association count in a stats event, logs when
 * there are none, and returns a callbackFlow driven by a MultiStateCoroutine that receives this
 * instance. The executor, device manager and clock fields are public so that coroutine and related
 * callbacks can read them.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.time.Clock;

import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Provides the flow of companion messages, after checking the companion message permission and
 * logging when there are no trusted associations.
 */
public final class CompanionMessageListenerImpl implements InsightsSource {
  /**
   * One shared logger for every instance.
   */
  public static final AppLogger logger =
      AppLogger.forName(
          "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageListenerImpl");
  public final Executor executor;
  private final Context context;
  public final CompanionDeviceManager deviceManager;
  public final Clock clock;

  @Override
  public final Flow getInsights() {
    int mode = FeatureFlags.DEFAULT_MODE;
    // The check uses this process's own pid and uid, so it tests whether this app holds the
    // permission.
    int result =
        this.context.checkPermission(
            "android.permission.ACCESS_COMPANION_MESSAGE_PCC",
            android.os.Process.myPid(),
            android.os.Process.myUid());
    // checkPermission returns PERMISSION_GRANTED only when granted, so any other result ends
    // here with a flow built from an empty seed.
    if (result != PackageManager.PERMISSION_GRANTED) {
      logger
                  .atError()
                  .withInjectedLogSite(
                      "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageListenerImpl",
                      "getMessageFlow",
                      47,
                      "CompanionMessageListenerImpl.kt")
          .log("Permission ACCESS_COMPANION_MESSAGE_PCC has not been granted.");
      InboundCompanionMessage[] seed = new InboundCompanionMessage[0];
      return FlowKt.flowOf(seed);
    }
    CompanionDeviceManager manager = this.deviceManager;
    // Records the association count before the empty check, so a count of zero is still recorded.
    RoomSupport.writeStatsEvent(8, manager.getAllAssociations().size(), 0, 12);
    // An empty association list is only logged; the method still goes on to build the live flow.
    if (manager.getAllAssociations().isEmpty()) {
      logger
                  .atError()
                  .withInjectedLogSite(
                      "com/google/android/apps/personalcontext/wsi/companion/CompanionMessageListenerImpl",
                      "getMessageFlow",
                      53,
                      "CompanionMessageListenerImpl.kt")
          .log("No trusted associations.");
    }
    // The coroutine receives this instance, so its callbacks can reach deviceManager, executor and
    // clock.
    MultiStateCoroutine multiState = new MultiStateCoroutine(this, null, 3);
    return FlowKt.callbackFlow(multiState);
  }

  public CompanionMessageListenerImpl(
      Executor executor,
      Context context,
      CompanionDeviceManager deviceManager,
      Clock clock) {
    this.executor = executor;
    this.context = context;
    this.deviceManager = deviceManager;
    this.clock = clock;
  }
}
