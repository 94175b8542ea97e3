/*
 * Handles a broadcast in two steps. Dependencies are injected on first use, then an
 * ActionCoroutine that receives the broadcast's PendingResult is launched on scope. onReceive
 * returns without waiting for that coroutine.
 */
package com.google.android.apps.personalcontext.wsi.magiccue;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionCoroutine;
import unnamed.ComponentHolder;
import unnamed.MagicCueEducationReceiverInjector;
import unnamed.MagicCueEducationTrigger;
import unnamed.NotificationReceiverBase;

/** Runs the education check when the broadcast arrives; the broadcast stays open until it ends. */
public final class MagicCueEducationReceiver extends NotificationReceiverBase {
  public CoroutineScope scope;
  public MagicCueEducationTrigger educationTrigger;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injected once per instance, from the application's component.
    if (!registered) {
      synchronized (lock) {
        // The second check inside the lock stops two concurrent first calls from both injecting.
        if (!registered) {
          ((MagicCueEducationReceiverInjector) ((ComponentHolder) context.getApplicationContext()).getComponent())
              .inject(this);
          registered = true;
        }
      }
    }
    // goAsync must be called here, inside onReceive. The PendingResult it returns is passed to the
    // coroutine, which holds it after onReceive has returned.
    PendingResult pendingResult = goAsync();
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(this, pendingResult, null, 6));
  }
}
