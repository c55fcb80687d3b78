/*
 * Reuses OtherCountyFragment's article list for the column number shortVideo; the arguments are
 * set in the no-argument constructor, so every instance carries them.
 */
package com.seltano.zyxr.fragment.news;

import android.os.Bundle;

/**
 * 短视频 栏目编号 shortVideo 的文章列表
 */
public class ShortVideoFragment extends OtherCountyFragment {

    public ShortVideoFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("code", "");
        bundle.putString("number", "shortVideo");
        setArguments(bundle);
    }
}
