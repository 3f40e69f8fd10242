/*
 * Builds the profile menu as a fragment of seven tappable rows. onCreate fetches the stored user
 * record through the shared MySharedPreference instance before any view exists. onCreateView then
 * inflates the layout, binds each row and gives it a click listener. Six rows only start another
 * activity over the host. The logout row clears the stored user data, starts the login screen and
 * finishes the host activity.
 */
package com.cyraria.rokia.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cyraria.rokia.R;
import com.cyraria.rokia.about.AboutActivity;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.article.ArticleActivity;
import com.cyraria.rokia.contact_us.ContactusActivity;
import com.cyraria.rokia.editpassword.ForgetPasswordActivity;
import com.cyraria.rokia.editprofile.EditProfileActivity;
import com.cyraria.rokia.login.LoginActivity;
import com.cyraria.rokia.login.UserModel;
import com.cyraria.rokia.terms.TermsActivity;

public class ProfileFragment extends Fragment {


    /**
     * One field per menu row; each is assigned in onCreateView and is null before that runs.
     */
    RelativeLayout about , terms , profile , contact_us ,logout , edit_password,articles;
    UserModel userModel;
    /**
     * Kept from onCreate so the logout listener can clear stored data through the same instance.
     */
    MySharedPreference mySharedPreference;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no arguments.
     */
    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySharedPreference = MySharedPreference.getInstance();
        // Read once per fragment instance, so data saved later by other screens is not reflected
        // here until the fragment is created again.
        userModel = mySharedPreference.Get_UserData(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Fields are bound only by row id. The row-to-screen mapping comes from the listeners
        // below, e.g. articles (relative7) opens ArticleActivity.
        about = view.findViewById(R.id.relative2);
        articles = view.findViewById(R.id.relative7);
        terms = view.findViewById(R.id.relative3);
        profile = view.findViewById(R.id.relative1);
        contact_us = view.findViewById(R.id.relative4);
        logout = view.findViewById(R.id.relative5);
        edit_password = view.findViewById(R.id.relative6);

        // Each navigation row starts its target over the host activity without finishing it, so
        // Back returns to this menu.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),AboutActivity.class));
            }
        });

        articles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),ArticleActivity.class));
            }
        });

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),TermsActivity.class));

            }
        });

        contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),ContactusActivity.class));
            }
        });

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),EditProfileActivity.class));
            }
        });

        edit_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),ForgetPasswordActivity.class));
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored user data is cleared first, so it is already gone by the time the login
                // screen starts.
                mySharedPreference.ClearData(getActivity());
                //go to login screen
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Finishing the host activity drops it from the back stack, so Back from the login
                // screen does not return to the signed-in screens.
                getActivity().finish();
            }
        });



        return view;
    }
}
