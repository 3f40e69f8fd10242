/*
 * Runs the survey screen. It loads questions, saves each chosen answer in a local Room table keyed
 * by question, and on confirm submits all stored answers with the user's details. onCreateView
 * reads the stored user, opens the "answers" database and starts the question request through
 * HomeViewModel. HomeViewModel calls setQuestions back, and the adapters built there call
 * set_answer_data on each selection. After a successful submit, HomeViewModel calls
 * delete_all_data, and the database opened here is closed in onDestroyView.
 */
package com.cyraria.rokia.homefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.data.DatabaseClass;
import com.cyraria.rokia.databinding.FragmentHomeBinding;
import com.cyraria.rokia.login.UserModel;

import java.util.List;

public class HomeFragment extends Fragment {
    HomeViewModel homeViewModel;
    FragmentHomeBinding fragmentHomeBinding;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Null until setQuestions runs, which the confirm check relies on.
     */
    List<AllQuestion> allQuestionList;
    QuestionAdapter questionAdapter;
    MySharedPreference mprefs;
    UserModel userModel;
    String user_id,user_name,user_email,user_phone,token;
    /**
     * One TestModel is reused for every confirm, and each click overwrites all its fields.
     */
    TestModel testModel;
    List<AllQuestAnswer> allQuestAnswerList;
    DatabaseClass databaseClass;
    /**
     * Hold the most recent selection passed to set_answer_data and the id stored by
     * send_question_id.
     */
    String question_id,answer_id,answer_degree;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,container,false);
        homeViewModel = new HomeViewModel(getContext(),HomeFragment.this);
        fragmentHomeBinding.setHomeviewmodel(homeViewModel);

        view = fragmentHomeBinding.getRoot();
        mprefs = MySharedPreference.getInstance();
        userModel = mprefs.Get_UserData(getContext());
        // The stored user and its member are dereferenced without checks, so this screen needs a
        // signed-in user.
        user_id = userModel.getMember().getUserId();
        user_name = userModel.getMember().getUserName();
        user_phone = userModel.getMember().getUserPhone();
        user_email = userModel.getMember().getUserEmail();
        // allowMainThreadQueries lets the DAO calls below, in the click handler and in adapter
        // callbacks, run synchronously on the UI thread.
        databaseClass = Room.databaseBuilder(getActivity().getApplicationContext(), DatabaseClass.class,"answers").allowMainThreadQueries().build();
        allQuestAnswerList = databaseClass.getDao().getallanswers();
        token=userModel.getToken();
        // The request is asynchronous, so setQuestions runs later from the response callback.
        homeViewModel.getQuestions();
        testModel = new TestModel();

        fragmentHomeBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again on each click so that answers chosen since the view was created are
                // included.
                allQuestAnswerList = databaseClass.getDao().getallanswers();


                testModel.setUserId(user_id);
                testModel.setUserName(user_name);
                testModel.setUserPhone(user_phone);
                testModel.setUserEmail(user_email);
                testModel.setToken(token);
                testModel.setAllQuestAnswers(allQuestAnswerList);
                // Rows are keyed by quest_id, so the size is the number of answered questions. For
                // example, 10 rows for 10 questions means the survey is sent. allQuestionList is
                // set only in setQuestions, so until the question request has returned only the
                // count is shown.
                if (allQuestionList != null && allQuestAnswerList.size()==allQuestionList.size()){
                    homeViewModel.add_survey(testModel);
                }
                else {
                    Toast.makeText(getContext(), allQuestAnswerList.size()+"", Toast.LENGTH_SHORT).show();

                }
            }
        });
        return view;
    }
    public void setQuestions(List<AllQuestion>list){
        this.allQuestionList = list;
        layoutManager = new LinearLayoutManager(getContext());
        questionAdapter = new QuestionAdapter(list,getContext(),HomeFragment.this);
        fragmentHomeBinding.recyclerQuestions.setAdapter(questionAdapter);
        fragmentHomeBinding.recyclerQuestions.setLayoutManager(layoutManager);
        fragmentHomeBinding.recyclerQuestions.setHasFixedSize(true);
    }
    /**
     * Only stores the id; set_answer_data takes its question id as a parameter instead.
     */
    public void send_question_id(String question_id){
        this.question_id = question_id;
    }

    /**
     * Called from AnswerAdapter on the main thread when a radio button is checked. It builds a row
     * from the answer's id and degree and writes it synchronously.
     */
    public void set_answer_data(AllAnswer allAnswer, String question_id) {
        this.answer_id = allAnswer.getId();
        this.answer_degree = allAnswer.getAnswerDegree();

        AllQuestAnswer allQuestAnswer = new AllQuestAnswer();
        allQuestAnswer.setQuest_id(question_id);
        allQuestAnswer.setAnswer_id(answer_id);
        allQuestAnswer.setAnswer_degree(answer_degree);
        // An answer for this question already stored: update it instead
        try {
            databaseClass.getDao().AddAnswer(allQuestAnswer);
        }
        catch (Exception e){
            databaseClass.getDao().editAnswer(allQuestAnswer);

        }


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view opens its own database in onCreateView.
        databaseClass.close();
    }

    /**
     * Called by HomeViewModel after the server accepts a survey. It empties the table, so the next
     * confirm counts zero answers until questions are answered again.
     */
    public void  delete_all_data(){
        databaseClass.getDao().deleteAllAnswers();
    }

}
