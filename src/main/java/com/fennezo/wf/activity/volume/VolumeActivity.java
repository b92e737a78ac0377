/*
 * Shows and changes the media volume on a 0 to 100 scale. attachActivity registers with EventBus
 * and runs init, which builds the max-volume button model, registers a VolumeChangeObserver that
 * calls onVolumeChanged, shows the current volume, then fills the suggestion list and its adapter.
 * Suggestion clicks (type 10011) set the volume, and the max-volume button (type 10012) toggles
 * amplification through renderStatus once notification policy access is granted on API 23 and up.
 * A cached max-volume flag decides the button text and is cleared when the volume moves off 100.
 * onDestroy undoes the EventBus and receiver registrations.
 */
package com.fennezo.wf.activity.volume;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.SuggestVolumeAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.model.VolumeMaxButtonUiModel;
import com.fennezo.wf.model.VolumeSuggestUiModel;
import com.fennezo.wf.model.VolumeUiModel;
import com.fennezo.wf.utils.audio.VolumeChangeObserver;
import com.fennezo.wf.utils.audio.VolumeControlHelper;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;
import com.fennezo.wf.utils.uicomponent.widget.CircularLinesProgress;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeActivity extends BaseActivity implements VolumeChangeObserver.VolumeChangeListener {

    @BindView(R.id.volume_suggest_list)
    RecyclerView volumeSuggestList;
    @BindView(R.id.volume_progress_text)
    AppCompatTextView volumeProgressText;
    @BindView(R.id.volume_progress)
    CircularLinesProgress volumeProgress;
    @BindView(R.id.volume_image)
    AppCompatImageView volumeImage;
    @BindView(R.id.volume_increase_text)
    AppCompatTextView volumeIncreaseText;

    /**
     * Request code for the notification policy access settings screen, matched again in
     * onActivityResult.
     */
    private static final int RC_DISTURB=0x3E9;
    private List<VolumeUiModel>volumeUiModels;
    private VolumeChangeObserver mVolumeChangeObserver;
    private VolumeControlHelper volumeControlHelper;
    private SuggestVolumeAdapter suggestVolumeAdapter;
    /**
     * The same instance is the last row in volumeUiModels, so changing its status and then calling
     * updateVolumeButton updates that row.
     */
    private VolumeMaxButtonUiModel maxButtonUiModel;

    public static void start(Context context){
        Intent intent=new Intent(context,VolumeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume;
    }

    @Override
    protected void attachActivity() {
        EventBus.getDefault().register(this);

        showToolbarIcon();
        setToolbarTitle(getString(R.string.volume_title));

        init();
    }

    /**
     * Takes the volume on the same 0 to 100 scale shown in the label and refreshes the label, the
     * ring and the mute icon.
     */
    @Override
    public void onVolumeChanged(int volume) {
        volumeProgressText.setText(MessageFormat.format("{0}%", volume));
        volumeProgress.setCurrentProgress(volume);
        setupVoiceRes(volume);
        // A stored amplified state ends as soon as the volume moves off 100, so the button returns
        // to its amplify text and the flag is cleared.
        if(AppCacheHelper.isMaxVolumeStatus(this)&&volume!=100){
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            // The adapter is created only at the end of init, so it may not exist yet.
            if(suggestVolumeAdapter!=null) {
                suggestVolumeAdapter.updateVolumeButton();
            }
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
            AppCacheHelper.updateMaxVolumeStatus(this,false);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(mVolumeChangeObserver!=null){
            mVolumeChangeObserver.unregisterReceiver();
        }
        super.onDestroy();
    }

    //权限设置完成后调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the access settings screen the grant is checked again: if granted the toggle
        // runs as the click would have, otherwise a long toast is shown; below API 23 nothing
        // happens here.
        if (requestCode == RC_DISTURB) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!manager.isNotificationPolicyAccessGranted()) {
                    Toast.makeText(this, "未开启勿扰权限，无法帮您一键放大音量", Toast.LENGTH_LONG).show();
                }else{
                    renderStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaxVolumeClick(EventBusMessage<Integer,Integer> message){
        int type = message.getType();
        // Type 10012 is the max-volume button click. On API 23 and up the toggle runs only once
        // notification policy access is granted; without it the settings screen opens and
        // onActivityResult picks up from there. Below API 23 the click has no effect.
        if(type==10012){
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!manager.isNotificationPolicyAccessGranted()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivityForResult(intent, RC_DISTURB);
                }else{
                    renderStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuggestItemClick(EventBusMessage<Integer,Integer>message){
        int type = message.getType();
        // Type 10011 is a suggestion item click. It carries a pair whose second value is clamped
        // to 0..100 and set as the volume when both values are non-null.
        if(type==10011){
            PageTrackUtils.trackElement(VolumeActivity.this, PageClickType.APP_CLICK.getEventName(), "音量增大应用按钮");
            Pair<Integer, Integer> pair = message.getMessage();
            Integer first = pair.first;
            Integer second = pair.second;
            if(first!=null&&second!=null) {
                // For example a second value of 130 becomes 100 and -5 becomes 0 before it reaches
                // the helper.
                if (second < 0) {
                    second = 0;
                }
                if (second > 100) {
                    second = 100;
                }
                volumeControlHelper.set100CurrentVolume(second);
            }
        }
    }

    /**
     * Order matters: setupVolume creates maxButtonUiModel before setupData adds it to the list,
     * and setupData fills volumeUiModels before setupRecyclerView hands it to the adapter.
     */
    private void init() {
        //组件设置
        setupWidget();
        //音量设置
        setupVolume();
        //数据设置
        setupData();
        //设置列表
        setupRecyclerView();
    }

    private void setupVolume() {
        //一键放大需要
        maxButtonUiModel=new VolumeMaxButtonUiModel();
        // The observer reports system volume changes to onVolumeChanged until onDestroy
        // unregisters its receiver.
        mVolumeChangeObserver=new VolumeChangeObserver(VolumeActivity.this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
        //注册监听系统广播
        mVolumeChangeObserver.registerReceiver();
        //百分比化音量帮助类
        volumeControlHelper = new VolumeControlHelper(this);
        //进度条显示
        volumeProgressText.setText(MessageFormat.format("{0}%", volumeControlHelper.get100CurrentVolume()));
        volumeProgress.setCurrentProgress(volumeControlHelper.get100CurrentVolume());
        //确定一键放大状态
        setupVolumeStatus();
    }

    /**
     * The close text is shown only when the stored flag is set and the volume is still 100; a set
     * flag at any other volume shows the amplify text, but the flag itself is left unchanged here.
     */
    private void setupVolumeStatus(){
        if(AppCacheHelper.isMaxVolumeStatus(this)&&volumeControlHelper.get100CurrentVolume()==100){
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification_close));
            volumeIncreaseText.setText(getString(R.string.text_increase_already_max_volume));
        }else{
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
        }
        setupVoiceRes(volumeControlHelper.get100CurrentVolume());
    }

    private void setupVoiceRes(int currentVolume){
        // Only exactly 0 counts as mute, so a volume of 1 still shows the unmuted icon.
        int resId=isMute(currentVolume)?R.drawable.ic_volume_mute:R.drawable.ic_volume_unmute;
        volumeImage.setImageDrawable(ContextCompat.getDrawable(this,resId));
    }

    /**
     * Toggles amplification: in the amplified state (flag set and volume at 100) it resets the
     * system volume and clears the flag, otherwise it sets the maximum and sets the flag; either
     * way the button text, hint and tracking event follow and the adapter redraws the button. It
     * is called only from event and result handlers, after init has created the adapter.
     */
    private void renderStatus(){
        if(AppCacheHelper.isMaxVolumeStatus(this)&&volumeControlHelper.get100CurrentVolume()==100){
            PageTrackUtils.trackElement(VolumeActivity.this, PageClickType.APP_CLICK.getEventName(), "音量增大关闭扩音按钮");
            volumeControlHelper.resetSystemVolume();
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification));
            AppCacheHelper.updateMaxVolumeStatus(this,false);
            volumeIncreaseText.setText(getString(R.string.text_increase_volume));
        }else{
            PageTrackUtils.trackElement(VolumeActivity.this, PageClickType.APP_CLICK.getEventName(), "音量增大一键扩音按钮");
            volumeControlHelper.setMaxSystemVolume();
            maxButtonUiModel.setButtonStatus(getString(R.string.volume_amplification_close));
            AppCacheHelper.updateMaxVolumeStatus(this,true);
            volumeIncreaseText.setText(getString(R.string.text_increase_already_max_volume));
        }
        suggestVolumeAdapter.updateVolumeButton();
    }

    /**
     * Four suggestion rows, each with an icon, a label, a number and a type constant, followed by
     * the shared max-volume button as the last row; list order is display order.
     */
    private void setupData(){
        volumeUiModels=new ArrayList<>();
        VolumeSuggestUiModel songUiModel=new VolumeSuggestUiModel(R.drawable.ic_volume_song,"聆听歌曲",60,VolumeSuggestUiModel.VOLUME_SONG);
        VolumeSuggestUiModel videoUiModel=new VolumeSuggestUiModel(R.drawable.ic_volume_video,"观看视频",80,VolumeSuggestUiModel.VOLUME_VIDEO);
        VolumeSuggestUiModel workUiModel=new VolumeSuggestUiModel(R.drawable.ic_volume_work,"工作时刻",20,VolumeSuggestUiModel.VOLUME_WORK);
        VolumeSuggestUiModel restUiModel=new VolumeSuggestUiModel(R.drawable.ic_volume_rest,"休息时间",0,VolumeSuggestUiModel.VOLUME_REST);
        volumeUiModels.add(songUiModel);
        volumeUiModels.add(videoUiModel);
        volumeUiModels.add(workUiModel);
        volumeUiModels.add(restUiModel);
        volumeUiModels.add(maxButtonUiModel);
    }

    private void setupRecyclerView(){
        volumeSuggestList.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(VolumeActivity.this);
        volumeSuggestList.setLayoutManager(layoutManager);
        suggestVolumeAdapter = new SuggestVolumeAdapter(volumeUiModels);
        volumeSuggestList.setAdapter(suggestVolumeAdapter);
    }

    private void setupWidget() {

    }

    private boolean isMute(int volume){//当前音量是不是为0
        return volume==0;
    }
}
