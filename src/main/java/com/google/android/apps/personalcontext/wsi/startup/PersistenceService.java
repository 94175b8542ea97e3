/*
 * On creation, reads the application's WsiComponent, keeps its startup manager provider and
 * launches a WorkerSuspendContinuation on the component's scope. Binding only returns an empty
 * Binder.
 */
package com.google.android.apps.personalcontext.wsi.startup;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ComponentHolder;
import unnamed.DependencyProvider;
import unnamed.WorkerSuspendContinuation;
import unnamed.WsiComponent;

/** A service whose creation runs the app's start-up (once per process, as everywhere). */
public final class PersistenceService extends Service {
  public DependencyProvider startupManager;

  @Override
  public void onCreate() {
    super.onCreate();
    // The application must implement ComponentHolder and its component must be a WsiComponent, or
    // these casts throw ClassCastException.
    WsiComponent component = (WsiComponent) ((ComponentHolder) getApplication()).getComponent();
    startupManager = component.startupManagerProvider;
    BuildersKt.launch((CoroutineScope) component.scopeProvider.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkerSuspendContinuation(this, null, 15));
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Each bind gets a new Binder with no methods, so a client gains a connection but nothing to
    // call.
    return new Binder();
  }
}
