/*
 * Checks and requests Android runtime permissions through XXPermissions. The varargs overloads
 * take either single permission names or whole groups such as GROUP_CAMERA. They flatten their
 * input into one list with asArrayList or asArrayLists and hand it to the List-based isGranted and
 * permission methods. A request reports back through IPermissionCallBack: onGranted only when
 * every requested permission was granted, onDenied whenever the library reports a denial.
 */
package com.callenor;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionsHelper {
    /**
     * Groups can be passed together to the String[]... overloads, which join them into one
     * request.
     */
    public static final String[] GROUP_STORAGE = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO"};
    public static final String[] GROUP_CAMERA = {"android.permission.CAMERA"};
    public static final String[] GROUP_RECORD_AUDIO = {"android.permission.RECORD_AUDIO",};


    /**
     * 申请权限
     */
    public static void permission(Context context, IPermissionCallBack callback, String... permissions) {
        permission(context, asArrayList(permissions), callback);
    }

    /**
     * 申请权限
     */
    public static void permission(Context context, IPermissionCallBack callback, String[]... groupPermissions) {
        // Groups are joined in order, so GROUP_CAMERA then GROUP_RECORD_AUDIO becomes [CAMERA,
        // RECORD_AUDIO]; a permission listed in two groups appears twice.
        permission(context, asArrayLists(groupPermissions), callback);
    }


    /**
     * 验证权限是否允许
     */
    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, asArrayList(permissions));
    }


    /**
     * 验证权限是否允许
     */
    public static boolean isGranted(Context context, String[]... groupPermissions) {
        return isGranted(context, asArrayLists(groupPermissions));
    }

    /**
     * 验证权限是否允许
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 申请权限
     */
    public static void permission(Context context, List<String> permissions, IPermissionCallBack callback) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant (allGranted false) calls nothing here, so the caller's
                        // onGranted runs only once the whole list is granted.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain is not passed on; a temporary and a permanent denial both
                        // become the same onDenied call.
                        if (callback != null) {
                            callback.onDenied();
                        }
                    }
                });
    }

    /**
     * Copies the array into a new mutable list in the same order; a null or empty array gives an
     * empty list rather than null.
     */
    static <T> ArrayList<T> asArrayList(T... array) {
        int len = array != null ? array.length : 0;
        // 如果传入的数组为空，则返回一个没有任何元素的列表，而不是返回空
        ArrayList<T> list = new ArrayList<>(len);
        if (array == null || array.length == 0) {
            return list;
        }

        for (T t : array) {
            list.add(t);
        }

        return list;
    }

    /**
     * Each inner array goes through asArrayList, so a null inner array adds nothing instead of
     * failing.
     */
    @SafeVarargs
    static <T> ArrayList<T> asArrayLists(T[]... arrays) {
        ArrayList<T> list = new ArrayList<>();
        if (arrays == null || arrays.length == 0) {
            return list;
        }

        for (T[] ts : arrays) {
            list.addAll(asArrayList(ts));
        }

        return list;
    }
}
