/*
 * Runs the login screen against the server through each outcome: a good login, a wrong password, a
 * server error, no network, a password reset and a logout. Each case checks which activity opens
 * next and whether the user is saved in MySharedPreference. The URL change in the server-error
 * case is undone in a finally block so later tests still reach the server.
 */
package com.cyraria.rokia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.forgetpassword.ForgetPassword2Activity;
import com.cyraria.rokia.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class LoginTest extends AppTest {

    @Test
    public void logInSavesTheUserAndOpensHome() throws Exception {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        String[] user = registerOn(login);
        logIn(login, user[0], "secret1");

        assertTrue(next(login) instanceof HomeActivity);
        // The login screen finishes once home opens, so going back does not return to it.
        assertTrue(login.isFinishing());
        UserModel saved = MySharedPreference.getInstance().Get_UserData(login);
        assertEquals(user[1], saved.getMember().getUserPhone());
        assertTrue(saved.getToken() != null);
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() throws Exception {
        Activity login = launch();
        logIn(login, registerOn(login)[0], "wrong");

        // Waits for any toast without checking its text. It then checks that no screen opened and
        // nothing was saved.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MySharedPreference.getInstance().Get_UserData(login));
    }

    /** Points the app at another base URL: the setting is read when the one Retrofit is built. */
    private static void useApi(String url) throws Exception {
        System.setProperty("rokia.api.url", url);
        Field retrofit = RetrofitClientInstance.class.getDeclaredField("retrofit");
        // The field is private and static, so it is made accessible and cleared with a null
        // receiver. The next getRetrofitInstance call then builds a new instance from the
        // property.
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    @Test
    public void serverErrorStaysWithoutSavingTheUser() throws Exception {
        Activity login = launch();
        String number = registerOn(login)[0];
        String api = System.getProperty("rokia.api.url");
        useApi(api + "missing/"); // the stand-in answers 404 there
        try {
            logIn(login, number, "secret1");
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            // Restoring in finally brings back the real URL and clears the cached instance even if
            // logIn throws. Without it, later tests in the same JVM would keep calling the wrong
            // path.
            useApi(api);
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MySharedPreference.getInstance().Get_UserData(login));
    }

    @Test
    public void forgottenPasswordIsResetForTheEmail() throws Exception {
        Activity login = launch();
        String[] user = registerOn(login);
        click(login, R.id.txt_forget_password);
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetPassword2Activity);

        click(forget, R.id.btn_send);
        // Sending with an empty email sets this fixed error message on the field and does not move
        // on.
        assertEquals("أدخل البريد الإلكتروني", ((android.widget.EditText) forget.findViewById(R.id.et_email)).getError().toString());
        type(forget, R.id.et_email, user[0] + "@example.com");
        click(forget, R.id.btn_send);

        assertTrue(next(forget) instanceof LoginActivity);
        // The test does not know the new password, only that it is no longer "secret1" for that
        // phone.
        assertTrue(!serverUser(user[1]).get("user_pass").equals("secret1"));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        HomeActivity home = loggedIn();
        // relative5 is the profile row that logs the user out and opens the login screen.
        assertTrue(openProfileRow(home, R.id.relative5) instanceof LoginActivity);
        assertNull(MySharedPreference.getInstance().Get_UserData(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void nothingIsSentWithoutNetwork() throws Exception {
        Activity login = launch();
        String[] user = registerOn(login);
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Takes the server's request count before the attempt. Equality afterwards shows that no
        // request arrived while the network was null.
        int requests = server.requests.get();

        logIn(login, user[0], "secret1");
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(requests, server.requests.get());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
