/*
 * Shows a two-column grid of papers loaded page by page, titled with the "name" extra. Each cell
 * shows a name and cover image; tapping it calls UserUtil.paperNum with the item's id and opens
 * Html5Activity with the item's video URL, name, cover, id and a type of "6". pageNoNum is shared
 * among pull-to-refresh, which resets it to 1, load-more, which increments it, and the reply
 * handlers, which clear the list for page 1 and undo the increment when a later page fails.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.PaperBean;
import com.seltano.zyxr.databinding.ActivityPaperListBinding;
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

public class PaperListActivity extends BaseActivity {


    ActivityPaperListBinding binding;
    /**
     * Holds every paper loaded so far and is the list the grid adapter shows.
     */
    ArrayList<PaperBean.ListBean> list = new ArrayList<>();
    private String name;
    BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder> dataAdapter;
    /**
     * Page currently requested, starting at 1 and never rolled back below 1.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paper_list);
        setImmersiveStatusBar(true,getResources().getColor(R.color.white));
        name = getIntent().getStringExtra("name");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built before the first request so the reply has something to fill.
        initAdapter();
        getData();

    }

    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder>(R.layout.item_paper, list) {
            @Override
            protected void convert(BaseViewHolder helper, final PaperBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The cover is only loaded when the item has a cover URL.
                ImageView ivMedia = helper.getView(R.id.iv_media);
                if (!TextUtils.isEmpty(item.getCover())){
                    GlideUtil.intoDefault(mContext,item.getCover(),ivMedia);
                }

                helper.setOnClickListener(R.id.ll_paper, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // paperNum is sent the item's id as text before the page opens; the same
                        // text goes into the "id" extra.
                        UserUtil.paperNum(finalOkGo,item.getId()+"");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getVideo());
                        bundle.putString("title", item.getName());
                        bundle.putString("imgUrl", item.getCover());
                        bundle.putString("id", item.getId() + "");
                        bundle.putString("type", "6");
                        BaseActivity.startActivitys(mContext, Html5Activity.class, bundle);
                    }
                });
            }
        };

        // Two cells per row, so each page of ten papers fills five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        binding.rvMedia.setLayoutManager(gridLayoutManager);
        binding.rvMedia.setAdapter(dataAdapter);
        // The spinner isn't switched on before the first load; only the refresh gesture shows it,
        // and each reply turns it off.
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply clears the grid first.
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before asking; a failed reply steps it back.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // No filter is sent, only paging, ten per page.
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.paperMore,params);
        finalOkGo.request(okBase, new Callback<PaperBean>() {
            @Override
            public void onSuccess(PaperBean paperBean) {
                if (paperBean.getCode() == 1){
                    // The grid's list is cleared for page 1; a reply with another code keeps it.
                    if (pageNoNum == 1){
                        list.clear();
                    }
                    list.addAll(paperBean.getList());
                    // The same list object is passed each time, so the grid shows all loaded
                    // pages.
                    dataAdapter.setNewData(list);
                    // More pages are requested until the count reaches the server total or a page
                    // comes back empty. For example, a total of 15 gives 10, then 5, and 15 >= 15
                    // ends loading.
                    if (list.size() >= paperBean.getPage().getTotal() || paperBean.getList().isEmpty()){
                        dataAdapter.loadMoreEnd();
                    }else {
                        dataAdapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,paperBean.getMsg());
                    // A failure on page 1 only shows the message; the page stays at 1.
                    if (pageNoNum > 1){
                        // A later page that fails is asked for again on the next scroll.
                        pageNoNum--;
                        dataAdapter.loadMoreFail();
                    }
                }
                // Turned off on every reply, whatever the code.
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Network failures roll back the page like an error code, after the base handling.
                super.onFailed(errorInfo);
                if (pageNoNum > 1){
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMedia.setRefreshing(false);
            }
        },true);

    }
}
