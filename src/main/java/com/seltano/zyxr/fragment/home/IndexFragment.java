/*
 * Builds the home screen's tab bar from a server list of columns and keeps a location label up to
 * date. onCreateView asks for location permission. Only if permission is granted does it register
 * a listener on the application's shared location service and start it, while the column request
 * runs either way. Each column's number picks the fragment type for its tab, and its name becomes
 * the tab title. Both are collected in parallel lists handed to TabFragmentAdapter. onStop stops
 * the location service, and hidden-state changes are passed on to the home tab.
 */
package com.seltano.zyxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.seltano.zyxr.R;
import com.seltano.zyxr.activity.SearchActivity;
import com.seltano.zyxr.adapter.TabFragmentAdapter;
import com.seltano.zyxr.application.NewApplication;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.bean.ColumnBean;
import com.seltano.zyxr.databinding.FragmentIndexBinding;
import com.seltano.zyxr.fragment.news.CountyFragment;
import com.seltano.zyxr.fragment.news.OtherCountyFragment;
import com.seltano.zyxr.fragment.news.ShortVideoFragment;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.service.LocationService;
import com.seltano.zyxr.service.MyBDAbstractLocationListener;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FLog;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.SpUtil;
import com.seltano.zyxr.util.TabLayoutUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 全部栏目显示
 */
public class IndexFragment extends BaseFragment {
    FragmentIndexBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as fragments. The list is static, so it is shared by every
     * instance and refilled on each initAdapter call.
     */
    public static final List<String> homes = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;
    /**
     * Recreated on each initAdapter call, so onHiddenChanged has a home tab to notify. It gets a
     * tab only if a column has the HOME_HOME number.
     */
    HomeFragment homeFragment;
    private LocationService locationService;
    /**
     * Both stay null when permission is denied, which onStop checks.
     */
    private MyBDAbstractLocationListener locationListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        // The result arrives later through onGranted or onDenied, and the rest of onCreateView
        // does not wait for it.
        AndPermission.with(mContext).permission(Permission.Group.LOCATION).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                initListener();
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                FToast.show(mContext, "请先同意定位权限，以便查看您当前位置");
            }
        }).start();

        getColumn();
        initClick();
        return binding.getRoot();
    }

    private void initListener() {
        locationListener = new MyBDAbstractLocationListener();
        locationService = NewApplication.locationService;
        //注册监听
        locationService.registerListener(locationListener);
        locationListener.getLocationListener(new MyBDAbstractLocationListener.MyLocationListener() {
            @Override
            public void SuccessAddress(BDLocation location) {
                FLog.d(location.getCity() + "==============");
                // City and province are saved and the district shown only when a district is
                // known. A fix without a district leaves the label and the saved values as they
                // were.
                if (!TextUtils.isEmpty(location.getDistrict())) {
                    SpUtil.put("location", location.getCity());
                    SpUtil.put("province", location.getProvince());
                    binding.tvLocation.setText(location.getDistrict());
                }
            }
        });
        // The option is set before start, so the service runs with its default client settings.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    private void initClick() {
        binding.llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, SearchActivity.class, null);
            }
        });
    }

    private void getColumn() {
        HashMap<String, Object> map = new HashMap<>();
        // Asks for the child columns of a fixed parent id. The reply decides which tabs exist.
        map.put("parentColumnId", "210");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean data) {
                if (data.getCode() == 1) {
                    initAdapter(data.getList());
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, false);
    }

    @Override
    public void onStop() {
        // 未授予定位权限时定位服务未初始化
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        super.onStop();
    }

    @Override
    protected void lazyLoadData() {
    }

    private void initAdapter(List<ColumnBean.ColumnData> data) {
        // Both lists are cleared first, so a repeated reply rebuilds the tabs instead of adding to
        // them. The fragments list and homes must keep the same length and order.
        fragments.clear();
        homes.clear();
        homeFragment = new HomeFragment();
        for (ColumnBean.ColumnData columnData : data) {
            // The column number chooses the tab type, and any unknown number gets a general news
            // tab. For example, a column numbered HOME_WHLY becomes a BannerFragment given its id
            // and that number, so BannerFragment queries by number rather than by id.
            switch (columnData.getNumber()) {
                case "HONE_NEW":
                    fragments.add(CountyFragment.newInstance(columnData.getId()));
                    break;
                case "HONE_NEW_IMG":
                    fragments.add(ImgColumnFragment.newInstance(columnData.getId()));
                    break;
                case "HOME_HOME": //首页
                    fragments.add(homeFragment);
                    break;
                case "HOME_WHLY": //文化旅游
                    fragments.add(BannerFragment.newInstance(columnData.getId(), columnData.getNumber()));
                    break;
                case "shortVideo":
                    fragments.add(new ShortVideoFragment());
                    break;
                default: //默认新闻频道
                    fragments.add(OtherCountyFragment.newInstance(columnData.getId(), columnData.getNumber()));
                    break;
            }

            homes.add(columnData.getName());
        }

        // Keeping as many pages off screen as there are columns keeps every tab's fragment alive,
        // so swiping back does not reload it.
        binding.vpNews.setOffscreenPageLimit(data.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getChildFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // The tabs take their titles from the adapter, so setupWithViewPager runs after the
        // adapter is set.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext, binding.tabNews, getResources().getColor(R.color.tab_black));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != homeFragment) {
            // Forwards the new hidden state to the home tab, so it can react when this screen is
            // shown or hidden.
            homeFragment.onHiddenChanged(hidden);
        }
    }
}
