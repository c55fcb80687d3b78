/*
 * Shows the 邀请好友 screen: onCreate only binds activity_invitation, writes the title and wires back
 * to finish, so everything else on it comes from the layout.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityInvitationBinding;

/**
 * 邀请好友
 */
public class InvitationActivity extends BaseActivity {
    ActivityInvitationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // This layout's title bar include is named title instead of llTitle, so the binding field
        // differs from the other screens.
        binding.title.tvTitle.setText("邀请好友");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
