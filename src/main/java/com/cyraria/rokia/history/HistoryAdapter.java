/*
 * Shows a list of past surveys in a RecyclerView, one row per AllSurveyHistory, using the
 * history_item layout. Each row's holder looks up its two TextViews once and fills them on every
 * bind. The row count always follows the size of the list that was passed in.
 */
package com.cyraria.rokia.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

/**
 * Lists past surveys, showing each one's date and total degree.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    Context context;
    /**
     * The constructor keeps this list itself rather than a copy. getItemCount and onBindViewHolder
     * read it directly, so a null list throws as soon as the RecyclerView asks for the count.
     */
    List<AllSurveyHistory> allSurveyHistoryList;

    public HistoryAdapter(Context context, List<AllSurveyHistory> allSurveyHistoryList) {
        this.context = context;
        this.allSurveyHistoryList = allSurveyHistoryList;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout params from XML apply, and false leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        holder.setData(allSurveyHistoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return allSurveyHistoryList.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        TextView txt_date;
        TextView txt_degree;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_degree = itemView.findViewById(R.id.txt_degree);
        }

        public void setData(AllSurveyHistory allSurveyHistory) {
            // The date and degree are shown exactly as the strings arrive, with no parsing or
            // formatting.
            txt_date.setText(allSurveyHistory.getSurveyDate());
            txt_degree.setText(allSurveyHistory.getTotalDegree());
        }
    }
}
