/*
 * Holds the questions list and the confirm button of the home fragment's layout, looked up once by
 * id from the given root, plus the view model passed to setHomeviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.homefragment.HomeViewModel;

/**
 * Views of fragment_home.xml, found by id.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    public final RecyclerView recyclerQuestions;
    public final Button btnConfirm;

    protected HomeViewModel mHomeviewmodel;

    public FragmentHomeBinding(View root) {
        super(root);
        recyclerQuestions = root.findViewById(R.id.recycler_questions);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    /**
     * Only stores the reference; no view is changed.
     */
    public void setHomeviewmodel(HomeViewModel homeviewmodel) {
        this.mHomeviewmodel = homeviewmodel;
    }
}
