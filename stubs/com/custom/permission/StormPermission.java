/*
 * The builder setters only collect options, and request starts the flow. The flow runs on a
 * headless RequestFragment added to the activity. Its queue holds the names still to be asked for,
 * and each permission result or returning settings page pops the next name until asked() checks
 * everything again. answer() removes the fragment and drops the reference to it, so any later step
 * builds a fresh one.
 */
package com.custom.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in (permission library): checks the named permissions against the system, asks for the missing ones (a
 * run-time request, or the system's settings page with the guide page over it), checks again on return and answers
 * onGranted or onDenied. A denial first goes through the persuade dialog (the caller's, else a plain one when the
 * persuade page is on), then through the "permission missing" page if one is given; both can ask again.
 */
public class StormPermission {
    public static final String EXTRA_PERMISSION = "permission";
    public static final String EXTRA_GUIDE_OPTION = "guide_option";
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Action {
        void onAction(List<String> permissions);
    }

    public interface PersuadeDialog {
        DynamicDialogFragment create(List<String> permissions);
    }

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private Class<?> service;
    private PermissionRationaleOption rationaleOption = PermissionRationaleOption.NONE;
    private boolean persuadePage = true;
    private boolean persuaded;
    private Class<? extends Activity> guidePage;
    private int guideOptionCode = -1;
    private PersuadeDialog persuadeDialog;
    private Class<? extends Activity> lackPermissionPage;
    private Action granted;
    private Action denied;
    private RequestFragment fragment;

    private StormPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static StormPermission with(FragmentActivity activity) {
        return new StormPermission(activity);
    }

    public StormPermission permission(String... names) {
        for (String name : names) {
            permissions.add(name);
        }
        return this;
    }

    /** An accessibility service of this app that must be enabled. */
    public StormPermission permission(Class<?> accessibilityService) {
        service = accessibilityService;
        permissions.add(accessibilityService.getName());
        return this;
    }

    public StormPermission permission(Class<?> accessibilityService, String[] names) {
        return permission(accessibilityService).permission(names);
    }

    public StormPermission rationaleOption(PermissionRationaleOption option) {
        rationaleOption = option;
        return this;
    }

    public StormPermission withPersuadePage(boolean show) {
        persuadePage = show;
        return this;
    }

    /** The guide page started over each settings page; it gets EXTRA_PERMISSION and EXTRA_GUIDE_OPTION. */
    public StormPermission onCustomizeActivityClass(Class<? extends Activity> page) {
        guidePage = page;
        return this;
    }

    /** The guide page is shown only when a code (>= 0) is given. */
    public StormPermission onGuideOptionCode(int code) {
        guideOptionCode = code;
        return this;
    }

    public StormPermission withCustomPersuadeDialog(PersuadeDialog dialog) {
        persuadeDialog = dialog;
        return this;
    }

    /** Shown when the user still refuses; it returns RESULT_OK to ask again. */
    public StormPermission withCustomLackPermissionPage(Class<? extends Activity> page) {
        lackPermissionPage = page;
        return this;
    }

    public StormPermission onGranted(Action action) {
        granted = action;
        return this;
    }

    public StormPermission onDenied(Action action) {
        denied = action;
        return this;
    }

    public void request() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            answer();
        } else if (rationaleOption == PermissionRationaleOption.DIALOG) {
            show(DialogBuilder.create("权限申请")
                    .message(DialogMessageBuilder.create().addMessage("需要开启" + labels(missing) + "权限才能继续使用"))
                    .positiveButtonText("去开启")
                    .negativeButtonText("取消")
                    .showCloseImage(false)
                    .dismissAction(option -> {
                        if (option == DismissOption.POSITIVE) {
                            ask(missing);
                        } else {
                            refused();
                        }
                    })
                    .build());
        } else {
            ask(missing);
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (!isGranted(name)) {
                missing.add(name);
            }
        }
        return missing;
    }

    private boolean isGranted(String name) {
        switch (name) {
            case "STORAGE":
                for (String permission : STORAGE) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            case "LOCK_SCREEN":
                return PermissionUtil.canShowLockView(activity);
            case "OPS":
                return PermissionUtil.isOpsEnabled(activity);
            case "USAGE_ACCESS_SETTINGS":
                return PermissionUtil.isUsageStatsEnable(activity);
            case "OVERLAY":
                return PermissionUtil.isOverlayEnable(activity);
            case "NOTIFICATION_LISTENER":
                return PermissionUtil.isNotificationServiceEnable(activity);
            default:
                return PermissionUtil.isAccessibilitySettingsOn(activity, service);
        }
    }

    private static String labels(List<String> names) {
        StringBuilder labels = new StringBuilder();
        for (String name : names) {
            labels.append(labels.length() == 0 ? "" : "、").append(label(name));
        }
        return labels.toString();
    }

    private static String label(String name) {
        switch (name) {
            case "STORAGE":
                return "存储";
            case "LOCK_SCREEN":
                return "锁屏显示";
            case "OPS":
                return "后台弹出界面";
            case "USAGE_ACCESS_SETTINGS":
                return "应用使用情况访问";
            case "OVERLAY":
                return "悬浮窗";
            case "NOTIFICATION_LISTENER":
                return "通知使用";
            default:
                return "无障碍";
        }
    }

    private Intent settingsPage(String name) {
        Uri pkg = Uri.parse("package:" + activity.getPackageName());
        switch (name) {
            case "USAGE_ACCESS_SETTINGS":
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case "OVERLAY":
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            case "NOTIFICATION_LISTENER":
                return new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            case "LOCK_SCREEN":
            case "OPS":
                Intent miui = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", activity.getPackageName());
                return miui.resolveActivity(activity.getPackageManager()) != null
                        ? miui : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
            default:
                return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        }
    }

    private RequestFragment fragment() {
        if (fragment == null) {
            fragment = new RequestFragment();
            fragment.owner = this;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        }
        return fragment;
    }

    private void ask(List<String> missing) {
        fragment().queue = new LinkedList<>(missing);
        fragment.next();
    }

    /** Every missing permission has been asked for once. */
    private void asked() {
        if (missing().isEmpty()) {
            answer();
        } else {
            refused();
        }
    }

    private void refused() {
        if (!persuaded && (persuadeDialog != null || persuadePage)) {
            persuaded = true;
            Action1<DismissOption> action = option -> {
                if (option == DismissOption.POSITIVE) {
                    ask(missing());
                } else {
                    lack();
                }
            };
            PermissionDialogFactory.persuadeAction = action;
            show(persuadeDialog != null ? persuadeDialog.create(missing())
                    : DialogBuilder.create("权限提示")
                    .message(DialogMessageBuilder.create().addMessage("缺少" + labels(missing()) + "权限，相关功能无法使用"))
                    .positiveButtonText("去开启")
                    .negativeButtonText("取消")
                    .showCloseImage(false)
                    .dismissAction(action)
                    .build());
            PermissionDialogFactory.persuadeAction = null;
        } else {
            lack();
        }
    }

    private void lack() {
        if (lackPermissionPage == null) {
            answer();
        } else {
            fragment().startActivityForResult(new Intent(activity, lackPermissionPage), RequestFragment.LACK);
        }
    }

    private void show(DynamicDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "StormPermission");
    }

    private void answer() {
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragment = null;
        }
        List<String> missing = missing();
        Action action = missing.isEmpty() ? granted : denied;
        if (action != null) {
            action.onAction(missing.isEmpty() ? permissions : missing);
        }
    }

    /** Headless fragment that carries the requests and hears their results. */
    public static class RequestFragment extends Fragment {
        static final int ASK = 0x5701;
        static final int LACK = 0x5702;
        StormPermission owner;
        List<String> queue = new LinkedList<>();

        void next() {
            if (queue.isEmpty()) {
                owner.asked();
                return;
            }
            String name = queue.remove(0);
            if ("STORAGE".equals(name)) {
                requestPermissions(STORAGE, ASK);
                return;
            }
            try {
                startActivityForResult(owner.settingsPage(name), ASK);
            } catch (ActivityNotFoundException e) {
                next();
                return;
            }
            if (owner.guidePage != null && owner.guideOptionCode >= 0) {
                startActivity(new Intent(getActivity(), owner.guidePage)
                        .putExtra(EXTRA_PERMISSION, label(name))
                        .putExtra(EXTRA_GUIDE_OPTION, owner.guideOptionCode));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            if (owner != null) {
                next();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (owner == null) {
                return;
            }
            if (requestCode == ASK) {
                next();
            } else if (resultCode == Activity.RESULT_OK) {
                owner.ask(owner.missing());
            } else {
                owner.answer();
            }
        }
    }
}
