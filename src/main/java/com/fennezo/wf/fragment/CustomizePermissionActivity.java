package com.fennezo.wf.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.permission.StormPermission;
import com.fennezo.wf.R;

/**
 * Guide page the permission library starts over a system settings page: says which switch to turn on; a tap closes it.
 */
public class CustomizePermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText(getString(R.string.permission_guide_text, getString(R.string.app_name),
                getIntent().getStringExtra(StormPermission.EXTRA_PERMISSION)));
        int padding = getResources().getDimensionPixelSize(R.dimen.permission_guide_padding);
        guide.setPadding(padding, padding, padding, padding);
        // Finishing only closes this overlay; the settings page it was started over stays
        // underneath.
        guide.setOnClickListener(v -> finish());
        setContentView(guide);
    }
}
