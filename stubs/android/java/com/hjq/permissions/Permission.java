// Stand-in for com.hjq.permissions.Permission: the permission names the app asks for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }
}
