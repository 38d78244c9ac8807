// Stand-in for Crashlytics' crash-reporting kit (no registry serves Crashlytics): there is no crash
// service here, so the kit only exists to be handed to Fabric.with.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
