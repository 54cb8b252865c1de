// Stand-in for com.hjq.permissions.XXPermissions: asks for runtime permissions through the activity's result registry.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * with(activity).permission(...).request(callback): when every permission is already granted,
 * onGranted(all of them, true) is called at once; otherwise the missing ones are requested from the
 * system and, on its answer, onGranted(granted ones, all granted?) is called if any is granted.
 * Every permission, MANAGE_EXTERNAL_STORAGE included, is checked as a runtime permission
 * (ContextCompat.checkSelfPermission).
 */
public final class XXPermissions {
    private static int requestCount;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "XXPermissions#" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    List<String> granted = new ArrayList<>(permissions);
                    for (String p : missing) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            granted.remove(p);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, granted.size() == permissions.size());
                    }
                });
        holder.add(launcher);
        launcher.launch(missing.toArray(new String[0]));
    }
}
