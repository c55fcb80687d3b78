/*
 * Shows the account screen in one of two states: a logged-out panel offering login and
 * registration, or a logged-in panel with the name, intro and head image stored in SpUtil. Taps on
 * its rows open other activities. The state is chosen from the stored is_login flag each time the
 * view is created. After that it is switched by "loginExit" and "loginSuccess" EventBus events, so
 * the fragment registers with EventBus in onCreateView and unregisters in onDestroy. Most rows
 * check is_login again at tap time. Three private helpers build GET requests carrying the stored
 * token and user id for the fansCount, attentionCount and circlesCount endpoints through
 * finalOkGo.
 */
package com.seltano.zyxr.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.CommentActivity;
import com.seltano.zyxr.activity.InvitationActivity;
import com.seltano.zyxr.activity.LeLinkActivity;
import com.seltano.zyxr.activity.LoginActivity;
import com.seltano.zyxr.activity.MyCollectActivity;
import com.seltano.zyxr.activity.MyCouponsActivity;
import com.seltano.zyxr.activity.MyFansActivity;
import com.seltano.zyxr.activity.MyFollowsActivity;
import com.seltano.zyxr.activity.MyLikeActivity;
import com.seltano.zyxr.activity.RegisterActivity;
import com.seltano.zyxr.activity.SetupActivity;
import com.seltano.zyxr.activity.SubscribeListActivity;
import com.seltano.zyxr.activity.TaskCenterActivity;
import com.seltano.zyxr.activity.UserInfoActivity;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.bean.EventBean;
import com.seltano.zyxr.databinding.FragmentMyBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FLog;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.SpUtil;
import com.seltano.zyxr.util.UserUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment {

    /**
     * Set in onCreateView. The click handler and the event handler both reach the views through
     * it, so they depend on the view having been created.
     */
    private FragmentMyBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // system adds the returned root itself. initClick runs at once so that every listener is
        // in place before the view is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        initClick();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //判断是否登陆
        if (SpUtil.getBoolean("is_login")) {
            //登陆了
            binding.llLogin.setVisibility(View.GONE);
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.tvName.setText(SpUtil.getString("real_name"));
            binding.tvInfo.setText(SpUtil.getString("intro"));
            // Loads the stored head image address into ivHead through GlideUtil. The same three
            // values are read again in the "loginSuccess" handler.
            GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);

        } else {
            //未登陆
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.llInfo.setVisibility(View.GONE);

        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sends each tapped view id to an activity. Login, register, settings and invitation open
     * without a check. Every other row opens its page only when is_login is true and otherwise
     * opens LoginActivity. A new row needs both a case here and a listener in initClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_info:
                // is_login is read from SpUtil on every tap rather than cached. A logout saved
                // elsewhere therefore takes effect on the next tap, even before the "loginExit"
                // event arrives.
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, UserInfoActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_login:
                startActivitys(mContext, LoginActivity.class, null);
                break;
            case R.id.tv_register:
                startActivitys(mContext, RegisterActivity.class, null);
                break;
            case R.id.rl_my_coupons:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyCouponsActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_task:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, TaskCenterActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.rl_set:
                startActivitys(mContext, SetupActivity.class, null);
                break;
            case R.id.ll_invitation:
                startActivitys(mContext, InvitationActivity.class, null);
                break;

            case R.id.rl_le_link:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, LeLinkActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_follow:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyFollowsActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_fans:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyFansActivity.class, null);

                } else {
                    startActivitys(mContext, LoginActivity.class, null);

                }
                break;
            case R.id.rl_my_like:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyLikeActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.rl_my_collect:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, MyCollectActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.rl_comments:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, CommentActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.rl_real_name:
                if (SpUtil.getBoolean("is_login")) {
                    // When logged in, this row starts no activity directly. It hands the context
                    // and the shared finalOkGo client to UserUtil.YRove.
                    UserUtil.YRove(mContext, finalOkGo);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.rl_dy:
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, SubscribeListActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

                break;
        }
    }

    /**
     * Makes this fragment the click listener for each of the 15 views whose ids onClick handles. A
     * view left out here never reaches onClick.
     */
    private void initClick() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.rlMyCoupons.setOnClickListener(this);//优惠卷
        binding.rlSet.setOnClickListener(this);//设置
        binding.llInvitation.setOnClickListener(this);//邀请好友
        binding.rlLeLink.setOnClickListener(this);//乐联会
        binding.llInfo.setOnClickListener(this);//用户信息
        binding.llFollow.setOnClickListener(this);//用户关注
        binding.llFans.setOnClickListener(this);//用户粉丝
        binding.rlMyCollect.setOnClickListener(this);//我的收藏
        binding.rlComments.setOnClickListener(this);//我的评论
        binding.rlMyLike.setOnClickListener(this);//我的点赞
        binding.llTask.setOnClickListener(this);//任务
        binding.rlDy.setOnClickListener(this);//订阅
        binding.rlRealName.setOnClickListener(this);//实名认证
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the new hidden state. The panels are not refreshed when the fragment is shown
        // again.
        FLog.d("onHiddenChanged" + hidden);
    }

    /**
     * Builds a GET to the fansCount endpoint. The stored "user_id" value is sent under the request
     * key "userId", together with "userToken".
     */
    private void getMyFans() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.fansCount, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        }, false);
    }

    /**
     * Same request shape as getMyFans, sent to the attentionCount endpoint.
     */
    private void getMyFollow() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.attentionCount, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        }, false);
    }

    /**
     * Same request shape as getMyFans, sent to the circlesCount endpoint.
     */
    private void getMyPublish() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesCount, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        }, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        // Any command other than the two below is ignored.
        switch (eventBean.getCmd()) {
            case "loginExit":
                //未登陆
                binding.llLogin.setVisibility(View.VISIBLE);
                binding.llInfo.setVisibility(View.GONE);

                break;
            case "loginSuccess":
                //登陆了
                binding.llLogin.setVisibility(View.GONE);
                binding.llInfo.setVisibility(View.VISIBLE);
                // The name, intro and head image are read from SpUtil when the event arrives.
                // Whoever posts "loginSuccess" must save them first, or the panel shows the old
                // values.
                binding.tvName.setText(SpUtil.getString("real_name"));
                binding.tvInfo.setText(SpUtil.getString("intro"));
                GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
                break;

        }
    }

}
