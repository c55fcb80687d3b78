/*
 * Feeds a RecyclerView with LelinkServiceInfo entries, one row per entry showing its name. Each
 * row's tv_conn view carries its position and entry as view tags, and one shared click listener
 * reads them back and forwards both to the registered OnItemClickListener. updateDatas refills the
 * adapter's own list and redraws every row. A selected entry can be stored and read back, but
 * binding does not use it.
 */
package com.seltano.zyxr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.seltano.zyxr.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.RecyclerHolder> {
    private static final String TAG = "BrowseAdapter";
    private Context mContext;
    private List<LelinkServiceInfo> mDatas;
    private LayoutInflater mInflater;

    private OnItemClickListener mItemClickListener;
    private LelinkServiceInfo mSelectInfo;

    /**
     * One instance serves every row, so it depends on onBindViewHolder storing both tags under
     * these same two ids before attaching it.
     */
    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag(R.id.id_position);
            LelinkServiceInfo info = (LelinkServiceInfo) view.getTag(R.id.id_info);
            if (mItemClickListener != null) {
                mItemClickListener.onClick(position, info);
            }
        }
    };

    /**
     * Returns the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    public List<LelinkServiceInfo> getmDatas() {
        return mDatas;
    }

    public BrowseAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        mDatas = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_browse, parent, false);
        RecyclerHolder viewHolder = new RecyclerHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        // A null entry returns early, so a recycled holder keeps the text and tags from the row it
        // showed before.
        LelinkServiceInfo info = mDatas.get(position);
        if (info == null) {
            return;
        }
        holder.textView.setText(info.getName());
        holder.tv_conn.setTag(R.id.id_position, position);
        holder.tv_conn.setTag(R.id.id_info, info);
        holder.tv_conn.setOnClickListener(mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * A null argument is ignored and an empty list clears every row. The items are copied into the
     * adapter's own list, so later edits to the caller's list do not reach the rows.
     */
    public void updateDatas(List<LelinkServiceInfo> serviceInfos) {
        if (serviceInfos != null) {
            mDatas.clear();
            mDatas.addAll(serviceInfos);
            notifyDataSetChanged();
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView tv_conn;

        private RecyclerHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
            tv_conn = itemView.findViewById(R.id.tv_conn);
        }
    }

    public interface OnItemClickListener {
        void onClick(int positon, LelinkServiceInfo info);
    }

    public LelinkServiceInfo getSelectInfo() {
        return mSelectInfo;
    }

    public void setSelectInfo(LelinkServiceInfo mSelectInfo) {
        this.mSelectInfo = mSelectInfo;
    }
}
