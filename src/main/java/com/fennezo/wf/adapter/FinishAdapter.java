/*
 * Supplies a one-row RecyclerView list for the finish screen. The row is a set of sixteen shortcut
 * tiles, and each tile starts another tool activity and then closes the current one. The TYPE
 * string is read at bind time and decides which tiles are VISIBLE and which are GONE. In three of
 * those cases, AppListUtil.order picks one of three short-video tiles to show. The view type
 * equals the position, so row 0 inflates adapter_finish into ViewHolder, and any other type
 * inflates the ad layout into AdsViewHolder. Both the recycle and detach callbacks forward ad
 * holders to onUnBind.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.battery.BatteryOptimizationActivity;
import com.fennezo.wf.activity.clean.CleanActivity;
import com.fennezo.wf.activity.clean.MemoryCleanActivity;
import com.fennezo.wf.activity.cool.CPUCoolActivity;
import com.fennezo.wf.activity.finish.FinishActivity;
import com.fennezo.wf.activity.manager.AppManagerActivity;
import com.fennezo.wf.activity.notification.NotificationActivity;
import com.fennezo.wf.activity.permission.SecurityCheckActivity;
import com.fennezo.wf.activity.picture.PictureScanningActivity;
import com.fennezo.wf.activity.video.KSActivity;
import com.fennezo.wf.activity.video.TikTokActivity;
import com.fennezo.wf.activity.video.WaterMelonVideoActivity;
import com.fennezo.wf.activity.virus.VirusScanningActivity;
import com.fennezo.wf.activity.volume.VolumeActivity;
import com.fennezo.wf.activity.wifi.SpeedUpActivity;
import com.fennezo.wf.activity.zh.QQScanActivity;
import com.fennezo.wf.activity.zh.WXScanActivity;
import com.fennezo.wf.utils.AppListUtil;
import com.shouhuclean.adsstatebaidupit.temp.FAdsNative;

public class FinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to start activities, to read AppListUtil.order, and as the activity to close. Every
     * click handler casts it to FinishActivity, so it must be that activity and not an application
     * or other context, or a click throws ClassCastException.
     */
    private Context mContext;
    /**
     * Chooses the tile set in showItem. It is read on every bind, so a new value shows only after
     * the row is bound again. An unrecognised string falls to the default set, and null throws
     * NullPointerException from the string switch.
     */
    public String TYPE;

    public FinishAdapter(Context context, String type) {
        this.mContext = context;
        this.TYPE = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is whatever getItemViewType returned, which is the position, so 0 means the
        // first row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_finish, parent, false);
            return new ViewHolder(view);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_finish_item_ads, parent, false);
            // The view type is passed to the ad holder as its fadsType argument.
            return new AdsViewHolder(itemView, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on position, because onCreateViewHolder has
        // already mapped each type to a class. The tile row's content depends only on TYPE, not on
        // position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindItemView();
        } else if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).onBind();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The base implementation runs first, then an ad holder is told to release whatever it
        // bound.
        super.onViewRecycled(holder);
        if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).onUnBind();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Detaching also unbinds the ad holder. A holder can be detached and later recycled, so
        // onUnBind may run twice for the same bind and has to tolerate repeated calls.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).onUnBind();
        }
    }

    @Override
    public int getItemCount() {
        // The list always has exactly one row, the tile grid at position 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own type. Row 0 therefore gets type 0, which
        // onCreateViewHolder maps to the tile layout.
        return position;
    }

    /**
     * Holds the sixteen tile containers of adapter_finish. Each one is looked up once at creation,
     * and every id must exist in that layout, or the matching field is null and bindItemView
     * throws on it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rl_speed;
        LinearLayout rl_cpu;
        LinearLayout rl_notify;
        LinearLayout rl_battery;
        LinearLayout rl_clean;
        LinearLayout rl_tiktok;
        LinearLayout rl_wechat;
        LinearLayout rl_qq;
        LinearLayout rl_wifi;
        LinearLayout rl_picture;
        LinearLayout rl_ks;
        LinearLayout rl_app;
        LinearLayout rl_volume;
        LinearLayout rl_security_check;
        LinearLayout rl_virus;
        LinearLayout rl_water_clean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lookups happen only here, so repeated binds do not search the view tree again.
            rl_speed = itemView.findViewById(R.id.rl_speed);
            rl_cpu = itemView.findViewById(R.id.rl_cpu);
            rl_notify = itemView.findViewById(R.id.rl_notify);
            rl_battery = itemView.findViewById(R.id.rl_battery);
            rl_clean = itemView.findViewById(R.id.rl_clean);
            rl_tiktok = itemView.findViewById(R.id.rl_tiktok);
            rl_wechat = itemView.findViewById(R.id.rl_wechat);
            rl_qq = itemView.findViewById(R.id.rl_qq);
            rl_wifi = itemView.findViewById(R.id.rl_wifi);
            rl_picture = itemView.findViewById(R.id.rl_picture);
            rl_ks = itemView.findViewById(R.id.rl_ks);
            rl_app = itemView.findViewById(R.id.rl_app);
            rl_volume = itemView.findViewById(R.id.rl_volume);
            rl_security_check = itemView.findViewById(R.id.rl_security_check);
            rl_virus = itemView.findViewById(R.id.rl_virus);
            rl_water_clean = itemView.findViewById(R.id.rl_water_clean);
        }

        /**
         * Sets visibility first, then attaches click handlers. setOnClickListener replaces any
         * earlier listener, so binding again does not stack handlers. Each handler follows the
         * same two steps: start the target activity, then finish the hosting FinishActivity.
         */
        public void bindItemView() {
            showItem(TYPE);
            //加速
            rl_speed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the next screen while the current activity is still alive to serve as
                    // context. Finishing it afterwards removes it from the back stack, so Back
                    // from the new screen does not return to the finish screen.
                    MemoryCleanActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //冷却
            rl_cpu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CPUCoolActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //通知清理
            rl_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //省电
            rl_battery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BatteryOptimizationActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //垃圾清理
            rl_clean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleanActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //抖音清理
            rl_tiktok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rl_tiktok tile opens TikTokActivity. It is one of the three short-video
                    // tiles that showItem may choose between by order.
                    TikTokActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //微信清理
            rl_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other tiles, this start call takes a second argument besides the
                    // context.
                    WXScanActivity.start(mContext, "");
                    ((FinishActivity) mContext).finish();
                }
            });
            //QQ清理
            rl_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QQScanActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //网络加速
            rl_wifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The tile held in rl_wifi opens SpeedUpActivity, while rl_speed opens
                   // MemoryCleanActivity, so go by the target activity and not by the field name.
                   SpeedUpActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //图片清理
            rl_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureScanningActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });

            //快手清理
            rl_ks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rl_ks is the second short-video tile and is shown when order is 3 in the
                    // order-dependent cases.
                    KSActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });

            //应用管家
            rl_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManagerActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });

            //音量管理
            rl_volume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VolumeActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
            //安全检测
            rl_security_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecurityCheckActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });

            //病毒查杀
            rl_virus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VirusScanningActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });

            //西瓜清理
            rl_water_clean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rl_water_clean is the third short-video tile and is shown when order is 2 in
                    // the order-dependent cases.
                    WaterMelonVideoActivity.start(mContext);
                    ((FinishActivity) mContext).finish();
                }
            });
        }

        /**
         * Writes the visibility of every tile for the given type, so the result does not depend on
         * what an earlier bind left behind. The exception is the three order-dependent cases when
         * order is outside 1 to 3. Each case shows three or four tiles and hides the rest.
         */
        private void showItem(String type) {
            // Read once per bind but only consulted by the EVENT_TYPE_CPU,
            // EVENT_TYPE_SECURITY_CHECK and EVENT_TYPE_DAILY_SPEED cases. Any value other than 1,
            // 2 or 3 leaves the tiktok, ks and water_clean tiles with whatever visibility they
            // already had.
            int order = AppListUtil.order(mContext);
            // String switch compares by equals, so the match is case-sensitive and exact. A null
            // type throws NullPointerException here.
            switch (type) {
                // Shows speed, cpu, notify and clean, and hides the other twelve tiles.
                case "EVENT_TYPE_NETWORK_SPEED"://网络加速
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.VISIBLE);
                    rl_notify.setVisibility(View.VISIBLE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.VISIBLE);

                    rl_tiktok.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.GONE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;
                // Shows speed, tiktok, wechat and wifi, and hides the rest.
                case "EVENT_TYPE_BATTERY"://省电
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.GONE);
                    rl_notify.setVisibility(View.GONE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.GONE);

                    rl_tiktok.setVisibility(View.VISIBLE);
                    rl_wechat.setVisibility(View.VISIBLE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.VISIBLE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;
                // Always shows clean, wechat and wifi, and order adds one short-video tile. For
                // example, order 2 leaves clean, wechat, wifi and water_clean visible.
                case "EVENT_TYPE_CPU"://散热
                    rl_speed.setVisibility(View.GONE);
                    rl_cpu.setVisibility(View.GONE);
                    rl_notify.setVisibility(View.GONE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.VISIBLE);
                    rl_wechat.setVisibility(View.VISIBLE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.VISIBLE);
                    rl_picture.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    // Exactly one of the three short-video tiles is made visible per order value:
                    // 1 gives tiktok, 2 gives water_clean, 3 gives ks.
                    if (order == 1) {
                        rl_tiktok.setVisibility(View.VISIBLE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.GONE);
                    } else if (order == 2){
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.VISIBLE);
                    } else if (order == 3) {
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.VISIBLE);
                        rl_water_clean.setVisibility(View.GONE);
                    }
                    break;
                // These three type strings fall through to one shared tile set: speed, cpu,
                // battery and security_check.
                case "EVENT_TYPE_WATER_MELON"://西瓜清理
                case "EVENT_TYPE_KS"://快手清理
                case "EVENT_TYPE_TIK_TOK"://抖音清理
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.VISIBLE);
                    rl_notify.setVisibility(View.GONE);
                    rl_battery.setVisibility(View.VISIBLE);
                    rl_clean.setVisibility(View.GONE);
                    rl_tiktok.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.GONE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.VISIBLE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;

                // Always shows clean, wifi and virus, plus the short-video tile that order
                // selects. For example, order 1 gives clean, wifi, virus and tiktok.
                case "EVENT_TYPE_SECURITY_CHECK": //安全监测
                    rl_speed.setVisibility(View.GONE);
                    rl_cpu.setVisibility(View.GONE);
                    rl_notify.setVisibility(View.GONE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.VISIBLE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.VISIBLE);
                    rl_picture.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.VISIBLE);
                    if (order == 1) {
                        rl_tiktok.setVisibility(View.VISIBLE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.GONE);
                    } else if (order == 2){
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.VISIBLE);
                    } else if (order == 3) {
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.VISIBLE);
                        rl_water_clean.setVisibility(View.GONE);
                    }
                    break;

                // Shows speed, cpu, notify and battery, and hides the rest.
                case "EVENT_DEEP_CLEAN": //深度清理
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.VISIBLE);
                    rl_notify.setVisibility(View.VISIBLE);
                    rl_battery.setVisibility(View.VISIBLE);
                    rl_clean.setVisibility(View.GONE);

                    rl_tiktok.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.GONE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;

                // Shows speed, notify, battery and wifi, and hides the rest.
                case "EVENT_TYPE_VIRUS": // 病毒查杀
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.GONE);
                    rl_notify.setVisibility(View.VISIBLE);
                    rl_battery.setVisibility(View.VISIBLE);
                    rl_clean.setVisibility(View.GONE);

                    rl_tiktok.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.VISIBLE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;

                // Shows cpu, battery, wifi and security_check, and hides the rest.
                case "EVENT_TYPE_NOTIFICATION": //通知清理
                    rl_speed.setVisibility(View.GONE);
                    rl_cpu.setVisibility(View.VISIBLE);
                    rl_notify.setVisibility(View.GONE);
                    rl_battery.setVisibility(View.VISIBLE);
                    rl_clean.setVisibility(View.GONE);

                    rl_tiktok.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.VISIBLE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.VISIBLE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;

                // Always shows cpu, notify and wechat, plus the short-video tile that order
                // selects. For example, order 3 gives cpu, notify, wechat and ks.
                case "EVENT_TYPE_DAILY_SPEED": //日常加速
                    rl_speed.setVisibility(View.GONE);
                    rl_cpu.setVisibility(View.VISIBLE);
                    rl_notify.setVisibility(View.VISIBLE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.GONE);
                    rl_wechat.setVisibility(View.VISIBLE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.GONE);
                    rl_picture.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    if (order == 1) {
                        rl_tiktok.setVisibility(View.VISIBLE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.GONE);
                    } else if (order == 2){
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.GONE);
                        rl_water_clean.setVisibility(View.VISIBLE);
                    } else if (order == 3) {
                        rl_tiktok.setVisibility(View.GONE);
                        rl_ks.setVisibility(View.VISIBLE);
                        rl_water_clean.setVisibility(View.GONE);
                    }
                    break;

                // Any other type string, including an empty one, shows speed, notify, clean and
                // tiktok.
                default:
                    rl_speed.setVisibility(View.VISIBLE);
                    rl_cpu.setVisibility(View.GONE);
                    rl_notify.setVisibility(View.VISIBLE);
                    rl_battery.setVisibility(View.GONE);
                    rl_clean.setVisibility(View.VISIBLE);
                    rl_tiktok.setVisibility(View.VISIBLE);
                    rl_wechat.setVisibility(View.GONE);
                    rl_qq.setVisibility(View.GONE);
                    rl_wifi.setVisibility(View.GONE);
                    rl_picture.setVisibility(View.GONE);
                    rl_ks.setVisibility(View.GONE);
                    rl_app.setVisibility(View.GONE);
                    rl_volume.setVisibility(View.GONE);
                    rl_security_check.setVisibility(View.GONE);
                    rl_virus.setVisibility(View.GONE);
                    rl_water_clean.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holder for rows inflated from adapter_finish_item_ads. It keeps that layout's finish_ll_ads
     * container, and onBind and onUnBind are the hooks the adapter calls on bind and on recycle or
     * detach.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        FAdsNative fAdsNative;

        RelativeLayout mainLayout;

        public AdsViewHolder(View itemView, int fadsType) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.finish_ll_ads);
        }

        public void onBind() {
        }

        public void onUnBind() {
        }
    }
}
