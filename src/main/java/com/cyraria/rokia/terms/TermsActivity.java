/*
 * Terms screen that binds its layout, asks PolicyViewModel to load the policies, and builds the
 * list when the view model calls back. getPolicy runs after the binding is set, because the
 * callback writes into the binding's RecyclerView.
 */
package com.cyraria.rokia.terms;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.ActivityTerms2Binding;

import java.util.List;

public class TermsActivity extends AppCompatActivity {

    ActivityTerms2Binding activityTerms2Binding ;

    PolicyViewModel policyViewModel ;
    PolicyAdapter policyAdapter ;
    RecyclerView.LayoutManager layoutManager ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms2);

        activityTerms2Binding = DataBindingUtil.setContentView(TermsActivity.this,R.layout.activity_terms2);

        policyViewModel = new PolicyViewModel(this);

        activityTerms2Binding.setPolicyviewmodel(policyViewModel);


        // The load is asynchronous; the list appears only when init_recycler is called back.
        policyViewModel.getPolicy();

        activityTerms2Binding.backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image closes this screen and returns to the previous one.
                finish();
            }
        });
    }


    /**
     * Called by PolicyViewModel with the response body; each call replaces the adapter and the
     * layout manager with new instances.
     */
    public void init_recycler(List<PolicyModel> body) {
        policyAdapter = new PolicyAdapter(body, TermsActivity.this);
        layoutManager = new LinearLayoutManager(TermsActivity.this);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip a full re-layout on updates.
        activityTerms2Binding.policyRecycler.setHasFixedSize(true);
        activityTerms2Binding.policyRecycler.setAdapter(policyAdapter);
        activityTerms2Binding.policyRecycler.setLayoutManager(layoutManager);

    }
    
    
}
