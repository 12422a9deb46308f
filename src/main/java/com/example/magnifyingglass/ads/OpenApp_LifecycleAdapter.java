/*
 * Forwards lifecycle events to an OpenApp receiver, calling its onStart only for ON_START and
 * ignoring onAny dispatches. When a logger is supplied, it must approve the call first, which the
 * lifecycle library uses to stop one method running twice per event.
 */
package com.example.magnifyingglass.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenApp_LifecycleAdapter implements GeneratedAdapter {
  final OpenApp mReceiver;

  OpenApp_LifecycleAdapter(OpenApp receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // onAny dispatches are dropped because the receiver handles only ON_START here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
  }
}
