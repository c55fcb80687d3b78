/*
 * Shows one official's profile, taken from the serializable intent extra "bean", alongside a paged
 * list of articles found by searching that official's name. onCreate fills the profile text and
 * photo, wires the two tabs, then sets up the list and asks for page 1. Tapping the info or news
 * label recolors both labels and swaps which of the profile scroll view and news layout is
 * visible. The pageNoNum field is shared by pull-to-refresh, load-more and the reply handlers:
 * refresh resets it to 1, load-more increments it, and a failed later page steps it back.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.bean.OfficalBean;
import com.seltano.zyxr.databinding.ActivityOfficialPeopleDetailsBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfficialPeopleDetailsActivity extends BaseActivity {

    /**
     * Holds every article loaded so far across pages; the adapter is handed this same list on each
     * successful reply.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Set once in onCreate from the intent; getData reads its name for every request.
     */
    private OfficalBean.ListBean bean;
    ActivityOfficialPeopleDetailsBinding binding;
    /**
     * Page number of the request in flight or last loaded, starting at 1 and never rolled back
     * below 1.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_people_details);
        setImmersiveStatusBar(true,getResources().getColor(R.color.white));
        // When the extra is absent, the profile views keep their layout defaults.
        bean = (OfficalBean.ListBean) getIntent().getSerializableExtra("bean");
        if (bean != null){
            // The photo is only requested when a URL is present, so an empty URL leaves the image
            // view as laid out.
            if (!TextUtils.isEmpty(bean.getUrl())){
                GlideUtil.intoDefault(mContext,bean.getUrl(),binding.ivPhoto);
            }
            binding.tvPosition.setText(bean.getNickname());
            binding.tvPersonalProfile.setText(bean.getBrief());
            binding.tvResponsibilities.setText(bean.getResponsibility());
            binding.tvResume.setText(bean.getResume());

        }
        // The tabs and list are set up before the first request so the reply finds the adapter
        // ready to receive page 1.
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("详情");
        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the info tab highlights its label, dims the news label and shows only
                // the profile scroll view; the news handler below mirrors it.
                binding.tvInfo.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvNews.setTextColor(getResources().getColor(R.color.black_font));
                binding.svInfo.setVisibility(View.VISIBLE);
                binding.llNews.setVisibility(View.GONE);
            }
        });
        binding.tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvInfo.setTextColor(getResources().getColor(R.color.black_font));
                binding.tvNews.setTextColor(getResources().getColor(R.color.theme_color));
                binding.svInfo.setVisibility(View.GONE);
                binding.llNews.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAdapter() {
        // The helper receives the current adapter field, still null here, and the shared list, and
        // its return value becomes the adapter.
        adapter = UserUtil.baseNewAdapter(adapter,listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);
        // The spinner is shown up front because getData runs right after this setup; each reply
        // handler turns it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 so the reply handler clears the old items before
                // adding the new ones.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; if it fails, the handlers below undo
                // this increment.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String,Object> params = new HashMap<>();
        // Articles are searched by the official's name, ten per page.
        params.put("text",bean.getName());
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT,params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                if (newData.getCode() == 1){
                    // Page 1 clears the held list; a reply with another code keeps it.
                    if (pageNoNum == 1){
                        listNews.clear();
                    }
                    listNews.addAll(newData.getList());
                    // setNewData is given the same list object each time, so the adapter shows all
                    // accumulated pages.
                    adapter.setNewData(listNews);
                    // Paging ends when the loaded count reaches the server total or a page comes
                    // back empty. For example, a total of 23 arrives as 10, 10 and 3, and after the
                    // third page 23 >= 23 calls loadMoreEnd.
                    if (listNews.size() >= newData.getPage().getTotal() || newData.getList().isEmpty()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,newData.getMsg());
                    // A failed first page keeps pageNoNum at 1 and calls no load-more method, only
                    // showing the message.
                    if (pageNoNum > 1){
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // The spinner is turned off on every reply, whatever the code.
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Network failures get the same page rollback as an error code, after the base
                // handling runs.
                super.onFailed(errorInfo);
                if (pageNoNum > 1){
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        },false);
    }
}
