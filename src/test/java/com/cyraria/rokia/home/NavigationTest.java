/*
 * Checks the bottom navigation. After login the container shows HomeFragment, and each tab click
 * swaps in its own fragment, ending back on home.
 */
package com.cyraria.rokia.home;

import static org.junit.Assert.assertTrue;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.history.HistoryFragment;
import com.cyraria.rokia.homefragment.HomeFragment;
import com.cyraria.rokia.profile.ProfileFragment;
import com.cyraria.rokia.vedios.VediosFragment;

import org.junit.Test;

public class NavigationTest extends AppTest {

    private static Object shown(HomeActivity home) {
        // Reads the fragment currently in the container. click() idles the main looper, so a
        // fragment change posted by the click has already run when this is read.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_navigation);
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        HomeActivity home = loggedIn();
        assertTrue(shown(home) instanceof HomeFragment);
        click(home, R.id.history2);
        assertTrue(shown(home) instanceof HistoryFragment);
        click(home, R.id.vedio);
        assertTrue(shown(home) instanceof VediosFragment);
        click(home, R.id.person);
        assertTrue(shown(home) instanceof ProfileFragment);
        click(home, R.id.home2);
        assertTrue(shown(home) instanceof HomeFragment);
    }
}
