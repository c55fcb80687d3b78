/*
 * Hosts the app's five main sections behind a bottom tab bar and starts session work on entry.
 * onCreate shows the first tab, posts the device IP to refresh the saved user, runs a version
 * check and asks the server whether the stored token is still valid. Tab clicks go through
 * setSelect, which greys every tab, then highlights one and swaps its fragment into the content
 * frame. The back key needs two presses within two seconds to leave, and that exit also ends every
 * tracked activity and the process.
 */
package com.seltano.zyxr.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.bean.UserTokenBean;
import com.seltano.zyxr.databinding.ActivityMainBinding;
import com.seltano.zyxr.fragment.home.IndexFragment;
import com.seltano.zyxr.fragment.life.LifeCircleFragment;
import com.seltano.zyxr.fragment.media.MediaFragment;
import com.seltano.zyxr.fragment.my.MyFragment;
import com.seltano.zyxr.fragment.township.TownshipFragment;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.ActivityManager;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FLog;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.InstallationUtil;
import com.seltano.zyxr.util.SpUtil;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.Utils;

import java.util.HashMap;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    /**
     * Each section fragment is created once with the activity and reused on every tab switch, so a
     * section keeps its instance between switches.
     */
    private IndexFragment indexFragment = new IndexFragment();
    private LifeCircleFragment lifeCircleFragment = new LifeCircleFragment();
    private MediaFragment mediaFragment = new MediaFragment();
    private TownshipFragment townshipFragment = new TownshipFragment();
    private MyFragment myFragment = new MyFragment();
    private final int CONTENT_FRAME_ID = R.id.fl_content;
    /**
     * Set by onConfigurationChanged: true in landscape, false in portrait.
     */
    private boolean isfull = false;

    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press can never exit.
     */
    long exitTime = 0;//退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        setSelect(0);
        updateInfo();
        // The version check receives this activity and the shared request client; any install it
        // starts that returns with InstallationUtil.requestCode is finished in onActivityResult.
        new InstallationUtil().getVersion((AppCompatActivity) mContext, finalOkGo, false);
        getUserTokenVerify();

    }

    /**
     * Only a reply with code 1 and verifyType "1" clears all stored preferences and shows the
     * server message; any other reply changes nothing.
     */
    private void getUserTokenVerify() {
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.userTokenVerify, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean userTokenBean) {
                if (userTokenBean.getCode() == 1) {
                    if ("1".equals(userTokenBean.getData().getVerifyType())) {
                        SpUtil.clear();
                        FToast.show(mContext, userTokenBean.getMsg());
                    }

                }
            }

        }, false);
    }

    /**
     * Posts the device IP and, on code 1, overwrites the saved user data with the user in the
     * reply.
     */
    private void updateInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.UPDATE_USERINFO, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean.getCode() == 1) {
                    UserUtil.saveUserInfo(userBean.getData());
                }
            }
        }, true);
    }


    private void initClick() {
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
        binding.llTab5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_1:
                setSelect(0);
                break;
            case R.id.ll_tab_2:
                setSelect(1);
                break;
            case R.id.ll_tab_3:
                setSelect(2);
                break;
            case R.id.ll_tab_4:
                setSelect(3);
                break;
            case R.id.ll_tab_5:
                setSelect(4);
                break;
            default:
                break;
        }
    }

    private void setBottomBar() {
        binding.ivTab1.setImageResource(R.mipmap.tab_icon_home_un);
        binding.ivTab2.setImageResource(R.mipmap.tab_icon_pla_un);
        binding.ivTab3.setImageResource(R.mipmap.tab_icon_cir_un);
        binding.ivTab4.setImageResource(R.mipmap.tab_icon_town_un);
        binding.ivTab5.setImageResource(R.mipmap.tab_icon_my_un);
        binding.tv1.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv2.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv3.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv4.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv5.setTextColor(getResources().getColor(R.color.index_tab));
    }

    /**
     * Order matters: setBottomBar first resets all five icons and labels, then the chosen tab gets
     * its active icon and theme colour. Indexes follow the tabs left to right, but the second tab
     * shows the media section and the third the life circle. An index outside 0 to 4 leaves every
     * tab greyed and the fragment unchanged.
     */
    private void setSelect(int i) {
        setBottomBar();
        switch (i) {
            case 0:
                binding.ivTab1.setImageResource(R.mipmap.tab_icon_home);
                switchFragment(CONTENT_FRAME_ID, indexFragment);
                binding.tv1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                binding.ivTab2.setImageResource(R.mipmap.tab_icon_pla);
                switchFragment(CONTENT_FRAME_ID, mediaFragment);
                binding.tv2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                binding.ivTab3.setImageResource(R.mipmap.tab_icon_cir);
                switchFragment(CONTENT_FRAME_ID, lifeCircleFragment);
                binding.tv3.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                binding.ivTab4.setImageResource(R.mipmap.tab_icon_town);
                switchFragment(CONTENT_FRAME_ID, townshipFragment);
                binding.tv4.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 4:
                binding.ivTab5.setImageResource(R.mipmap.tab_icon_my);
                switchFragment(CONTENT_FRAME_ID, myFragment);
                binding.tv5.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the hint and stores 10000. A second press at 11500
        // ms, 1500 ms later, exits, while one at 12500 ms shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            FToast.show(mContext, "再按退出");
            exitTime = System.currentTimeMillis();
        } else {
            // Leaving closes this screen and every activity tracked by ActivityManager, then kills
            // the process.
            finish();
            ActivityManager.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status bar placeholder view; any other orientation hides it so the
        // content can use the full screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }
    }

    /**
     * Both overrides have empty bodies and skip the superclass calls, so no view or fragment state
     * is saved into the bundle or restored from it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the installer request code is handled, and the install runs with the downloaded
        // file whatever resultCode is.
        if (requestCode == InstallationUtil.requestCode) {
            FLog.d("允许未知来源完成");
            InstallationUtil.installUseAS(this, Constant.destFileDir(this) + Constant.destFileName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the shared video player whenever this screen is paused, so playback in any
        // section stops.
        VideoViewManager.instance().releaseVideoPlayer();
    }

}
