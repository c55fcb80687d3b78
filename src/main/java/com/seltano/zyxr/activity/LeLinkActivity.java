/*
 * Lets the user find screen-casting receivers on the local network and connect to or disconnect
 * from them through the LelinkSourceSDK singleton. onCreate shows the device's IP, sets up a
 * BrowseAdapter list and registers two SDK listeners: browse results refill the list and stop the
 * refresh spinner, while connect and disconnect events move the adapter's selected entry and show
 * a toast. The browse button and pull-to-refresh start a search, stop-browse ends it, a row tap
 * connects to that device, and the disconnect button walks every connected device.
 */
package com.seltano.zyxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.seltano.zyxr.R;
import com.seltano.zyxr.adapter.BrowseAdapter;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.databinding.ActivityLeLinkBinding;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.Utils;

import java.util.List;

/**
 * 乐联投屏：搜索设备、连接、断开
 */
public class LeLinkActivity extends BaseActivity implements View.OnClickListener {
    ActivityLeLinkBinding binding;
    /**
     * Holds the devices from the last successful browse plus the connected one; only the SDK
     * listeners below change its contents.
     */
    private BrowseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_le_link);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding.llTitle.tvTitle.setText("乐联投屏");
        binding.llTitle.llBack.setOnClickListener(this);
        binding.btnBrowse.setOnClickListener(this);
        binding.btnStopBrowse.setOnClickListener(this);
        binding.btnDisconnect.setOnClickListener(this);

        // An empty IP is read as no network, and the IP line then keeps its layout default.
        String ip = Utils.getIPAddress(mContext);
        if (TextUtils.isEmpty(ip)) {
            binding.tvWifi.setText("未连接网络");
        } else {
            binding.tvWifi.setText("已连接网络");
            binding.tvIp.setText("IP：" + ip);
        }

        adapter = new BrowseAdapter(mContext);
        binding.recyclerBrowse.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerBrowse.setAdapter(adapter);
        adapter.setOnItemClickListener(new BrowseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int positon, LelinkServiceInfo info) {
                // The outcome arrives through the IConnectListener set below, which marks the row
                // and shows a toast.
                LelinkSourceSDK.getInstance().connect(info);
            }
        });
        binding.srlLive.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts browsing; the spinner is cleared again in onBrowse.
                LelinkSourceSDK.getInstance().startBrowse();
            }
        });

        LelinkSourceSDK.getInstance().setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                // 1 表示找到设备
                if (resultCode == 1) {
                    adapter.updateDatas(list);
                }
                // Stopping the spinner on every callback keeps it from spinning forever when
                // nothing is found; in that case the list keeps its previous devices.
                binding.srlLive.setRefreshing(false);
            }
        });
        LelinkSourceSDK.getInstance().setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int extra) {
                // Marks this device as the selected row so the list reflects the live connection.
                adapter.setSelectInfo(info);
                FToast.show(mContext, "已连接" + info.getName());
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                // Clears the selection on any disconnect, whatever the device or the what/extra
                // codes.
                adapter.setSelectInfo(null);
                FToast.show(mContext, "已断开");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_browse:
                // A button start does not go through onRefresh, so the spinner is shown by hand
                // here.
                binding.srlLive.setRefreshing(true);
                LelinkSourceSDK.getInstance().startBrowse();
                break;
            case R.id.btn_stop_browse:
                LelinkSourceSDK.getInstance().stopBrowse();
                // Browsing was stopped explicitly, so no onBrowse may arrive to clear the spinner;
                // it is cleared here.
                binding.srlLive.setRefreshing(false);
                break;
            case R.id.btn_disconnect:
                // Disconnects each device the SDK reports as connected; the list selection is
                // cleared only when onDisconnect comes back.
                for (LelinkServiceInfo info : LelinkSourceSDK.getInstance().getConnectInfos()) {
                    LelinkSourceSDK.getInstance().disConnect(info);
                }
                break;
        }
    }
}
