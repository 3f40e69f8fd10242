/*
 * Shows a scrolling list of videos. onCreateView inflates the data-bound layout, creates a
 * VediosViewModel that holds this fragment, and starts the fetch. When the request succeeds, the
 * view model calls init_videos with the list, which builds the adapter and a vertical linear
 * layout for the recycler.
 */
package com.cyraria.rokia.vedios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.FragmentVediosBinding;

import java.util.List;

public class VediosFragment extends Fragment {

    FragmentVediosBinding fragmentVediosBinding;
    VediosViewModel vediosViewModel;
    RecyclerView.LayoutManager layoutManager;
    VediosAdapter vediosAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentVediosBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_vedios,container,false);
        View view=fragmentVediosBinding.getRoot();
        // The view model keeps this fragment so its network callback can hand results back through
        // init_videos.
        vediosViewModel=new VediosViewModel(getActivity(),this);
        fragmentVediosBinding.setVediosviewmodel(vediosViewModel);
        vediosViewModel.getVedios();

        return view;
    }

    /**
     * Runs only after data arrives, so the binding from onCreateView already exists; each call
     * replaces the adapter and layout manager.
     */
    public void init_videos(List<Video> videos) {

        vediosAdapter=new VediosAdapter(videos,getActivity());
        layoutManager=new LinearLayoutManager(getActivity());
        // A fixed size lets the recycler skip re-measuring itself when its items change.
        fragmentVediosBinding.vediosRecycler.setHasFixedSize(true);
        fragmentVediosBinding.vediosRecycler.setAdapter(vediosAdapter);
        fragmentVediosBinding.vediosRecycler.setLayoutManager(layoutManager);
    }
}
