/*
 * Shows the question list, each row holding a title and a nested RecyclerView of that question's
 * answers. Every bind builds a new AnswerAdapter with the question's id and the owning
 * HomeFragment, so each selection reaches HomeFragment tagged with the question it belongs to.
 */
package com.cyraria.rokia.homefragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
   Context context;
   List<AllQuestion> allQuestionList ;
   HomeFragment homeFragment;

    public QuestionAdapter(List<AllQuestion> allQuestionList, Context context,HomeFragment homeFragment) {
        this.allQuestionList = allQuestionList;
        this.context = context;
        this.homeFragment = homeFragment;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.questions_item,parent,false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
      // Looks up by position in the list given to the constructor, which HomeFragment.setQuestions
      // passes straight from the response.
      holder.setData(allQuestionList.get(position));
    }

    @Override
    public int getItemCount() {
        return allQuestionList.size();
    }

    class QuestionHolder extends RecyclerView.ViewHolder{
        TextView txt_question;
        RecyclerView answers_recycler;

        public QuestionHolder(View itemView) {
            super(itemView);
            txt_question = itemView.findViewById(R.id.txt_question);
           answers_recycler = itemView.findViewById(R.id.answers_recycler);
        }

        /**
         * A new AnswerAdapter is built on each bind. A row scrolled out and back therefore starts
         * with no button checked, because its selection lived in the discarded adapter. Answers
         * already written to the database are not affected.
         */
        public void setData(AllQuestion item){
            txt_question.setText(item.getTitle());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            AnswerAdapter answerAdapter = new AnswerAdapter(item.getAllAnswers(),context,homeFragment,item.getId());
            answers_recycler.setAdapter(answerAdapter);
            answers_recycler.setLayoutManager(linearLayoutManager);
            // Tells the nested RecyclerView that its own size does not change when its adapter's
            // contents change.
            answers_recycler.setHasFixedSize(true);
        }
    }
}
