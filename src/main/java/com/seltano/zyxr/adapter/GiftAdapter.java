/*
 * Fills one list row per Gift with the sender name, the gift name, a count, a fixed gift-type icon
 * and an avatar. Rows reuse recycled views through a ViewHolder kept in the view's tag. inflater,
 * ctx and datas come from BaseListAdapter.
 */
package com.seltano.zyxr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltano.zyxr.R;
import com.seltano.zyxr.entity.Gift;

public class GiftAdapter extends BaseListAdapter<Gift> {

    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Only a fresh view is inflated and searched with findViewById; a recycled view gets its
        // holder back from the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_gift_message, null,
                    false);
            vh.avatar = convertView.findViewById(R.id.avatar);
            vh.name = convertView.findViewById(R.id.name);
            vh.giftName = convertView.findViewById(R.id.gift_name);
            vh.giftType = convertView.findViewById(R.id.gift_type);
            vh.giftNum = convertView.findViewById(R.id.gift_num);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Gift gift = datas.get(position);
        vh.name.setText(gift.name);
        vh.giftName.setText(gift.giftName);
        // A num of 3 shows as "X3".
        vh.giftNum.setText("X" + gift.num);
        vh.giftType.setImageResource(R.drawable.yipitiezhi001);
        // The else branch resets the avatar, so a recycled row does not keep the previous gift's
        // picture when this gift has no image URL.
        if (!TextUtils.isEmpty(gift.img)) {
            Glide.with(ctx).load(gift.img).placeholder(R.drawable.default_head).into(vh.avatar);
        } else {
            vh.avatar.setImageResource(R.drawable.default_head);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView giftNum;
        TextView giftName;
        ImageView giftType;
        ImageView avatar;
        TextView name;
    }

}
