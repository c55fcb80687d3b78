/*
 * Shows the body of one article picked by the caller. The "title" extra fills the title bar, and
 * the "number" extra is passed to getData, which asks ARTICLE_LIST for page 1 with one row. The
 * first article's HTML content is rendered into tvContent. An empty list or blank content leaves
 * the view unchanged, and a non-1 code shows the server message instead.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.ActivityUserAgreementBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议 / 隐私政策：显示该栏目第一篇文章的内容
 */
public class UserAgreementActivity extends BaseActivity {
    ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // Without a "title" extra the title view gets null and shows nothing.
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData(getIntent().getStringExtra("number"));
    }

    private void getData(String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("pageNoNum", 1);
        // Asking for a single row keeps the reply to the one article shown below.
        params.put("pageSizeNum", 1);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1) {
                    // Guards against a null or empty list, so a column with no articles leaves the
                    // content area blank.
                    if (newData.getList() != null && newData.getList().size() > 0) {
                        String content = newData.getList().get(0).getContent();
                        if (!TextUtils.isEmpty(content)) {
                            // Html.fromHtml turns the markup into styled text for a plain TextView
                            // rather than a web view.
                            binding.tvContent.setText(Html.fromHtml(content));
                        }
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
            }
        }, true);
    }
}
