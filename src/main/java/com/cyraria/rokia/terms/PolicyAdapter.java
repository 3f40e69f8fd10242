/*
 * Shows policy entries in a RecyclerView, one policy_item row per model. The adapter keeps the
 * list it is given and reads it on every bind and count, so that list's size is the row count.
 * Each holder renders its model's Arabic policy text as HTML.
 */
package com.cyraria.rokia.terms;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

public class PolicyAdapter  extends RecyclerView.Adapter<PolicyAdapter.PolicyHolder> {

    List<PolicyModel> policyModelList ;
    Context context ;

    public PolicyAdapter(List<PolicyModel> policyModelList, Context context) {
        this.policyModelList = policyModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public PolicyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.policy_item,parent,false);
        PolicyHolder policyHolder = new PolicyHolder(view);
        return policyHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyHolder holder, int position) {
        // Position indexes straight into the list, so the rows keep the list's order.
        PolicyModel policyModel = policyModelList.get(position);
        holder.setData(policyModel);
    }

    @Override
    public int getItemCount() {
        return policyModelList.size();
    }

    class PolicyHolder extends RecyclerView.ViewHolder{

        TextView policy_txt ;

        public PolicyHolder(@NonNull View itemView) {
            super(itemView);
            policy_txt = itemView.findViewById(R.id.policy_txt);
        }
        public void setData(PolicyModel policyModel) {
            // Html.fromHtml turns the stored markup into styled text, so tags render as formatting
            // and not as literal characters; only the Arabic field is displayed.
            policy_txt.setText(Html.fromHtml(policyModel.getPolicyAr()));
        }
    }
}
