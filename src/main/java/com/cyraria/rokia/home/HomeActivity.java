/*
 * Main screen that hosts four tabs behind a bottom navigation bar. Each selection builds a new
 * fragment (history, home, profile or videos) and replaces whatever is in frame_navigation.
 * onCreate shows a HomeFragment first and marks the home item selected, so the highlighted item
 * matches the shown fragment. The stored user is read into userModel when the screen is created.
 */
package com.cyraria.rokia.home;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.history.HistoryFragment;
import com.cyraria.rokia.homefragment.HomeFragment;
import com.cyraria.rokia.login.UserModel;
import com.cyraria.rokia.profile.ProfileFragment;
import com.cyraria.rokia.vedios.VediosFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity extends AppCompatActivity {
    Fragment selectedfragment;
    BottomNavigationView homeNavigationView;
    MySharedPreference mprefs;
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeNavigationView = findViewById(R.id.homeBottomnavigation);
        homeNavigationView.setOnNavigationItemSelectedListener(nav_listner);

        mprefs = MySharedPreference.getInstance();
        userModel = mprefs.Get_UserData(HomeActivity.this);

        selectedfragment = new HomeFragment();
        // Commits the first fragment directly rather than waiting for a selection event.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_navigation,selectedfragment).commit();
        homeNavigationView.setSelectedItemId(R.id.home2);
    }

    /**
     * Each selection creates a fresh fragment instance, so a tab's state is rebuilt on every
     * switch. For example, HomeFragment and HistoryFragment issue their network requests again in
     * onCreateView. Returning true makes the bar show the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener nav_listner =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {

                    // Reset first so that an item id outside the four cases leaves
                    // selectedfragment null and the frame unchanged.
                    selectedfragment = null;
                    switch (menuItem.getItemId()){
                        case R.id.history2:
                            selectedfragment = new HistoryFragment();
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_navigation,selectedfragment).commit();

                            break;
                        case R.id.home2:
                            selectedfragment = new HomeFragment();
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_navigation,selectedfragment).commit();

                            break;
                        case R.id.person:
                            selectedfragment = new ProfileFragment();
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_navigation,selectedfragment).commit();

                            break;
                        case R.id.vedio:
                            selectedfragment = new VediosFragment();
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_navigation,selectedfragment).commit();

                            break;
                    }

                    return true;
                }
            };
}
