/*
 * Finds the title and content fields, the send button and the back view of the contact layout once
 * by id from the given root, so screens read them as final fields instead of looking them up
 * again.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyraria.rokia.R;

/**
 * Views of activity_contactus.xml, found by id.
 */
public class ActivityContactusBinding extends ViewDataBinding {

    public final EditText msgTitle;
    public final EditText msgContent;
    public final Button btnLogin;
    public final TextView backimg;

    public ActivityContactusBinding(View root) {
        super(root);
        msgTitle = root.findViewById(R.id.msg_title);
        msgContent = root.findViewById(R.id.msg_content);
        btnLogin = root.findViewById(R.id.btn_login);
        backimg = root.findViewById(R.id.backimg);
    }
}
