// Stand-in for com.hjq.permissions.XXPermissions: asks for runtime permissions through the activity's result registry.
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * with(activity).permission(...).request(callback): when every permission is already granted,
 * onGranted(all of them, true) is called at once; otherwise the missing ones are asked for and, on
 * the answer, onGranted(granted ones, all granted?) is called if any is granted.
 * MANAGE_EXTERNAL_STORAGE is no runtime permission from Android 11 on: it counts as granted when
 * Environment.isExternalStorageManager() says so, and is asked for first on the all-files-access
 * settings page, read again when the user comes back. The others are runtime requests
 * (ContextCompat.checkSelfPermission).
 */
public final class XXPermissions {
    private static int requestCount;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes only a ComponentActivity, while the real with() also accepts a Context or a Fragment.
     */
    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            // before Android 11, all-files access is the storage runtime permission
            if (p.equals(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                p = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            if (!this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && !Environment.isExternalStorageManager()) {
            Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            launch(new ActivityResultContracts.StartActivityForResult(), settings, result -> {
                if (!Environment.isExternalStorageManager()) {
                    granted.remove(Permission.MANAGE_EXTERNAL_STORAGE);
                }
                requestRuntime(granted, callback);
            });
        } else {
            requestRuntime(granted, callback);
        }
    }

    /** Asks the system for the runtime permissions still missing, then answers the callback. */
    private void requestRuntime(List<String> granted, OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!p.equals(Permission.MANAGE_EXTERNAL_STORAGE)
                    && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            answer(granted, callback);
            return;
        }
        launch(new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]),
                (Map<String, Boolean> result) -> {
                    for (String p : missing) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            granted.remove(p);
                        }
                    }
                    answer(granted, callback);
                });
    }

    /**
     * Nothing is called when no permission is granted; the real XXPermissions calls onDenied then,
     * which this stub's callback cannot receive.
     */
    private void answer(List<String> granted, OnPermissionCallback callback) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, granted.size() == permissions.size());
        }
    }

    /** Starts one request on the activity's result registry, unregistered once answered. */
    private <I, O> void launch(ActivityResultContract<I, O> contract, I input,
                               ActivityResultCallback<O> callback) {
        List<ActivityResultLauncher<I>> holder = new ArrayList<>();
        ActivityResultLauncher<I> launcher = activity.getActivityResultRegistry().register(
                "XXPermissions#" + (requestCount++), contract, result -> {
                    holder.get(0).unregister();
                    callback.onActivityResult(result);
                });
        holder.add(launcher);
        launcher.launch(input);
    }
}
