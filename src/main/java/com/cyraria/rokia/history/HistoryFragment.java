/*
 * Shows the signed-in user's survey history as a list. onCreateView reads the stored user from
 * MySharedPreference and asks SurveyHistoryViewModel to fetch that user's history. When the
 * response arrives, the view model calls init_recycler, which either fills the RecyclerView or
 * hides it and shows the empty-state text.
 */
package com.cyraria.rokia.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.databinding.FragmentHistoryBinding;
import com.cyraria.rokia.login.UserModel;

import java.util.List;

public class HistoryFragment extends Fragment {
    HistoryAdapter historyAdapter;
    RecyclerView.LayoutManager layoutManager;
    FragmentHistoryBinding fragmentHistoryBinding;
    SurveyHistoryViewModel surveyHistoryViewModel;

    UserModel userModel;
    MySharedPreference mySharedPreference;
    String user_id;
    public HistoryFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        fragmentHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history,container,false);
        // The view model keeps this fragment so its network callback can call init_recycler later.
        surveyHistoryViewModel = new SurveyHistoryViewModel(getContext(),HistoryFragment.this);
        fragmentHistoryBinding.setHistoryviewmodel(surveyHistoryViewModel);

        view = fragmentHistoryBinding.getRoot();
        mySharedPreference = MySharedPreference.getInstance();
        userModel = mySharedPreference.Get_UserData(getContext());
        // Both userModel and its member are dereferenced directly, so a stored user must exist
        // before this fragment is shown.
        user_id = userModel.getMember().getUserId();
        surveyHistoryViewModel.getSurveyHistory(user_id);

        return view;
    }


    /**
     * The list must not be null; SurveyHistoryViewModel substitutes an empty list for a missing
     * one. A non-empty list gets a fresh adapter and layout manager on each call. An empty list
     * hides historyRecycler and makes txt visible.
     */
    public void init_recycler(List<AllSurveyHistory> allSurveyHistoryList) {
        if (!allSurveyHistoryList.isEmpty()){
            historyAdapter = new HistoryAdapter(getContext(),allSurveyHistoryList);
            layoutManager = new LinearLayoutManager(getContext());
            fragmentHistoryBinding.historyRecycler.setLayoutManager(layoutManager);
            fragmentHistoryBinding.historyRecycler.setAdapter(historyAdapter);
        }
        else {
            fragmentHistoryBinding.historyRecycler.setVisibility(View.GONE);
            fragmentHistoryBinding.txt.setVisibility(View.VISIBLE);
        }

    }
}
