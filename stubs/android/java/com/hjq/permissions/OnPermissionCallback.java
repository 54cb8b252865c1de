// Stand-in for com.hjq.permissions.OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

/**
 * Lacks the real interface's onDenied.
 */
public interface OnPermissionCallback {
    /**
     * @param permissions the granted permissions
     * @param all         true when every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);
}
