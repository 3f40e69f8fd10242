/*
 * Holds the list view of the videos fragment's layout, looked up once by id from the given root,
 * plus the view model passed to setVediosviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.vedios.VediosViewModel;

/**
 * Views of fragment_vedios.xml, found by id.
 */
public class FragmentVediosBinding extends ViewDataBinding {

    public final RecyclerView vediosRecycler;

    protected VediosViewModel mVediosviewmodel;

    public FragmentVediosBinding(View root) {
        super(root);
        vediosRecycler = root.findViewById(R.id.vedios_recycler);
    }

    /**
     * Only stores the reference.
     */
    public void setVediosviewmodel(VediosViewModel vediosviewmodel) {
        this.mVediosviewmodel = vediosviewmodel;
    }
}
