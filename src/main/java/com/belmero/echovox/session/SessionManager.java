/*
 * A lazily created, process-wide single instance that holds one ready flag; all access is
 * synchronized, so every thread sees the latest value.
 */
package com.belmero.echovox.session;

import android.content.Context;

/**
 * One per process: ready is false while the screen needs a refresh, e.g. after the file picker.
 */
public class SessionManager {
    private static SessionManager instance;
    private boolean ready;

    /**
     * The first call creates the instance, and every later call returns that same one.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
    }
}
