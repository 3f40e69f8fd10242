package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyraria.rokia.R;
import com.cyraria.rokia.signup.VerificationCodeViewModel;

/**
 * Views of activity_verification_code.xml, found by id.
 */
public class ActivityVerificationCodeBinding extends ViewDataBinding {

    public final TextView txtPhone;
    public final EditText pinView;
    public final Button btnAdd;
    public final TextView txt;

    protected VerificationCodeViewModel mVerificationcodeViewModel;

    public ActivityVerificationCodeBinding(View root) {
        super(root);
        txtPhone = (TextView) root.findViewById(R.id.txt_phone);
        pinView = (EditText) root.findViewById(R.id.pin_view);
        btnAdd = (Button) root.findViewById(R.id.btn_add);
        txt = (TextView) root.findViewById(R.id.txt);
    }

    public void setVerificationcodeViewModel(VerificationCodeViewModel verificationcodeViewModel) {
        this.mVerificationcodeViewModel = verificationcodeViewModel;
    }
}
