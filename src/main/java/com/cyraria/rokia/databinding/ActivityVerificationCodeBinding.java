/*
 * Holds the phone text, the code input, the confirm button and one more text view of the
 * verification layout, looked up once by id from the given root, plus the view model given to
 * setVerificationcodeViewModel.
 */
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
        txtPhone = root.findViewById(R.id.txt_phone);
        pinView = root.findViewById(R.id.pin_view);
        btnAdd = root.findViewById(R.id.btn_add);
        txt = root.findViewById(R.id.txt);
    }

    /**
     * Only stores the reference; nothing in the views changes.
     */
    public void setVerificationcodeViewModel(VerificationCodeViewModel verificationcodeViewModel) {
        this.mVerificationcodeViewModel = verificationcodeViewModel;
    }
}
