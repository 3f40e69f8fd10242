/*
 * Sends a contact message to the server for ContactusActivity and shows the server's reply message
 * as a toast when the server reports success.
 */
package com.cyraria.rokia.contact_us;

import android.content.Context;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactusViewModel {

    Context context;
    ContactusActivity contactusActivity;

    /**
     * The context must be a ContactusActivity for this cast to succeed, and that activity is then
     * used as the toast's context.
     */
    public ContactusViewModel(Context context) {
        this.context = context;
        this.contactusActivity = (ContactusActivity)context;
    }

    public void add_contact(String user_id, String user_name, String user_email, String user_phone, String msg_title, String msg_content){

        // Without network, the message is not sent and the user sees no feedback.
        if (Utilities.isNetworkAvailable(context)){
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.add_contact(user_id,user_name,user_email,user_phone,msg_title,msg_content).enqueue(new Callback<ContactModel>() {
                @Override public void onResponse(Call<ContactModel> call, Response<ContactModel> response) {
                    if (response.isSuccessful()){
                        // Only a success value of 1 produces a toast. Any other value, an HTTP
                        // error response, or a network failure reaching onFailure leaves the
                        // screen unchanged.
                        if (response.body().getSuccess()==1){
                            Toast.makeText(contactusActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ContactModel> call, Throwable t) {

                }
            });
        }
    }
}
