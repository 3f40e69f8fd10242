/*
 * Holds the history list and a text view of the history fragment's layout, looked up once by id
 * from the given root, plus the view model given to setHistoryviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.history.SurveyHistoryViewModel;

/**
 * Views of fragment_history.xml, found by id.
 */
public class FragmentHistoryBinding extends ViewDataBinding {

    public final RecyclerView historyRecycler;
    public final TextView txt;

    protected SurveyHistoryViewModel mHistoryviewmodel;

    public FragmentHistoryBinding(View root) {
        super(root);
        historyRecycler = root.findViewById(R.id.history_recycler);
        txt = root.findViewById(R.id.txt);
    }

    /**
     * Only stores the reference; no view is changed.
     */
    public void setHistoryviewmodel(SurveyHistoryViewModel historyviewmodel) {
        this.mHistoryviewmodel = historyviewmodel;
    }
}
