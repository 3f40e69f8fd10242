package com.cyraria.rokia.signup;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.ActivityVerificationCodeBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Second signup step. It sends an SMS code to the phone number passed in the intent. Once Firebase
 * phone sign-in succeeds, it registers the user with the other fields from the same intent.
 */
public class VerificationCodeActivity extends AppCompatActivity {

    ActivityVerificationCodeBinding activityVerificationCodeBinding;
    VerificationCodeViewModel verificationCodeViewModel ;
    String mVerificationId;
    FirebaseAuth mAuth;

    String user_name,user_phone,user_email,user_pass,age,city_id,region_id,religion_id,gender,social_status_id,user_city,phone_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);

        activityVerificationCodeBinding  = DataBindingUtil.setContentView(VerificationCodeActivity.this,R.layout.activity_verification_code);
        verificationCodeViewModel = new VerificationCodeViewModel(VerificationCodeActivity.this);
        mAuth = FirebaseAuth.getInstance();
        activityVerificationCodeBinding.setVerificationcodeViewModel(verificationCodeViewModel);

        // Must run before user_phone is read below. Until then every field is null.
        getDataIntent();
        // user_phone is expected without a leading plus, so "+" is prepended. For example,
        // "201001234567" is shown as "+201001234567".
        activityVerificationCodeBinding.txtPhone.setText("+"+user_phone);

        sendVerificationCodeToUser("+"+user_phone);

        activityVerificationCodeBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = activityVerificationCodeBinding.pinView.getText().toString();
                // An empty pin never reaches Firebase; the pin view shows an error instead.
                if (!code.isEmpty())
                    verifycode(code);
                else {
                    activityVerificationCodeBinding.pinView.setError("ادخل الكود المرسل حتي يتم تفعيل حسابك");
                }
            }
        });
    }



    /**
     * Starts Firebase phone verification. The outcome arrives later through mCallbacks, not as a
     * return value. Auto-retrieval waits at most 60 seconds.
     */
    private void sendVerificationCodeToUser(String phone_no) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(phone_no)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(VerificationCodeActivity.this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * This field initializer runs before onCreate, so mCallbacks is already set when
     * sendVerificationCodeToUser hands it to the builder.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //     verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //     detect the incoming verification SMS and perform verification without
            //     user action.
            String code  = credential.getSmsCode();
            Toast.makeText(VerificationCodeActivity.this,code,Toast.LENGTH_LONG).show();
            // With instant verification the credential carries no SMS code. That case is skipped
            // here, so only a retrieved code leads to sign-in.
            if (code!=null){
                Log.e("code","sms code received");
                activityVerificationCodeBinding.pinView.setText(code);
                verifycode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // This callback is invoked in an invalid request for verification is made,
            // for instance if the the phone number format is not valid.
            Log.e("onVerificationFailed", e.getMessage());
            // Every failure type shows the same message; the branches below only tell the cases
            // apart.
            activityVerificationCodeBinding.txt.setText("حدث خطأ حاول مرة اخري");
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                // Invalid request
            } else if (e instanceof FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
            }

        }

        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.
            Log.d(TAG, "onCodeSent:" + verificationId);
            // Save verification ID so we can use it later
            mVerificationId = verificationId;

        }
    };



    /**
     * Combines the id saved in onCodeSent with the typed or auto-retrieved code. The code is
     * written back into the pin view so an auto-filled code is visible.
     */
    private void verifycode(String code){
            activityVerificationCodeBinding.pinView.setText(code);
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            signInWithPhoneAuthCredential(credential);


    }


    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, register the user
                    Log.d(TAG, "signInWithCredential:success");
                    task.getResult().getUser();
                    // The backend registration runs only after Firebase has confirmed the phone.
                    // The argument order differs from the field declaration, so keep it matched to
                    // add_user's parameters.
                    verificationCodeViewModel.add_user(user_name,user_phone,user_email,user_pass,city_id,region_id,religion_id,social_status_id,gender,age);



                } else {
                    // Sign in failed
                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        activityVerificationCodeBinding.pinView.setError("الكود المدخل غير صحيح");
                    }
                }
            }
        });
    }



    /**
     * A missing extra leaves its field null. All values are read as strings.
     */
    private void getDataIntent() {
        user_name = getIntent().getStringExtra("user_name");
        user_phone = getIntent().getStringExtra("user_phone");
        user_email = getIntent().getStringExtra("user_email");
        user_pass = getIntent().getStringExtra("user_pass");
        age = getIntent().getStringExtra("age");
        city_id = getIntent().getStringExtra("city_id");
        region_id = getIntent().getStringExtra("region_id");
        religion_id = getIntent().getStringExtra("religion_id");
        gender = getIntent().getStringExtra("gender");
        social_status_id = getIntent().getStringExtra("social_status_id");
    }
}
