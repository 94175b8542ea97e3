/*
 * Receives companion-device messages in a service that does its work only when
 * FeatureFlags.isEnabled() is true. If the user is unlocked, onCreate launches a coroutine on the
 * lightweight scope; otherwise it registers a receiver for the user-unlocked broadcast. Each
 * incoming message is fanned out to every injected CompanionMessageHandler, each in its own
 * coroutine on that same scope. The injected fields are read through getters that throw when a
 * field was never set.
 */
package com.google.android.apps.personalcontext.wsi.companion;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import java.util.Iterator;
import java.util.Set;

import unnamed.InjectedCompanionMessageService;
import unnamed.UserUnlockedReceiver;
import unnamed.InboundDispatchContinuation;
import unnamed.SingletonSet;
import unnamed.AppLogger;
import unnamed.DependencyProvider;
import unnamed.FeatureFlags;
import unnamed.CompanionMessageHandler;
import kotlinx.coroutines.CoroutineScope;
import unnamed.WorkerSuspendContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PccCompanionMessageService extends InjectedCompanionMessageService {
  public static final AppLogger logger =
      AppLogger.forName(
          "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService");

  public DependencyProvider startupManager;

  public CoroutineScope lightweightScope;

  public Set companionMessageHandlers;

  public final DependencyProvider getStartupManager() {
    DependencyProvider startupManager = this.startupManager;
    if (startupManager != null) {
      return startupManager;
    }
    // throwUninitializedPropertyAccessException always throws, so the null return is never reached
    // and callers get an exception instead of null.
    Intrinsics.throwUninitializedPropertyAccessException("startupManager");
    return null;
  }

  public final CoroutineScope getLightweightScope() {
    CoroutineScope lightweightScope = this.lightweightScope;
    if (lightweightScope != null) {
      return lightweightScope;
    }
    Intrinsics.throwUninitializedPropertyAccessException("lightweightScope");
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (FeatureFlags.isEnabled()) {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService",
              "onCreate",
              34,
              "PccCompanionMessageService.kt")
          .log(
              "PccCompanionMessageService.onCreate in process %s",
              android.os.Process.myUid());
      UserManager userManager = getSystemService(UserManager.class);
      // A null UserManager is treated like a locked user, so the receiver path is taken.
      if (userManager != null
          && userManager
              .isUserUnlocked()) {
        // The coroutine is launched, and onCreate returns without waiting for it.
        BuildersKt.launch(this.getLightweightScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerSuspendContinuation(this, null, 9));
      } else {
        logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService",
                "onCreate",
                41,
                "PccCompanionMessageService.kt")
            .log(
                "User is locked (Direct Boot); delaying StartupManager.onStart until unlocked.");
        // Nothing is launched on this path; the receiver is built with this service and registered
        // for ACTION_USER_UNLOCKED.
        UserUnlockedReceiver receiver = new UserUnlockedReceiver(this);
        registerReceiver(
            receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
      }
    }
  }

  public final void onMessageReceived(int associationId, int messageId, byte[] payload) {
    if (FeatureFlags.isEnabled()) {
      Set companionMessageHandlers = this.companionMessageHandlers;
      if (companionMessageHandlers == null) {
        Intrinsics.throwUninitializedPropertyAccessException("companionMessageHandlers");
        companionMessageHandlers = null;
      }
      // The injected set must be a SingletonSet, or this cast throws ClassCastException; handlers
      // are visited in that set's iteration order.
      Iterator iterator = ((SingletonSet) companionMessageHandlers).entryIterator();
      while (iterator.hasNext()) {
        CompanionMessageHandler handler = (CompanionMessageHandler) iterator.next();
        // launch does not wait, so every handler's coroutine is started before this method
        // returns, each with the association id and the payload array.
        BuildersKt.launch(this.getLightweightScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InboundDispatchContinuation(
            handler, associationId, payload, null));
      }
    } else {
      // With the flag off, the message is dropped after this warning and no handler sees it.
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/personalcontext/wsi/companion/PccCompanionMessageService",
              "onMessageReceived",
              61,
              "PccCompanionMessageService.kt")
          .log("messageReceiver is not enabled.");
    }
  }
}
