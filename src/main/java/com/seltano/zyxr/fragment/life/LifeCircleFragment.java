/*
 * Builds the life-circle screen from a four-column grid of fixed entry titles, a carousel of the
 * first city-life articles and a carousel of hot shops. The grid is set up when the view is
 * created. lazyLoadData fills the two carousels independently, each with its own request, and only
 * when the response code is 1. A grid click starts a page chosen by its title, a life item opens
 * the city-life detail by id, and a shop item is handed to UserUtil.startNew. Failed requests fall
 * back to the callback's default logging.
 */
package com.seltano.zyxr.fragment.life;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.CityLIfeDetailActivity;
import com.seltano.zyxr.activity.CitylifeActivity;
import com.seltano.zyxr.activity.FoodStampsActivity;
import com.seltano.zyxr.activity.HuoDongActivity;
import com.seltano.zyxr.activity.PeopleQueryActivity;
import com.seltano.zyxr.adapter.HomeHotShopAdapter;
import com.seltano.zyxr.adapter.HomeLifeAdapter;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.NewData;
import com.seltano.zyxr.databinding.FragmentGovernmentBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.UserUtil;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 生活圈 入口 + 同城生活轮播 + 热门商家轮播
 */
public class LifeCircleFragment extends BaseFragment {

    /**
     * Generated from the fragment_government layout; it holds the rvType grid and the rpvLife and
     * rpvShop carousels used below.
     */
    FragmentGovernmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_government, container, false);
        initType();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        getLife();
        getShop();
    }

    /**
     * 入口 按标题打开
     */
    private void initType() {
        // Four columns for four titles, so all entries sit in a single row.
        binding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvType.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_type, Arrays.asList("城市生活", "活动报名", "美食优惠", "便民服务")) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_title, item);
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Matching is on the bound title string, so the titles in the list above
                        // and these case labels must stay identical; any title that matches no
                        // case, including the fourth, opens the people-query page.
                        switch (item) {
                            case "城市生活":
                                startActivitys(mContext, CitylifeActivity.class, null);
                                break;
                            case "活动报名":
                                startActivitys(mContext, HuoDongActivity.class, null);
                                break;
                            case "美食优惠":
                                // Only the food entry passes extras: a page title and the
                                // classification number FOOD.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "美食优惠");
                                bundle.putString("classifyNumber", "FOOD");
                                startActivitys(mContext, FoodStampsActivity.class, bundle);
                                break;
                            default:
                                startActivitys(mContext, PeopleQueryActivity.class, null);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * 同城生活 第一页
     */
    private void getLife() {
        HashMap<String, Object> map = new HashMap<>();
        // A fixed first page of five items with no type filter, unlike CityLifeFragment, which
        // filters by its type argument.
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", 5);
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeList, map), new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // A new adapter is built on each successful response, bound to rpvLife and the
                    // returned list.
                    HomeLifeAdapter lifeAdapter = new HomeLifeAdapter(binding.rpvLife, mContext, data.getList());
                    lifeAdapter.setOnItemClickListerner(new HomeLifeAdapter.ItemClickListener() {
                        @Override
                        public void onClick(String id) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            startActivitys(mContext, CityLIfeDetailActivity.class, bundle);
                        }
                    });
                    // The dot indicator uses the theme colour for the current page and silver for
                    // the others.
                    binding.rpvLife.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
                    binding.rpvLife.setAdapter(lifeAdapter);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }

    /**
     * 热门商家
     */
    private void getShop() {
        HashMap<String, Object> map = new HashMap<>();
        // Selects the article list by the number LIFE_SHOP and again takes only the first five
        // items.
        map.put("number", "LIFE_SHOP");
        map.put("pageNoNum", 1);
        map.put("pageSizeNum", 5);
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map), new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    HomeHotShopAdapter shopAdapter = new HomeHotShopAdapter(binding.rpvShop, mContext, data.getList());
                    shopAdapter.setOnItemClickListerner(new HomeHotShopAdapter.ItemClickListener() {
                        @Override
                        public void onClick(NewBean bean) {
                            // Opening a shop is delegated with the whole bean rather than just an
                            // id.
                            UserUtil.startNew(mContext, bean);
                        }
                    });
                    binding.rpvShop.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
                    binding.rpvShop.setAdapter(shopAdapter);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }
}
