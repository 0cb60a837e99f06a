package com.tt.xthy.main;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt application: owns the application component and exposes the application context to code
 * that has no other way to reach it.
 */
public class App extends Application implements GeneratedComponentManager<Object> {
    public static Context context;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerApp_HiltComponents_ApplicationC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    public static Context getContext() {
        return context;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((App_GeneratedInjector) generatedComponent()).injectApp(this);
        super.onCreate();
        context = this;
    }
}
