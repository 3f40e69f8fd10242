/*
 * Robolectric tests for sign-up, started from the login screen. A helper fills the form and
 * submits it to reach the verification screen. The sent code is read back from the
 * PhoneAuthProvider log and typed in, and the test then checks the user the server stored and logs
 * in. Other tests check that an empty form, an empty code or a wrong code registers nobody.
 */
package com.cyraria.rokia.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.home.HomeActivity;
import com.cyraria.rokia.login.LoginActivity;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

public class SignupTest extends AppTest {

    /**
     * Launches the login screen, taps the sign-up link and returns the activity that opens.
     */
    private static Activity signup() throws Exception {
        Activity login = launch();
        click(login, R.id.txt_signup);
        return next(login);
    }

    /**
     * Selects without animation, then idles the main looper so selection listeners run before the
     * next step.
     */
    private static void select(Activity activity, int id, int position) {
        ((Spinner) view(activity, id)).setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form (Jeddah, region 4, religion 2, status 3, female) and returns the verification screen and full phone. */
    private static Object[] verification(String number) throws Exception {
        Activity signup = signup();
        // Waits until the city, religion and social status spinners have adapters, since those
        // lists come from the server. Selecting earlier would have nothing to choose.
        waitFor(() -> ((Spinner) view(signup, R.id.spinner_city)).getAdapter() != null
                && ((Spinner) view(signup, R.id.spinner_religions)).getAdapter() != null
                && ((Spinner) view(signup, R.id.spinner_social_status)).getAdapter() != null);
        // Positions are zero-based. The ids checked later (city 2, region 4, religion 2, status 3)
        // are the values behind these positions, not the positions themselves.
        select(signup, R.id.spinner_city, 1);
        select(signup, R.id.spinner_region, 1);
        select(signup, R.id.spinner_religions, 1);
        select(signup, R.id.spinner_social_status, 2);
        select(signup, R.id.spinner_gender, 1);
        type(signup, R.id.et_user_name, "User " + number);
        type(signup, R.id.et_phone, number);
        type(signup, R.id.et_email, number + "@example.com");
        type(signup, R.id.et_password, "secret2");
        type(signup, R.id.et_age, "27");
        click(signup, R.id.btn_login);
        Activity verification = next(signup);
        assertTrue(verification instanceof VerificationCodeActivity);
        // Builds the full phone from the picker's selected country code followed by the typed
        // number, e.g. code 44 and 591000001 give 44591000001.
        String phone = ((CountryCodePicker) view(signup, R.id.country_code_picker)).getSelectedCountryCode() + number;
        // Returns two values in one array, and callers cast them back.
        return new Object[] {verification, phone};
    }

    /**
     * Keeps the last logged message for this phone, so a resent code wins. get() throws if no code
     * was logged for the phone.
     */
    private static String sentCode(String phone) {
        String prefix = "SMS to +" + phone + ": ";
        return ShadowLog.getLogsForTag("PhoneAuthProvider").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).reduce((a, b) -> b).get().substring(prefix.length());
    }

    @Test
    public void signUpRegistersTheUserWhoCanThenLogIn() throws Exception {
        // Each test uses its own number, which also makes the email distinct between tests.
        Object[] v = verification("591000001");
        Activity verification = (Activity) v[0];
        String phone = (String) v[1];
        type(verification, R.id.pin_view, sentCode(phone));
        click(verification, R.id.btn_add);

        Activity login = next(verification);
        assertTrue(login instanceof LoginActivity);
        Map<String, String> user = serverUser(phone);
        assertEquals("2", user.get("user_city"));
        assertEquals("4", user.get("user_region"));
        assertEquals("2", user.get("religion"));
        assertEquals("3", user.get("social_status"));
        assertEquals("female", user.get("gender"));
        assertEquals("27", user.get("age"));

        // Logs in with the bare number, without the country code.
        logIn(login, "591000001", "secret2");
        assertTrue(next(login) instanceof HomeActivity);
    }

    @Test
    public void emptyFormFlagsTheFieldsAndStays() throws Exception {
        Activity signup = signup();
        click(signup, R.id.btn_login);
        // Only the four text fields are checked for errors. The spinners and the age field are not
        // checked.
        for (int id : new int[] {R.id.et_user_name, R.id.et_phone, R.id.et_email, R.id.et_password}) {
            assertNotNull(((EditText) view(signup, id)).getError());
        }
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void emptyOrWrongCodeRegistersNobody() throws Exception {
        Object[] v = verification("591000002");
        Activity verification = (Activity) v[0];
        String phone = (String) v[1];
        // Records the request count so the test can show that an empty code never reached the
        // server.
        int requests = server.requests.get();
        click(verification, R.id.btn_add);
        assertNotNull(((EditText) view(verification, R.id.pin_view)).getError());
        assertEquals(requests, server.requests.get());

        String code = sentCode(phone);
        // Keeps the first five digits and raises the sixth by one modulo 10, e.g. 123459 becomes
        // 123450, so the code is always wrong. This assumes a code of at least six digits.
        type(verification, R.id.pin_view, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        click(verification, R.id.btn_add);
        // A wrong code gives nothing to wait on, so the test sleeps briefly and then idles the
        // looper to let any callback run before asserting that nobody was registered.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(serverUser(phone));
        assertNull(shadowOf(verification).getNextStartedActivity());
    }
}
