// Stand-in for umeng update's UmengUpdateListener (no registry serves umeng update): told how an update
// check ended: 0 a newer version is out (see the response), 1 nothing newer.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
