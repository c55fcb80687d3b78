/*
 * An OtherCountyFragment that always lists the GOV_NOTICE column with an empty code. The arguments
 * are set in the no-arg constructor, so a recreated instance gets the same column.
 */
package com.seltano.zyxr.fragment.government;

import android.os.Bundle;

import com.seltano.zyxr.fragment.news.OtherCountyFragment;

/**
 * 公告栏 栏目编号 GOV_NOTICE 的文章列表
 */
public class NoticeFragment extends OtherCountyFragment {

    public NoticeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("code", "");
        bundle.putString("number", "GOV_NOTICE");
        setArguments(bundle);
    }
}
