/*
 * An OtherCountyFragment that always lists the GOV_POLICY column with an empty code. The no-arg
 * constructor sets the arguments, so recreation keeps the same column.
 */
package com.seltano.zyxr.fragment.government;

import android.os.Bundle;

import com.seltano.zyxr.fragment.news.OtherCountyFragment;

/**
 * 政策法规 栏目编号 GOV_POLICY 的文章列表
 */
public class PolicyFragment extends OtherCountyFragment {

    public PolicyFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("code", "");
        bundle.putString("number", "GOV_POLICY");
        setArguments(bundle);
    }
}
