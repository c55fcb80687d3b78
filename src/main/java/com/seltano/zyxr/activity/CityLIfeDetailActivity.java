/*
 * Shows the details of one city-life entry whose id comes from the launching intent's "id" extra.
 * onCreate sets up the title bar, a three-column image grid and the phone click before getData
 * requests the entry and fills the views. The grid adapter, the request callback and the
 * photo-viewer bundle all share listImg. Tapping an image opens MyPhotoListActivity with the whole
 * list and the tapped position. Tapping the phone text opens the dialer with that number.
 */
package com.seltano.zyxr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseActivity;
import com.seltano.zyxr.bean.CityLIfeDetailBean;
import com.seltano.zyxr.bean.ImgsBean;
import com.seltano.zyxr.databinding.ActivityCityLifeDetailBinding;
import com.seltano.zyxr.httpModule.callback.Callback;
import com.seltano.zyxr.httpModule.domain.OkBase;
import com.seltano.zyxr.httpModule.response.ErrorInfo;
import com.seltano.zyxr.httpModule.util.OkBaseUtil;
import com.seltano.zyxr.util.Constant;
import com.seltano.zyxr.util.FToast;
import com.seltano.zyxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CityLIfeDetailActivity extends BaseActivity {

    ActivityCityLifeDetailBinding binding;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    /**
     * Backs the grid adapter and is passed whole to the photo viewer. getData empties it and
     * refills it from each response.
     */
    private ArrayList<ImgsBean> listImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_life_detail);

        // The adapter must exist before getData, because the response callback calls
        // imgAdapter.setNewData.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, listImg) {
            @Override
            protected void convert(BaseViewHolder helper, ImgsBean item) {
                ImageView iv = helper.getView(R.id.iv_huodong);
                // The image string is trimmed so surrounding whitespace does not reach Glide's
                // URL.
                GlideUtil.intoDefault(mContext, item.getImage().trim(), iv);
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("img", listImg);
                        // The holder's position is read at click time, so the viewer opens on the
                        // tapped cell; for example, the fourth image gives position 3.
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        BaseActivity.startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };

        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(imgAdapter);

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever text the view shows at the moment. After a successful response
                // that is the phone value from the data.
                callPhone(binding.tvPhone.getText().toString());
            }
        });
    }

    private void getData() {
        // Emptying first keeps a repeated call from appending the same images twice.
        listImg.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeDetails, map);
        finalOkGo.request(okBase, new Callback<CityLIfeDetailBean>() {
            @Override
            public void onSuccess(CityLIfeDetailBean response) {
                // Only code 1 fills the views; any other code shows the server's msg and leaves
                // the views untouched.
                if (response.getCode() == 1) {
                    if (response.getData().getImages() != null) {
                        listImg.addAll(response.getData().getImages());
                    }
                    // The adapter gets the list even when no images came back, so the grid is then
                    // bound to an empty list.
                    imgAdapter.setNewData(listImg);

                    // The grid is switched to visible only when at least one image exists;
                    // otherwise it keeps whatever visibility the layout gives it.
                    if (response.getData().getImages() != null && response.getData().getImages().size() > 0) {
                        binding.rvImg.setVisibility(View.VISIBLE);
                    }

                    binding.tvDetailTitle.setText(response.getData().getTitle());
                    binding.tvDate.setText(response.getData().getDay());
                    binding.tvContent.setText(response.getData().getContent());
                    binding.tvPhone.setText(response.getData().getPhone());

                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    /**
     * 拨号
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
