/*
 * Shows a pull-to-refresh list of service categories, each row holding a four-column grid of
 * entries, under a header that shows the weather for a stored city. onCreate builds the adapters
 * and the header first, then getLocation reads the province and city from SpUtil and starts the
 * weather request, and then getConvenienceData loads the categories. The header views must exist
 * before either response arrives, so that order matters. Both requests go through the shared
 * finalOkGo client. Tapping an entry opens a web page through UserUtil.startWeb, except for two
 * titles that are sent to other launchers.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.ConvenienceBean;
import com.seltano.zyxr.bean.NewBean;
import com.seltano.zyxr.bean.WeatherBean;
import com.seltano.zyxr.databinding.ActivityPeopleQueryBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.service.LocationService;
import com.seltano.zyxr.service.MyBDAbstractLocationListener;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.GlideUtil;
import com.seltano.zyxr.util.SpUtil;
import com.seltano.zyxr.util.UserUtil;
import com.seltano.zyxr.util.WXLaunchMiniUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleQueryActivity extends BaseActivity {

    ActivityPeopleQueryBinding binding;
    private BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder> adapter;
    /**
     * Starts empty; each successful getConvenienceData response reassigns this field to the list
     * from that response.
     */
    private List<ConvenienceBean.ListBean> list = new ArrayList<>();
    /**
     * Holds the inner grid adapter most recently built in convert; every bound row assigns a new
     * one here.
     */
    private BaseQuickAdapter<NewBean,BaseViewHolder> typeAdapter;
    private LocationService locationService;
    private MyBDAbstractLocationListener locationListener;
    /**
     * These header views stay null until initAdapter looks them up; getWeather and getLocation
     * then write into them.
     */
    private TextView tv_city;
    private TextView tv_weather;
    private TextView tv_temperature;
    private TextView tv_aqi;
    private ImageView iv_weather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_people_query);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("便民");

        // Must run before getLocation, which writes tv_city at once and whose weather callback
        // fills the other header views.
        initAdapter();

        getLocation();

        getConvenienceData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        // For each category row, sets the name and builds a fresh grid adapter over that
        // category's getInfoDtoList(), so every rebind of a row while scrolling creates a new
        // inner adapter.
        adapter = new BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder>(R.layout.item_query,list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ConvenienceBean.ListBean item) {
                holder.setText(R.id.tv_type, item.getName());
                RecyclerView rv_query = holder.getView(R.id.rv_query);

                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_type, item.getInfoDtoList()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, NewBean item2) {
                        holder.setText(R.id.tv_title,item2.getTitle());
                        ImageView iv_icon = holder.getView(R.id.iv_icon);
                        // Without a small image URL the icon is not loaded, so it keeps whatever
                        // the layout or a recycled holder left in it.
                        if (!TextUtils.isEmpty(item2.getSmallImage())){
                            GlideUtil.intoDefault(mContext,item2.getSmallImage(),iv_icon);
                        }
                        holder.setVisible(R.id.tv_title,true);
                        holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Entries are matched by exact title text. One title checks for an
                                // installed app by package name, and another sends a mini-program
                                // request through WXLaunchMiniUtil. All others open their web URL,
                                // with the id and p0 passed as strings.
                                if ("生活缴费".equals(item2.getTitle())){
                                    UserUtil.checkIsInstall(mContext, "com.eg.android.AlipayGphone");
                                } else if ("停车".equals(item2.getTitle())) {
                                    WXLaunchMiniUtil launchMiniUtil = new WXLaunchMiniUtil(mContext);
                                    launchMiniUtil.sendReq();
                                } else {
                                    UserUtil.startWeb(mContext,finalOkGo,item2.getWebUrl(),item2.getTitle(),item2.getSmallImage(),item2.getId()+"",item2.getP0()+"",item2.getSm4Type());
                                }
                            }
                        });
                    }
                };
                // Four entries per grid row.
                rv_query.setLayoutManager(new GridLayoutManager(mContext,4));
                rv_query.setAdapter(typeAdapter);
            }
        };
        binding.rvPeopleQuery.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPeopleQuery.setAdapter(adapter);

        // Inflated with no parent, so the root's XML layout params are not applied. The view is
        // added as the list header, above the first category row.
        View view = getLayoutInflater().inflate(R.layout.layout_head_weather, null);
        tv_city = view.findViewById(R.id.tv_city);
        tv_weather = view.findViewById(R.id.tv_weather);
        tv_temperature = view.findViewById(R.id.tv_temperature);
        tv_aqi = view.findViewById(R.id.tv_aqi);
        iv_weather = view.findViewById(R.id.iv_weather);
        adapter.addHeaderView(view);

        binding.srlQuery.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // A swipe reloads only the categories; the weather header is not fetched again.
        binding.srlQuery.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getConvenienceData();
            }
        });
    }

    /**
     * Requests today's weather for the given city name. The header is filled only when the
     * response's success field is the string "1", so any other value leaves the header as it was.
     * The base address can be overridden with the zyxr.weather system property.
     */
    private void getWeather(String city) {
        Map<String,Object> params = new HashMap<>();
        params.put("weaid",city);
        OkBase okBase = OkBaseUtil.getOkBase("get", System.getProperty("zyxr.weather", "https://sapi.k780.com/") + "?app=weather.today&appkey=YOUR_APP_KEY&sign=YOUR_SIGN&format=json", params);
        finalOkGo.request(okBase, new Callback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean bean) {
                if ("1".equals(bean.getSuccess())) {
                    tv_temperature.setText(bean.getResult().getTemp_curr());
                    // The icon id is applied as a drawable level, so the picture changes only if
                    // the image's drawable reacts to levels.
                    iv_weather.setImageLevel(bean.getResult().getWeather_iconid());
                    tv_weather.setText(bean.getResult().getWeather() + "/" + bean.getResult().getWind());
                    int aqi = bean.getResult().getAqi();
                    // An aqi of 0 or below leaves the quality text unset. Each band has an
                    // inclusive upper bound: 75 falls in the 51 to 100 band, 150 in the 101 to 150
                    // band, and anything over 300 in the last band.
                    if (aqi > 0){
                        if (aqi <= 50) {
                            tv_aqi.setText("空气质量：优");
                        } else if (aqi <= 100) {
                            tv_aqi.setText("空气质量：良");
                        } else if (aqi <= 150) {
                            tv_aqi.setText("空气质量：轻度污染");
                        } else if (aqi <= 200) {
                            tv_aqi.setText("空气质量：中度污染");
                        } else if (aqi <= 300) {
                            tv_aqi.setText("空气质量：重度污染");
                        } else {
                            tv_aqi.setText("空气质量：严重污染");
                        }
                    }
                }
            }
        }, false);
    }

    public void getLocation(){
        // Every "市" character is removed from the stored city before it is sent as weaid, so "X市"
        // is queried as "X". The city label still shows the stored value unchanged.
        getWeather(SpUtil.getString("location").replaceAll("市",""));
        tv_city.setText(SpUtil.getString("province") + "-" + SpUtil.getString("location"));
    }

    /**
     * 停止定位
     *
     */
    @Override
    public void onStop() {
        // 停止定位服务
        if (locationService != null && locationListener!= null ){
            // Cleanup runs only when both fields are non-null; the listener is unregistered before
            // the service is stopped.
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        super.onStop();
    }

    /**
     * Loads the categories under parent column 586, with p0 set to 3. On code 1 the rows are
     * replaced wholesale; any other code keeps the old rows. Both the success and failure
     * callbacks turn the spinner off, so a response never leaves it spinning.
     */
    private void getConvenienceData() {
        Map<String,Object> params = new HashMap<>();
        params.put("parentColumnId",586);
        params.put("p0",3);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.indexParentNodeInfo, params);
        finalOkGo.request(okBase, new Callback<ConvenienceBean>() {
            @Override
            public void onSuccess(ConvenienceBean convenienceBean) {
                if (convenienceBean.getCode() == 1){
                    list.clear();
                    list = convenienceBean.getList();
                    adapter.setNewData(list);
                }
                binding.srlQuery.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The base callback's error handling still runs before the spinner is cleared.
                super.onFailed(errorInfo);
                binding.srlQuery.setRefreshing(false);
            }
        },false);
    }
}
