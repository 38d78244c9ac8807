// Stand-in for umeng update's UpdateResponse (no registry serves umeng update): what an update check
// found: whether a newer version is out, and its version code.
package com.umeng.update;

public class UpdateResponse {
    public final boolean hasUpdate;
    public final String version;

    UpdateResponse(boolean hasUpdate, String version) {
        this.hasUpdate = hasUpdate;
        this.version = version;
    }
}
