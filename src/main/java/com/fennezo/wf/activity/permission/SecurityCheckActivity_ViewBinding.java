/*
 * Looks up the twelve views of the security-check screen, six icons and six rows, by id and
 * assigns them to the activity's fields. unbind sets all twelve back to null. The one-argument
 * constructor delegates with the window's decor view, so the activity's layout must already be set
 * when it runs. Each lookup throws if the id is absent or the view is of another type, and the
 * message names the field.
 */
package com.fennezo.wf.activity.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennezo.wf.R;

public class SecurityCheckActivity_ViewBinding implements Unbinder {
  private SecurityCheckActivity target;

  @UiThread
  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target, View source) {
    this.target = target;

    target.fake = Utils.findRequiredViewAsType(source, R.id.iv_fake, "field 'fake'", ImageView.class);
    target.fishing = Utils.findRequiredViewAsType(source, R.id.iv_fishing, "field 'fishing'", ImageView.class);
    target.dns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'dns'", ImageView.class);
    target.encrypt = Utils.findRequiredViewAsType(source, R.id.iv_encrypt, "field 'encrypt'", ImageView.class);
    target.arp = Utils.findRequiredViewAsType(source, R.id.iv_arp, "field 'arp'", ImageView.class);
    target.ssl = Utils.findRequiredViewAsType(source, R.id.iv_ssl, "field 'ssl'", ImageView.class);
    target.fakeLayout = Utils.findRequiredViewAsType(source, R.id.ll_fake, "field 'fakeLayout'", LinearLayout.class);
    target.fishingLayout = Utils.findRequiredViewAsType(source, R.id.ll_fishing, "field 'fishingLayout'", LinearLayout.class);
    target.dnsLayout = Utils.findRequiredViewAsType(source, R.id.ll_dns, "field 'dnsLayout'", LinearLayout.class);
    target.encryptLayout = Utils.findRequiredViewAsType(source, R.id.ll_encrypt, "field 'encryptLayout'", LinearLayout.class);
    target.arpLayout = Utils.findRequiredViewAsType(source, R.id.ll_arp, "field 'arpLayout'", LinearLayout.class);
    target.sslLayout = Utils.findRequiredViewAsType(source, R.id.ll_ssl, "field 'sslLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCheckActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder no longer holds the activity afterwards.
    this.target = null;

    target.fake = null;
    target.fishing = null;
    target.dns = null;
    target.encrypt = null;
    target.arp = null;
    target.ssl = null;
    target.fakeLayout = null;
    target.fishingLayout = null;
    target.dnsLayout = null;
    target.encryptLayout = null;
    target.arpLayout = null;
    target.sslLayout = null;
  }
}
