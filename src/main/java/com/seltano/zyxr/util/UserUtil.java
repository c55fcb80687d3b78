/*
 * Shared helpers for the signed-in user and for news articles. saveUserInfo writes the user's
 * fields through SpUtil and then posts a "loginSuccess" EventBean. rove asks the server for the
 * real-name status and opens RealNameConfirmActivity when it is not verified. The news adapter's
 * rows call startNew, which maps a NewBean onto startWeb's bundle for Html5Activity. paperNum and
 * checkIsInstall make a single request or launch each.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.Html5Activity;
import com.seltano.zyxr.activity.RealNameConfirmActivity;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.AutonymBean;
import com.seltano.zyxr.bean.BaseBean;
import com.seltano.zyxr.bean.EventBean;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.UserBean;
import com.seltano.zyxr.httpModule.FinalOkGo;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 用户与文章的公共操作
 */
public class UserUtil {

    /**
     * 保存登录用户并通知各页面
     */
    public static void saveUserInfo(UserBean.DataBean data) {
        // is_login is stored as a boolean; the other fields pass through SpUtil.put, which stores
        // them as strings via toString and passes a null field on as null.
        SpUtil.put("is_login", true);
        SpUtil.put("user_id", data.getId());
        SpUtil.put("userToken", data.getUserToken());
        SpUtil.put("real_name", data.getRealName());
        SpUtil.put("intro", data.getIntro());
        SpUtil.put("headImg", data.getHeadImg());
        SpUtil.put("phone", data.getPhone());
        // The event is posted after every write, so a subscriber that reads SpUtil in response
        // already sees the new user.
        EventBus.getDefault().post(new EventBean("loginSuccess"));
    }

    /**
     * 未实名时进入实名认证
     */
    public static void isRove(Context context, FinalOkGo finalOkGo) {
        rove(context, finalOkGo, false);
    }

    /**
     * 同 isRove，已实名时提示
     */
    public static void YRove(Context context, FinalOkGo finalOkGo) {
        rove(context, finalOkGo, true);
    }

    private static void rove(final Context context, FinalOkGo finalOkGo, final boolean showRove) {
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<AutonymBean>() {
            @Override
            public void onSuccess(AutonymBean bean) {
                // A non-1 code shows the server's message and opens no screen.
                if (bean.getCode() != 1) {
                    FToast.show(context, bean.getMsg());
                } else if (bean.getData().getAutonymStatus() != 1) {
                    BaseActivity.startActivitys(context, RealNameConfirmActivity.class, null);
                } else if (showRove) {
                    FToast.show(context, "已实名认证");
                }
            }
        }, false);
    }

    /**
     * 新闻列表的 adapter，点击一行打开文章
     */
    public static BaseQuickAdapter<NewBean, BaseViewHolder> baseNewAdapter(BaseQuickAdapter<NewBean, BaseViewHolder> adapter, List<NewBean> data) {
        // The returned adapter works on the list passed in as data, using item_news as the row
        // layout.
        return new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_news, data) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_date, item.getPublishDate());
                ImageView ivImg = helper.getView(R.id.iv_img);
                // mContext is the context BaseQuickAdapter holds for its rows.
                GlideUtil.intoDefault(mContext, item.getSmallImage(), ivImg);
                // Only the ll_item view takes the click; item is final so the listener opens the
                // article for this row's own data.
                helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNew(mContext, item);
                    }
                });
            }
        };
    }

    /**
     * 报纸阅读数加一
     */
    public static void paperNum(FinalOkGo finalOkGo, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.PAPER_DETAIL, map);
        // The reply is ignored; the only effect of this call is on the server.
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        }, false);
    }

    /**
     * 已安装则打开该应用
     */
    public static void checkIsInstall(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity,
        // which covers the not-installed case.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            FToast.show(context, "未安装该应用");
        }
    }

    /**
     * 用 Html5Activity 打开网页
     */
    public static void startWeb(Context context, FinalOkGo finalOkGo, String webUrl, String title, String smallImage, String id, String p0, String sm4Type) {
        // The bundle carries url, title, imgUrl, id and type; p0 is stored under "type", while
        // finalOkGo and sm4Type are not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("url", webUrl);
        bundle.putString("title", title);
        bundle.putString("imgUrl", smallImage);
        bundle.putString("id", id);
        bundle.putString("type", p0);
        BaseActivity.startActivitys(context, Html5Activity.class, bundle);
    }

    public static void startNew(Context context, NewBean bean) {
        // null is passed for finalOkGo; startWeb does not read it.
        startWeb(context, null, bean.getWebUrl(), bean.getTitle(), bean.getSmallImage(), bean.getId(), bean.getP0(), bean.getSm4Type());
    }
}
