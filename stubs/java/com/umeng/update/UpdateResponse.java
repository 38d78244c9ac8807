// Stand-in for umeng update's UpdateResponse (no registry serves umeng update): what an update check
// found: the version code of the newer version, null when none is out.
package com.umeng.update;

public class UpdateResponse {
    public final String version;

    UpdateResponse(String version) {
        this.version = version;
    }
}
