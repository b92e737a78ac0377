/*
 * Finishing screen for the video cleanup flow. attachActivity reads a size stored under
 * SP_TIK_TOK_SIZE, formats it for the headline, fills the subtitle and starts a pulsing scale
 * animation on the share button. Tapping that button opens a system chooser with a plain-text
 * share message. The views are injected fields, so the non-null assertions in attachActivity
 * depend on binding having finished before it runs.
 */
package com.fennezo.wf.activity.video

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.fennezo.wf.R
import com.fennezo.wf.base.BaseActivity
import com.fennezo.wf.utils.SharePreferenceUtil
import com.fennezo.wf.utils.file.FileUtil

// 优化完成
class TikTokFinishActivity : BaseActivity() {
    /**
     * Filled by the view binder and null until then; this field and the three below are
     * dereferenced with !! in attachActivity.
     */
    @JvmField
    @BindView(R.id.big_title)
    var bigTitle: TextView? = null

    @JvmField
    @BindView(R.id.small_title)
    var smallTitle: TextView? = null

    @JvmField
    @BindView(R.id.adsLayout)
    var mAdsLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.ll_share)
    var shareButton: RelativeLayout? = null

    override fun attachActivity() {
        showToolbarIcon(R.drawable.ic_close)
        setToolbarTitle("")
        // Defaults to 0L when nothing was stored; the cast throws if the preference holds a value
        // of another type.
        val size:Long = SharePreferenceUtil.get(this, "SP_TIK_TOK_SIZE", 0L) as Long
        val sizeStr:String = FileUtil.formatFileSize(size)
        // Any hyphens in the formatted size are shown as spaces.
        val str:String = sizeStr.replace("-"," ")
        bigTitle!!.text = str
        smallTitle!!.text = getString(R.string.tiktok_finish_sub_title)

        // Scales from full size down to 80% around the view's own centre, with both pivots at 0.5
        // relative to itself.
        val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 500
        // An infinite repeat in REVERSE mode shrinks the button over 500 ms and grows it back over
        // the next 500 ms, so one full pulse takes a second.
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.interpolator = LinearInterpolator()
        shareButton!!.animation=scaleAnimation
    }

    @OnClick(R.id.ll_share)
    // 分享
    fun shareTo(){
        // ACTION_SEND with text/plain and EXTRA_TEXT reaches any app that accepts shared text.
        // createChooser shows the picker every time instead of reusing a remembered default.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "我为您的手机预约了一次深度清理，可以解决手机卡顿、发烫、垃圾多等各类问题，快来点击清理吧！\n\nhttps://sj.qq.com/myapp/detail.htm?apkName=com.fennezo.wf"
        )
        val intent = Intent.createChooser(shareIntent, "选择应用")
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tiktok_finish
    }
}
