/*
 * Holds the back view and the policy list of the terms layout, looked up once by id from the given
 * root, plus the view model passed to setPolicyviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.terms.PolicyViewModel;

/**
 * Views of activity_terms2.xml, found by id.
 */
public class ActivityTerms2Binding extends ViewDataBinding {

    public final TextView backimg;
    public final RecyclerView policyRecycler;

    protected PolicyViewModel mPolicyviewmodel;

    public ActivityTerms2Binding(View root) {
        super(root);
        backimg = root.findViewById(R.id.backimg);
        policyRecycler = root.findViewById(R.id.policy_recycler);
    }

    /**
     * Only stores the reference; no view is changed.
     */
    public void setPolicyviewmodel(PolicyViewModel policyviewmodel) {
        this.mPolicyviewmodel = policyviewmodel;
    }
}
