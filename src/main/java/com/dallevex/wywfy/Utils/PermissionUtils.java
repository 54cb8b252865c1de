/*
 * Coordinates Android permission requests: runtime permissions, installing unknown apps, all-files
 * access, and a persisted document-tree grant for Android/data. Each request stores its callback
 * in the single static permissionCallback before opening a system dialog or settings screen, and
 * the host activity must forward onRequestPermissionsResult and onActivityResult here so that
 * callback can be answered and cleared. Because one static slot holds the callback, starting a
 * second request before the first returns replaces the first callback. When access is already
 * held, the callback runs synchronously instead.
 */
package com.dallevex.wywfy.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import com.ralvidex.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Callback for the request in progress; it is set just before a request is launched and set
     * back to null once a result is delivered.
     */
    private static PermissionCallback permissionCallback;
    /**
     * Mutable: holds the code of the last runtime or install request, and
     * onRequestPermissionsResult acts only when the incoming code equals it.
     */
    public static int REQUEST_CODE = 100;
    public static final int REQUEST_CODE_APP_INSTALL = 400;

    public static final int REQUEST_CODE_DEFAULT = 100;
    public static final int REQUEST_CODE_MANAGE = 101;
    /**
     * Tags the document-tree picker launched by startForRoot so onActivityResult can recognize its
     * result.
     */
    private static final int REQUEST_CODE_FOR_DIR = 12345;

    /**
     * 动态申请权限
     */
    public static void requestPermission(Activity activity, String[] permissionArray, PermissionCallback permissionCallback) {
        // Only permissions not yet granted are requested; if all are held, the private overload
        // calls back true at once without storing the callback.
        String[] permissionCheck = checkPermission(activity, permissionArray);
        REQUEST_CODE = REQUEST_CODE_DEFAULT;
        requestPermission(activity, permissionCheck, REQUEST_CODE_DEFAULT, permissionCallback);
    }

    /**
     * 请求安装别的应用权限
     * 8.0 以上判断是否有 安装app 权限
     *
     * @param activity 上下文
     */
    public static void requestInstallPermissionWithO(Activity activity, PermissionCallback permissionCallback) {
        // Before Android O there is no per-app install-unknown-apps setting to ask for, so the
        // request is reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            permissionCallback.callback(true);
            return;
        }
        boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
        if (hasInstallPermission) {
            permissionCallback.callback(true);
        } else {
            // The answer arrives through onActivityResult with REQUEST_CODE_APP_INSTALL, which
            // rechecks canRequestPackageInstalls.
            PermissionUtils.permissionCallback = permissionCallback;
            REQUEST_CODE = REQUEST_CODE_APP_INSTALL;
            Uri packageURI = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 在 activity 或者 fragment 重写方法 onRequestPermissionsResult 要重写的内容
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 权限申请结果
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // A single denied entry reports false and stops; the callback receives true only when
            // every result is granted.
            for (int grantResult : grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    if (permissionCallback != null) {
                        permissionCallback.callback(false);
                        permissionCallback = null;
                    }
                    return;
                }
            if (permissionCallback != null) {
                permissionCallback.callback(true);
                permissionCallback = null;
            }
        }
    }

    /**
     * 检查权限
     *
     * @return 尚未获得的权限
     */
    public static String[] checkPermission(Activity activity, String[] permissionArray) {
        // Each permission is checked against this app's package name; the returned array keeps the
        // input order, and an empty input gives an empty array.
        PackageManager pkgManager = activity.getPackageManager();

        boolean granted = true;
        // 验证是否许可权限
        List<String> notGranted = new ArrayList<>();
        for (String str : permissionArray) {
            granted = pkgManager.checkPermission(str, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;

            if (!granted) {
                notGranted.add(str);
            }
        }

        return notGranted.toArray(new String[]{});

    }

    /**
     * @param permissionArray 需要申请的权限
     */
    private static void requestPermission(Activity activity, String[] permissionArray, int requestCode, PermissionCallback permissionCallback) {
        // An empty array means nothing is missing, so the callback, which may be null here, gets
        // true immediately.
        if (permissionArray.length > 0) {
            PermissionUtils.permissionCallback = permissionCallback;
            ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
        } else {
            if (permissionCallback != null) {
                permissionCallback.callback(true);
            }
        }
    }

    /**
     * 判断是否有 Android/data 目录权限（11 以下为读写sd权限）
     */
    public static boolean isGrantData(Activity activity) {
        // From Android R, access means a persisted read grant on the Android/data tree URI; the
        // string must match this exact encoded form, so a grant on a parent or child folder does
        // not count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentResolver resolver = activity.getContentResolver();
            List<UriPermission> persistedUriPermissions = resolver.getPersistedUriPermissions();
            for (UriPermission permission : persistedUriPermissions) {
                if (!permission.isReadPermission()) {
                    continue;
                }
                if (permission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                    return true;
                }
            }
            return false;
        } else {
            // Below R, the check falls back to holding both external storage runtime permissions.
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            String[] missingPermissions = checkPermission(activity, permissions);
            return missingPermissions.length == 0;
        }

    }

    /**
     * Android/data 目录赋权限
     */
    public static void startForRoot(Activity mActivity, PermissionCallback callback) {
        // Closing the dialog answers false directly without storing the callback, while entering
        // stores it and opens the system folder picker.
        if (isGrantData(mActivity)) {
            callback.callback(true);
        } else {
            new ExternalDataPermissionDialog(mActivity) {
                @Override
                public void onClose() {
                    callback.callback(false);
                }

                @Override
                public void onEnter() {
                    PermissionUtils.permissionCallback = callback;
                    Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
                    DocumentFile documentFile = DocumentFile.fromTreeUri(mActivity, uri);
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    );
                    // EXTRA_INITIAL_URI opens the picker at Android/data, and the chosen tree
                    // comes back through onActivityResult under REQUEST_CODE_FOR_DIR.
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, documentFile.getUri());
                    mActivity.startActivityForResult(intent, REQUEST_CODE_FOR_DIR);
                }
            }.show();
        }
    }

    /**
     * 在 activity 或者 fragment 重写方法 onActivityResult 要重写的内容
     *
     * @param requestCode 请求码
     * @param data        返回数据
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {

        // Each branch decides its answer by rechecking the current state, not by resultCode.
        if (requestCode == REQUEST_CODE_FOR_DIR) {
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver resolver = activity.getContentResolver();
                // Masking with 3 keeps only the read (1) and write (2) bits that
                // takePersistableUriPermission accepts; for returned flags 0xC3, that is read,
                // write, persistable and prefix, the mode becomes 3.
                resolver.takePersistableUriPermission(uri, data.getFlags() & 3);
                LogUtils.showLog("授权成功：" + data.getFlags() + " --> " + uri.getPath());

                // Another folder than Android/data leaves the grant missing.
                if (permissionCallback != null) {
                    permissionCallback.callback(isGrantData(activity));
                    permissionCallback = null;
                }
            } else {
                // Null data means the picker closed without a selection, which is reported as a
                // denial.
                if (permissionCallback != null) {
                    permissionCallback.callback(false);
                    permissionCallback = null;
                }
            }

        } else if (requestCode == REQUEST_CODE_MANAGE) {
            // The all-files access outcome is read back through checkExternalPermissionFor30 after
            // the settings screen returns.
            if (permissionCallback != null) {
                boolean grantPermission = checkExternalPermissionFor30(activity);
                permissionCallback.callback(grantPermission);
                permissionCallback = null;
            }
        } else if (requestCode == REQUEST_CODE_APP_INSTALL) {
            if (permissionCallback != null) {
                // The install permission is rechecked after the user returns from settings.
                permissionCallback.callback(activity.getPackageManager().canRequestPackageInstalls());
                permissionCallback = null;
            }
        }

    }

    /**
     * 检查外部存储权限
     */
    public static boolean checkExternalPermissionFor30(Activity context) {
        // From R, all-files access is the Environment.isExternalStorageManager state; earlier
        // versions need both storage runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            String[] missingPermissions = checkPermission(context, permissions);
            return missingPermissions.length == 0;
        }
    }

    /**
     * 请求外部存储权限
     */
    public static void requestExternalPermissionFor30(AppCompatActivity activity, String packageName, PermissionCallback permissionCallback) {
        if (checkExternalPermissionFor30(activity)) {
            permissionCallback.callback(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionUtils.permissionCallback = permissionCallback;
                // The per-app settings screen is tried first; if starting it throws, the general
                // all-files access list opens instead under the same request code.
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + packageName);
                    intent.setData(uri);
                    activity.startActivityForResult(intent, REQUEST_CODE_MANAGE);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activity.startActivityForResult(intent, REQUEST_CODE_MANAGE);
                }
            } else {
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // Below R, this goes through the public runtime request, which skips already
                // granted permissions and resets REQUEST_CODE to the default.
                requestPermission(activity, permissions, permissionCallback);
            }
        }
    }

    /**
     * Receives true when the requested access is held and false otherwise.
     */
    public interface PermissionCallback {
        void callback(boolean grantPermission);
    }

}
