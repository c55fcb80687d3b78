/*
 * Inflates fragment_music_opera through data binding and returns its root view; nothing else is
 * set up, and lazyLoadData does no work.
 */
package com.seltano.zyxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltano.zyxr.R;
import com.seltano.zyxr.base.BaseFragment;
import com.seltano.zyxr.databinding.FragmentMusicOperaBinding;

public class MusicOperaFragment extends BaseFragment {

    /**
     * Held as a field so the binding outlives onCreateView; nothing else here reads it.
     */
    FragmentMusicOperaBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_opera, container, false);

        return binding.getRoot();

    }

    @Override
    protected void lazyLoadData() {

    }
}
