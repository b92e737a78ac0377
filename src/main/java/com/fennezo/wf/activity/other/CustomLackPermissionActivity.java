package com.fennezo.wf.activity.other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennezo.wf.databinding.ActivityCustomLackPermissionBinding;

/**
 * The "permission missing" page the permission library opens when the user still refuses: its button asks again
 * (RESULT_OK), back gives up.
 */
public class CustomLackPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomLackPermissionBinding binding = ActivityCustomLackPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Leaving by back sets no result, so the caller gets RESULT_CANCELED.
        binding.toolbarBack.setOnClickListener(v -> finish());
        binding.btnRequestPermission.setOnClickListener(v -> {
            // RESULT_OK tells the caller to ask for the permission again.
            setResult(RESULT_OK);
            finish();
        });
    }
}
