/*
 * An OtherCountyFragment that always lists the GOV_SUGGESTION column with an empty code. Its
 * no-arg constructor sets the arguments, so a recreated instance lists the same column.
 */
package com.seltano.zyxr.fragment.government;

import android.os.Bundle;

import com.seltano.zyxr.fragment.news.OtherCountyFragment;

/**
 * 问政 栏目编号 GOV_SUGGESTION 的文章列表
 */
public class SuggestionFragment extends OtherCountyFragment {

    public SuggestionFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("code", "");
        bundle.putString("number", "GOV_SUGGESTION");
        setArguments(bundle);
    }
}
