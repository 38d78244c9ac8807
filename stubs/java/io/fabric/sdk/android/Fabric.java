// Stand-in for Fabric's start-up call (no registry serves Fabric): there is no Fabric service here, so
// starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Gives back nothing here; Fabric's own with returns the Fabric instance it starts.
     */
    public static void with(Context context, Kit... kits) {
    }
}
