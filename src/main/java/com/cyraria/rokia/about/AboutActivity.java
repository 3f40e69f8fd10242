/*
 * Screen that shows a text about the app. onCreate builds the view model with this activity and
 * starts the request; the reply arrives later through init_about, which fills the text view. The
 * back image closes the screen.
 */
package com.cyraria.rokia.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyraria.rokia.R;

/**
 * Shows the app info that AboutViewModel fetches from the server.
 */
public class AboutActivity extends AppCompatActivity {

    AboutViewModel aboutViewModel;
    TextView txt_about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        txt_about = findViewById(R.id.txt_about);

        aboutViewModel = new AboutViewModel(this);
        aboutViewModel.getAppInfo();

        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs from the reply callback on the main thread, so it may set the view directly.
     */
    public void init_about(AppInfoModel appInfoModel) {
        txt_about.setText(appInfoModel.getAboutApp());
    }
}
