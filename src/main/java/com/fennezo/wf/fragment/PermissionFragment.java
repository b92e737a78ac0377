/*
 * Builds and shows a permission-health screen: a list of missing-permission "repair" entries, a
 * list of suggested tools, and an ads slot, all rebuilt from fresh permission checks on every
 * resume. attachFragment registers the fragment on EventBus and installs an empty adapter.
 * onResume samples each permission into boolean fields, setupDataSource turns those flags into
 * sections, renderRiskUI shows the risk count and stores the overall status, and the adapter
 * receives the new list. Item taps come back as EventBus messages and either start a permission
 * request or open a tool activity. onDestroy unregisters from EventBus.
 */
package com.fennezo.wf.fragment;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.clean.CleanActivity;
import com.fennezo.wf.activity.video.KSActivity;
import com.fennezo.wf.activity.video.TikTokActivity;
import com.fennezo.wf.activity.virus.VirusScanningActivity;
import com.fennezo.wf.activity.zh.QQScanActivity;
import com.fennezo.wf.activity.zh.WXScanActivity;
import com.fennezo.wf.adapter.SecurityEntryAdapter;
import com.fennezo.wf.base.BaseFragment;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.model.SecurityEntryItemUiModel;
import com.fennezo.wf.model.SecurityEntryUiModel;
import com.fennezo.wf.utils.SharePreferenceUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.device.DeviceUtil;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;
import com.custom.dynamic.uicomponents.model.rule.LinkRule;
import com.custom.permission.StormPermission;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity;
import com.shouhuclean.adsstatebaidupit.temp.IAccessibilityService;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionFragment extends BaseFragment {
    /**
     * ButterKnife injects these views from the layout IDs. setupRecycleView and the render methods
     * use them without null checks, so binding must finish before attachFragment and onResume run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.risk_count_text)
    AppCompatTextView riskCountText;
    @BindView(R.id.riskUnit)
    AppCompatTextView riskUnit;
    @BindView(R.id.riskRemind)
    AppCompatTextView riskRemind;
    @BindView(R.id.riskZanIcon)
    AppCompatImageView riskZanIcon;
    @BindView(R.id.top_bg)
    View topBg;
    @BindView(R.id.fadsLayout)
    RelativeLayout fadsLayout;
    /**
     * Created once in setupRecycleView and given a new entry list on each resume; it stays null
     * until then, which the guard in onResume checks for.
     */
    private SecurityEntryAdapter securityEntryAdapter;
    /**
     * Sections in display order: repair (if non-empty), use (if non-empty), then ads.
     * setupDataSource replaces the list on each call.
     */
    private List<SecurityEntryUiModel> entryUiModels;
    /**
     * Its size is the risk count shown at the top. Like entryUiModels, it is rebuilt on each call
     * to setupDataSource.
     */
    private List<SecurityEntryItemUiModel> suggestedRepairItems;
    private boolean isAssistServiceEnable = false;
    private boolean isLockServiceEnable = false;
    /**
     * Permission snapshots taken in onResume. setupDataSource reads them, so they must be assigned
     * before it runs.
     */
    private boolean storageEnable;
    private boolean usageStatsEnable;
    private boolean notificationServiceEnable;
    private boolean overlayEnable;
    private boolean opsEnabled;

    @Override
    protected void attachFragment() {
        // Greenrobot EventBus throws if the same subscriber registers twice, so this must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        renderWidget();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each check re-reads system state, so a permission granted in a settings screen shows up
        // as soon as the user returns to this fragment.
        this.isAssistServiceEnable = PermissionUtil.isAccessibilitySettingsOn(requireContext(), IAccessibilityService.class);
        this.isLockServiceEnable = PermissionUtil.canShowLockView(requireContext());
        storageEnable = AndPermission.hasPermissions(this, Permission.Group.STORAGE);
        usageStatsEnable = PermissionUtil.isUsageStatsEnable(requireActivity());
        notificationServiceEnable = PermissionUtil.isNotificationServiceEnable(requireContext());
        // Before API 23 the overlay permission is granted at install time, so it is treated as on
        // and the overlay repair item never appears there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayEnable = PermissionUtil.isOverlayEnable(requireContext());
        } else {
            overlayEnable = true;
        }
        opsEnabled = PermissionUtil.isOpsEnabled(requireActivity());

        // Must run after all flags above are set and before renderRiskUI, which counts the
        // suggestedRepairItems built here.
        setupDataSource();

        renderRiskUI();

        // Guards the case where the adapter has not been created yet. The adapter is handed the
        // freshly built list, not the previous one.
        if (securityEntryAdapter != null) {
            securityEntryAdapter.notifyDataSetChanged(entryUiModels);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // An empty list is left in place. A non-empty one is cleared and dropped before the
        // superclass teardown runs.
        if (entryUiModels != null && !entryUiModels.isEmpty()) {
            entryUiModels.clear();
            entryUiModels = null;
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the tracking calls, dialogs and activity starts below can
     * touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityItemClick(EventBusMessage<SecurityEntryItemUiModel.SecurityEntryItemType, Integer> message) {
        // Only messages of type 10021 are handled. Any other EventBusMessage with the same generic
        // shape is ignored.
        if (message.getType() == 10021) {
            // The item type is taken from the pair's first element. The Integer in the second
            // element is not read here.
            SecurityEntryItemUiModel.SecurityEntryItemType type = message.getMessage().first;

            // A null type does nothing, so a malformed message cannot reach the switch, which
            // would throw on a null enum.
            if (type != null) {
                switch (type) {
                    // Each SUGGEST_ case follows the same pattern: log a click with a label, then
                    // build a StormPermission request with no rationale, no persuade page,
                    // CustomizePermissionActivity as the custom activity and a custom persuade
                    // dialog. Grant and denial callbacks are empty, so the list only reflects a
                    // new grant at the next onResume.
                    case SUGGEST_FIREWALL:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启无障碍权限按钮");
                        // The accessibility case requests by service class (IAccessibilityService)
                        // rather than by a permission string like the other cases.
                        StormPermission.with(requireActivity())
                                .permission(IAccessibilityService.class)
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("【无障碍】开启失败！最高级风险拦截无法开启，建议" +
                                                                "立即修复！",
                                                        new LinkRule(0, 5, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {
                                })
                                .request();
                        break;
                    // Only reachable from an item added by setupDataSource when the manufacturer
                    // check passes and the lock view cannot be shown.
                    case SUGGEST_LOCKER:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启锁屏显示权限按钮");
                        StormPermission.with(requireActivity())
                                .permission("LOCK_SCREEN")
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("【锁屏显示】开启失败！锁屏保护、超快拦截无法生效，建议立即修复！",
                                                        new LinkRule(1, 5, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {
                                })
                                .request();
                        break;
                    // Same settings as the other permission cases, though withPersuadePage is set
                    // after the dialog here.
                    case SUGGEST_STORAGE:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启存储权限按钮");
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission("STORAGE")
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("缺少存储权限，无法检测内存垃圾，无法使用垃圾清理和专项清理功能。",
                                                        new LinkRule(2, 7, null))
                                ))
                                .withPersuadePage(false)
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {
                                })
                                .request();
                        break;
                    // Targets usage-stats access, which the usageStatsEnable flag in onResume
                    // reads back.
                    case SUGGEST_APP_LIST:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启应用信息权限按钮");
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission("USAGE_ACCESS_SETTINGS")
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("缺少应用使用情况访问权限，无法管理应用耗电、内存占用情况，无法进行应游戏加速。",
                                                        new LinkRule(2, 12, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {
                                })
                                .request();
                        break;
                    // The overlay item appears only when overlayEnable is false, which never
                    // happens before API 23.
                    case SUGGEST_OVRELAY:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启悬浮窗权限按钮");
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission("OVERLAY")
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("缺少悬浮窗权限，无法及时拦截并提示风险，无法开启应用锁保护信息安全。",
                                                        new LinkRule(2, 7, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {
                                })
                                .request();
                        break;
                    // Notification-listener access, checked back through notificationServiceEnable
                    // on the next resume.
                    case SUGGEST_NOTI:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启使用通知权限按钮");
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission("NOTIFICATION_LISTENER")
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("缺少通知栏使用权限，无法拦截和清理无用的应用通知和骚扰信息。",
                                                        new LinkRule(2, 9, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {

                                })
                                .request();
                        break;
                    // The item for this case is added only on manufacturers matched by
                    // DeviceUtil.isOpsManufacturer.
                    case SUGGEST_OPS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启后台弹出权限按钮");
                        StormPermission.with(requireActivity())
                                .rationaleOption(PermissionRationaleOption.NONE)
                                .permission("OPS")
                                .withPersuadePage(false)
                                .onCustomizeActivityClass(CustomizePermissionActivity.class)
                                .onGuideOptionCode(0)
                                .withCustomPersuadeDialog(permissions -> PermissionDialogFactory.createPersuadeDialog(requireActivity(),
                                        R.string.permission_request_dialog_title,
                                        com.custom.dynamic.uicomponents.DialogMessageBuilder.create()
                                                .addMessageWithLink("缺少后台弹出界面权限，无法提醒内存不足和手机卡顿",
                                                        new LinkRule(2, 10, null))
                                ))
                                .onGranted(permissions -> {
                                })
                                .onDenied(permissions -> {

                                })
                                .request();
                        break;
                    // USE_ cases just log the click and open the matching tool screen. No
                    // permission is requested.
                    case USE_WX:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用微信专清立即清理按钮");
                        WXScanActivity.start(requireActivity(),"");
                        break;
                    case USE_QQ:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用QQ立即加速按钮");
                        QQScanActivity.start(requireActivity());
                        break;
                    case USE_VIRUS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用病毒查杀立即查杀按钮");
                        VirusScanningActivity.start(requireActivity());
                        break;
                    case USE_RUBBISH:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用垃圾清理立即清理按钮");
                        CleanActivity.start(requireActivity());
                        break;
                    case USE_TIKTOK:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用抖音专清立即清理按钮");
                        TikTokActivity.start(requireActivity());
                        break;
                    case USE_KS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "建议使用快手专清立即清理按钮");
                        KSActivity.start(requireActivity());
                        break;
                    // Opens the locker screen through an Intent built by LockerMainActivity
                    // instead of a static start helper.
                    case USE_LOCKER:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), "安全中心开启锁屏显示权限按钮");
                        startActivity(LockerMainActivity.newIntent(requireActivity()));
                        break;
                }
            }
        }
    }

    /**
     * 渲染组件
     */
    private void renderWidget() {
        // Only sets up the list. Data is not loaded here but in onResume.
        setupRecycleView();
    }

    /**
     * 渲染风险UI
     */
    private void renderRiskUI() {
        // A zero count hides the number and its unit and shows the icon; any positive count does
        // the reverse.
        UIUtils.setViewVisibility(riskCountText, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(riskUnit, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(riskZanIcon, getRiskCount() == 0 ? View.VISIBLE : View.GONE);
        renderRiskCountText();
    }

    /**
     * 渲染风险个数
     */
    private void renderRiskCountText() {
        // Same value the visibility checks above used, since suggestedRepairItems does not change
        // between these calls.
        int riskCount = getRiskCount();
        if (riskCount == 0) {
            // With zero risks the status is stored as true and event 1012 is posted. This repeats
            // on every resume while all checks pass.
            riskRemind.setText(getResources().getText(R.string.permission_great));
            SharePreferenceUtil.put(getActivity(), "SP_SECURITY_CENTER_STATUS", true);
            EventBus.getDefault().post(new EventBusMessage<>(1012, null));
        } else {
            // The number is only set when it is shown. With zero risks the text view keeps
            // whatever it last held, but it is hidden.
            riskRemind.setText(getResources().getText(R.string.permission_lost));
            riskCountText.setText(String.valueOf(riskCount));
            SharePreferenceUtil.put(getActivity(), "SP_SECURITY_CENTER_STATUS", false);
        }
    }

    /**
     * 获取风险个数
     *
     * @return 风险个数
     */
    private int getRiskCount() {
        // A null or empty list gives 0. Otherwise the count is the number of repair items, one per
        // failed permission check.
        return suggestedRepairItems != null && !suggestedRepairItems.isEmpty() ? suggestedRepairItems.size() : 0;
    }

    /**
     * 初始渲染数据
     */
    private void setupDataSource() {
        // New lists are made on each call, so nothing from the previous resume carries over and
        // items cannot repeat.
        entryUiModels = new LinkedList<>();
        SecurityEntryUiModel repairModel = new SecurityEntryUiModel("建议修复", SecurityEntryUiModel.SecurityEntryType.REPAIR);
        suggestedRepairItems = new LinkedList<>();

        // The locker item depends on two checks. On devices outside this manufacturer check it is
        // never listed, even if the lock view is unavailable.
        if (DeviceUtil.isXiaomi()) {
            if (!this.isLockServiceEnable) {
                suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_locker, "锁屏保护失效", "开启锁屏显示，更快一步拦截", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_LOCKER));
            }
        }
        // Checks run in a fixed order, which sets the order of the repair items. Example: storage
        // and overlay off, everything else on, on a device matching neither manufacturer check,
        // gives two items, storage then overlay, and a risk count of 2.
        if (!storageEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_storage_suggest, "手机加速失效", "需要开启存储权限", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_STORAGE));
        }
        if (!usageStatsEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_applist_suggest, "应用安全防护失效", "需要开启应用使用情况权限", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_APP_LIST));
        }
        if (!overlayEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_ovrelay_suggest, "风险拦截失效", "需要开启显示在上层权限", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OVRELAY));
        }
        if (!notificationServiceEnable) {
            suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_noti_suggest, "通知管理失效", "需要开启通知栏使用权限", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_NOTI));
        }
        if (DeviceUtil.isOpsManufacturer()) {
            if (!opsEnabled) {
                suggestedRepairItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_security_ops_suggest, "优化提醒失效", "需要开启允许后台弹出界面权限", "去开启", SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OPS));
            }
        }

        repairModel.setItemUiModelList(suggestedRepairItems);

        // Tool suggestions are independent of the repair list. The two chat-cleaning tools appear
        // only when storage is granted; the virus tool is always added.
        SecurityEntryUiModel useModel = new SecurityEntryUiModel("建议使用", SecurityEntryUiModel.SecurityEntryType.USE);
        List<SecurityEntryItemUiModel> useItems = new LinkedList<>();

        if (storageEnable) {
            useItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_wechat, "微信加速", "删除多余、重复聊天文件", "立即加速", SecurityEntryItemUiModel.SecurityEntryItemType.USE_WX));
            useItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_qq, "QQ加速", "删除多余、重复聊天文件", "立即加速", SecurityEntryItemUiModel.SecurityEntryItemType.USE_QQ));
        }
        useItems.add(new SecurityEntryItemUiModel(R.mipmap.ic_tool_virus, "病毒查杀", "定期查杀，保护个人隐私", "立即查杀", SecurityEntryItemUiModel.SecurityEntryItemType.USE_VIRUS));

        useModel.setItemUiModelList(useItems);

        // The repair section is dropped when no check failed. The use section always holds at
        // least the virus item, so it is always added here.
        if (!repairModel.getItemUiModelList().isEmpty()) {
            entryUiModels.add(repairModel);
        }
        if (!useModel.getItemUiModelList().isEmpty()) {
            entryUiModels.add(useModel);
        }
        // The ads section is appended last on every call, so entryUiModels always has at least one
        // section.
        entryUiModels.add(new SecurityEntryUiModel("广告", SecurityEntryUiModel.SecurityEntryType.ADS));

        // Reports the repair count as the event label. In the example above the label is "2".
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_WARNING.getEventName(), String.valueOf(suggestedRepairItems.size()));
    }

    /**
     * 初始化RecycleView
     */
    private void setupRecycleView() {
        // With no item animator, the full-list replacement done on each resume redraws without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts without data; it first receives entries through notifyDataSetChanged
        // in onResume.
        securityEntryAdapter = new SecurityEntryAdapter();
        recyclerView.setAdapter(securityEntryAdapter);
    }
}
