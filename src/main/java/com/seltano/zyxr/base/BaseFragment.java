/*
 * Base fragment that sets mContext and a FinalOkGo on attach. It calls lazyLoadData at most once,
 * the first time the fragment is both resumed and not hidden.
 */
package com.seltano.zyxr.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seltano.zyxr.httpModule.FinalOkGo;

/**
 * 所有 fragment 的基类，页面第一次显示时调用一次 lazyLoadData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    protected FinalOkGo finalOkGo;
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        finalOkGo = new FinalOkGo(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded is never reset, so later resumes do not reload. A new fragment instance starts
        // at false and loads again.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers a fragment that is revealed with show() after being hidden while already resumed,
        // a case onResume alone would miss.
        if (!isLoaded && !hidden && isResumed()) {
            isLoaded = true;
            lazyLoadData();
        }
    }

    protected void lazyLoadData() {
    }

    public void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        BaseActivity.startActivitys(context, cls, bundle);
    }

    @Override
    public void onClick(View v) {
    }
}
