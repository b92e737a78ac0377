package com.fennezo.wf.db;

import com.fennezo.wf.R;
import com.fennezo.wf.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds a fallback list of entries, used when the notification table yields nothing.
 */
public class NotificationRandom {

    public static List<NotificationUIModel> randomList() {
        List<NotificationUIModel> list = new ArrayList<>();
        Random random = new Random();

        NotificationUIModel usb = new NotificationUIModel();
        usb.setIcon(R.drawable.notification_usb);
        usb.setPkg("com.usb.random");
        usb.setTitle("\"开发者选项\"已开启");
        usb.setText("存在系统异常、崩溃等风险，点击关闭");
        // nextInt(597) gives 0..596, and adding 3 gives 3..599 seconds before now. For example, a
        // draw of 117 sets the time 120000 ms back. The product fits in an int.
        usb.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(usb);

        NotificationUIModel battery = new NotificationUIModel();
        battery.setIcon(R.drawable.notification_battery);
        battery.setPkg("com.battery.random");
        battery.setTitle("关闭1个自启动应用");
        battery.setText("关闭自启动应用，手机使用更省电");
        battery.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(battery);

        NotificationUIModel browser = new NotificationUIModel();
        browser.setIcon(R.drawable.notification_browser);
        browser.setPkg("com.browser.random");
        browser.setTitle("有奖问答邀您填写");
        browser.setText("填写问卷，有机会赢得百元话费奖励！");
        browser.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(browser);

        NotificationUIModel overlay = new NotificationUIModel();
        overlay.setIcon(R.drawable.notification_usb);
        overlay.setPkg("com.overlay.random");
        overlay.setTitle("有应用正在其他应用的上层显示内容");
        overlay.setText("打开设置，关闭该功能");
        overlay.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(overlay);

        NotificationUIModel appstore = new NotificationUIModel();
        appstore.setIcon(R.drawable.notification_appstore);
        appstore.setPkg("com.appstore.random");
        appstore.setTitle("12个应用可更新");
        appstore.setText("点击一键更新");
        appstore.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(appstore);

        NotificationUIModel ui = new NotificationUIModel();
        ui.setIcon(R.drawable.notification_battery);
        ui.setPkg("com.ui.random");
        ui.setTitle("系统界面");
        ui.setText("\"开发者选项\"已开启");
        ui.setTime(System.currentTimeMillis() - (random.nextInt(597) + 3) * 1000);
        list.add(ui);

        // Six entries are built and three are removed at random indexes. The result always holds
        // three of the six in their original relative order. The size checks keep nextInt from
        // getting zero.
        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }

        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }

        if (list.size() > 0) {
            list.remove(new Random().nextInt(list.size()));
        }

        return list;
    }

}
