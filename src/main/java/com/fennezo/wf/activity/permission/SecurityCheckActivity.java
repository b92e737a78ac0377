/*
 * Plays a fixed chain of six rotating-icon stages. Each stage only spins an icon and marks it
 * finished; nothing here inspects the network. Each stage makes its row visible and attaches a
 * one-second rotation from getAnimation. When the rotation ends, the stage swaps in the finish
 * drawable and calls the next stage, so the order fake, fishing, dns, encrypt, arp, ssl is set by
 * the callbacks alone. After the last stage the activity opens FinishAnimationActivity and closes
 * itself.
 */
package com.fennezo.wf.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.base.BaseAnimActivity;

/**
 * 网络安全检测
 * 模拟钓鱼网站检测
 * 模拟DNS检测
 * 模拟通信加密检测
 * 模拟ARP检测
 * 模拟SSL协议检测
 */
public class SecurityCheckActivity extends BaseAnimActivity {

    /**
     * Each icon pairs with the LinearLayout of the same name below. A row is made visible when its
     * stage begins.
     */
    @BindView(R.id.iv_fake) ImageView fake;
    @BindView(R.id.iv_fishing) ImageView fishing;
    @BindView(R.id.iv_dns) ImageView dns;
    @BindView(R.id.iv_encrypt) ImageView encrypt;
    @BindView(R.id.iv_arp) ImageView arp;
    @BindView(R.id.iv_ssl) ImageView ssl;

    @BindView(R.id.ll_fake) LinearLayout fakeLayout;
    @BindView(R.id.ll_fishing) LinearLayout fishingLayout;
    @BindView(R.id.ll_dns) LinearLayout dnsLayout;
    @BindView(R.id.ll_encrypt) LinearLayout encryptLayout;
    @BindView(R.id.ll_arp) LinearLayout arpLayout;
    @BindView(R.id.ll_ssl) LinearLayout sslLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_check;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.security_check_title));
        // Starting the first stage is enough, because each stage's end callback starts the next
        // one.
        fakeAnimation();
    }

    private void fakeAnimation() {
        fakeLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                // The finish icon is set and the rotation cleared before moving on, so this row
                // stops spinning before the next row appears.
                fake.setImageResource(R.drawable.security_finish);
                fake.clearAnimation();
                //检查结果
                adaptWarn();
                fishingAnimation();
            }
        });
        // setAnimation only schedules the rotation. It runs from the next draw of the view, which
        // the row just made visible triggers.
        fake.setAnimation(rotateAnimation);
    }

    private void fishingAnimation() {
        fishingLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                fishing.setImageResource(R.drawable.security_finish);
                fishing.clearAnimation();
                dnsAnimation();
            }
        });
        fishing.setAnimation(rotateAnimation);
    }

    private void dnsAnimation() {
        dnsLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                dns.setImageResource(R.drawable.security_finish);
                dns.clearAnimation();
                encryptAnimation();
            }
        });
        dns.setAnimation(rotateAnimation);
    }

    private void encryptAnimation() {
        encryptLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                //检查结果
                encrypt.setImageResource(R.drawable.security_finish);
                encrypt.clearAnimation();
                // Called after the fourth stage. The first stage called adaptWarn at the same
                // point; both methods are inherited rather than defined here.
                adaptSafe();
                arpAnimation();
            }
        });
        encrypt.setAnimation(rotateAnimation);
    }

    private void arpAnimation() {
        arpLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                arp.setImageResource(R.drawable.security_finish);
                arp.clearAnimation();
                sslAnimation();
            }
        });
        arp.setAnimation(rotateAnimation);
    }

    private void sslAnimation() {
        sslLayout.setVisibility(View.VISIBLE);
        Animation rotateAnimation = getAnimation(1000, new AnimationEnd() {
            @Override
            public void end() {
                ssl.setImageResource(R.drawable.security_finish);
                ssl.clearAnimation();
                // Passes the literal event type to FinishAnimationActivity. finish() then closes
                // this screen so it does not stay in the back stack.
                FinishAnimationActivity.start(SecurityCheckActivity.this, "EVENT_TYPE_SECURITY_CHECK");
                SecurityCheckActivity.this.finish();
            }
        });
        ssl.setAnimation(rotateAnimation);
    }

    private Animation getAnimation(long duration, final AnimationEnd animationEnd) {
        // Rotates from 0 to 360 * 3 = 1080 degrees about the view's centre, with pivots at 0.5 of
        // its own width and height. Every stage passes 1000 ms and the interpolator is linear, so
        // an icon turns three full times per second at constant speed. The six stages therefore
        // take about six seconds in all.
        Animation rotateAnimation = new RotateAnimation(0, 360 * 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the only callback used. It fires once per stage, since no repeat count
                // is set.
                animationEnd.end();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return rotateAnimation;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context to start the check.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Callback for the end of one stage's rotation, used to chain the next stage.
     */
    public interface AnimationEnd {
        void end();
    }
}
