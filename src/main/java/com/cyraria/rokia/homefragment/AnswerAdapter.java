/*
 * Lists one question's answers as radio buttons and keeps a single selection among them. A click
 * records the clicked position and, if the button is checked, passes that answer with the question
 * id to HomeFragment.set_answer_data. It then rebinds every row so that only the recorded position
 * shows as checked.
 */
package com.cyraria.rokia.homefragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerHolder> {
    Context context ;
    List<AllAnswer> allAnswerList;
    /**
     * -1 means no row is selected, so no button is checked at first bind. This state lives only in
     * this adapter, and QuestionAdapter creates a new adapter on each bind.
     */
    private int lastSelectedPositionRadioButton = -1;
    /**
     * Text of the most recently clicked radio button.
     */
    public String getRadioButtonValue;
    HomeFragment homeFragment;
    String question_id;
    public AnswerAdapter(List<AllAnswer> allAnswerList, Context context,HomeFragment homeFragment,String question_id) {
        this.allAnswerList = allAnswerList;
        this.context = context;
        this.homeFragment = homeFragment;
        this.question_id = question_id;
    }

    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(context).inflate(R.layout.radio_btn_item,parent,false);
       return new AnswerHolder(view);
    }

    @Override
    public void onBindViewHolder(AnswerHolder holder, int position) {
        // The checked state is set on every bind because recycled holders would otherwise keep the
        // previous row's state.
        holder.radioButton.setChecked(lastSelectedPositionRadioButton == holder.getAdapterPosition());

        holder.txt.setText(allAnswerList.get(position).getAnswer());
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list lookup below uses the position captured at bind time, while the stored
                // selection uses the holder's current adapter position.
                lastSelectedPositionRadioButton = holder.getAdapterPosition();
                getRadioButtonValue = holder.radioButton.getText().toString();
                if (holder.radioButton.isChecked()){
                    homeFragment.set_answer_data(allAnswerList.get(position),question_id);

                }

                // The full rebind clears the old check. For example, after row 0, clicking row 2
                // sets the position to 2, so row 2 binds checked and row 0 binds unchecked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return allAnswerList.size();
    }

    class AnswerHolder extends RecyclerView.ViewHolder{
        RadioButton radioButton;
        TextView txt;
        public AnswerHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_btn);
            txt = itemView.findViewById(R.id.txt);
        }
    }
}
