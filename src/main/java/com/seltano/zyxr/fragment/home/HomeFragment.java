/*
 * Home tab. onCreateView builds the layout, a fixed four-entry grid and an empty leaders grid, and
 * wires the "more" link. The three network loads run from lazyLoadData, so they fire once, when
 * the tab first becomes visible. Each response is checked for code == 1, then fills a carousel or
 * the leaders adapter; otherwise its msg is shown in a toast. Taps open other screens through
 * startActivitys with Bundle extras.
 */
package com.seltano.zyxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.GovernmentActivity;
import com.seltano.zyxr.activity.ImgColumnActivity;
import com.seltano.zyxr.activity.MoreLiveActivity;
import com.seltano.zyxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.zyxr.activity.OrganActivity;
import com.seltano.zyxr.activity.OtherActivity;
import com.seltano.zyxr.activity.PaperListActivity;
import com.seltano.zyxr.adapter.HomeTopAdapter;
import com.seltano.zyxr.adapter.HomeZTAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.bean.OfficalBean;
import com.seltano.zyxr.bean.SpecialBean;
import com.seltano.zyxr.databinding.FragmentHomeBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 首页 头条轮播 + 入口 + 专题轮播 + 领导
 */
public class HomeFragment extends BaseFragment {

    /**
     * Kept as a field because the response callbacks write into rpvTop, rpvZt and the leaders grid
     * after the responses arrive.
     */
    FragmentHomeBinding binding;
    /**
     * Created once in initOfficial; getOfficial only swaps its data, so it must exist before any
     * leaders response arrives.
     */
    private BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder> officialAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        initType();
        // Runs during view creation, before onResume can trigger lazyLoadData and, through it,
        // getOfficial, which uses officialAdapter.
        initOfficial();
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "头条");
                bundle.putString("number", "HOME_TOP");
                // Opens the full headline list, passing the screen title and the HOME_TOP column
                // number as extras.
                startActivitys(mContext, OtherActivity.class, bundle);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        // The three requests are independent: each one fills its own view, so their order does not
        // matter.
        getTop();
        getSpecial();
        getOfficial();
    }

    /**
     * 入口 按标题打开
     */
    private void initType() {
        // Four columns, so the four fixed entries fill exactly one row.
        binding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The entries are fixed titles, and the click switch below matches on these exact strings.
        binding.rvType.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_type, Arrays.asList("政务", "机关", "直播", "报纸")) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_title, item);
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatch is by title text, so renaming an entry above without updating
                        // its case sends it to the default branch, the newspaper list.
                        switch (item) {
                            case "政务":
                                startActivitys(mContext, GovernmentActivity.class, null);
                                break;
                            case "机关":
                                startActivitys(mContext, OrganActivity.class, null);
                                break;
                            case "直播":
                                startActivitys(mContext, MoreLiveActivity.class, null);
                                break;
                            // Handles 报纸 and any other text; this is the only branch that passes a
                            // title extra.
                            default:
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "报纸");
                                startActivitys(mContext, PaperListActivity.class, bundle);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void initOfficial() {
        // Starts empty and reuses item_home_type, the same cell layout as the entry grid.
        officialAdapter = new BaseQuickAdapter<OfficalBean.ListBean, BaseViewHolder>(R.layout.item_home_type, new ArrayList<OfficalBean.ListBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, final OfficalBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getName());
                // A null or empty url skips the image load entirely.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_icon));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole ListBean is passed as a Serializable under "bean", which is
                        // why OfficalBean.ListBean implements Serializable.
                        bundle.putSerializable("bean", item);
                        startActivitys(mContext, OfficialPeopleDetailsActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvOfficial.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvOfficial.setAdapter(officialAdapter);
    }

    /**
     * 头条
     */
    private void getTop() {
        // The empty HashMap means the request carries no parameters.
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.INDEX_LIST, new HashMap<String, Object>()), new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Code 1 means success. Any other code shows the server's msg and leaves the
                // carousel untouched.
                if (data.getCode() == 1) {
                    // A new adapter is built for each response, bound to rpvTop and holding the
                    // returned list.
                    HomeTopAdapter topAdapter = new HomeTopAdapter(binding.rpvTop, mContext, data.getList());
                    topAdapter.setOnItemClickListerner(new HomeTopAdapter.ItemClickListener() {
                        @Override
                        public void onClick(NewBean bean) {
                            // The tapped headline is passed whole to UserUtil.startNew.
                            UserUtil.startNew(mContext, bean);
                        }
                    });
                    // The hint dots are set before the adapter and coloured with theme_color and
                    // silver.
                    binding.rpvTop.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
                    binding.rpvTop.setAdapter(topAdapter);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }

    /**
     * 专题
     */
    private void getSpecial() {
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.specialList, new HashMap<String, Object>()), new Callback<SpecialBean>() {
            @Override
            public void onSuccess(SpecialBean data) {
                // Same success test as the headline request; a failure only shows msg in a toast.
                if (data.getCode() == 1) {
                    HomeZTAdapter ztAdapter = new HomeZTAdapter(binding.rpvZt, mContext, data.getList());
                    ztAdapter.setOnItemClickListerner(new HomeZTAdapter.ItemClickListener() {
                        @Override
                        public void onClick(SpecialBean.SpecialData bean) {
                            // ImgColumnActivity receives the heading 专题, the topic title, its id
                            // as infoId, and its image.
                            Bundle bundle = new Bundle();
                            bundle.putString("parentTitle", "专题");
                            bundle.putString("titleContent", bean.getTitle());
                            // Appending "" makes the id a string; a null id becomes the text
                            // "null".
                            bundle.putString("infoId", bean.getId() + "");
                            bundle.putString("img", bean.getSmallImage());
                            startActivitys(mContext, ImgColumnActivity.class, bundle);
                        }
                    });
                    binding.rpvZt.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
                    binding.rpvZt.setAdapter(ztAdapter);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }

    /**
     * 领导
     */
    private void getOfficial() {
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.POLITICAL_LIST, new HashMap<String, Object>()), new Callback<OfficalBean>() {
            @Override
            public void onSuccess(OfficalBean data) {
                if (data.getCode() == 1) {
                    // setNewData replaces the adapter's list with the returned leaders and
                    // refreshes the grid.
                    officialAdapter.setNewData(data.getList());
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }
}
