// Stand-in for XXPermissions' OnPermissionCallback (not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code all}: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: at least one was denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
