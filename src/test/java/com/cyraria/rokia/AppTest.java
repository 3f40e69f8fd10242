/*
 * Base class for the Robolectric tests. It starts ApiServer once per JVM on a free port and sets
 * the rokia.api.url property before any test builds Retrofit. Its helpers launch activities from
 * intents, follow the intents an activity starts, type into fields and click views. They also wait
 * for replies from other threads by running the main looper. Reads of the server's users list are
 * done while holding the server's lock.
 */
package com.cyraria.rokia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.home.HomeActivity;
import com.hbb20.CountryCodePicker;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** Starts the API stand-in once, points the app at it, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so every test class in the JVM shares one server and one URL.
     */
    protected static ApiServer server;
    /**
     * Counter that gives each registerOn call a new phone number.
     */
    private static final AtomicInteger users = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        // @BeforeClass runs once for each test class, and this null check keeps it to a single
        // server for all of them.
        if (server == null) {
            // Port 0 lets the system choose a free port, which getPort then reads back.
            server = ApiServer.start(0);
            System.setProperty("rokia.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of looper idle plus a 10 ms sleep, about 5 s in all. After that
        // one more idle and an assert make a timeout fail the test instead of hanging it. With
        // waitFor(() -> true) the loop exits at once, so the call just idles the looper once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The manifest's launcher activity. */
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) throws Exception {
        // Robolectric needs the concrete class, taken here from the intent's component. setup()
        // then takes the activity through create, start and resume.
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits until the activity starts another one, and starts it. */
    protected static Activity next(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent out of the queue, so the lambda stores the first
        // non-null result in started[0] and keeps it for the later checks.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Map<String, String> serverUser(String phone) {
        // Locks on server, as SurveyTest does when it reads surveys, so the stream does not run at
        // the same time as other code that also synchronizes on it.
        synchronized (server) {
            return server.users.stream().filter(u -> u.get("user_phone").equals(phone)).findFirst().orElse(null);
        }
    }

    protected static GetDataService service() {
        return RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
    }

    /** A new number, its full phone (the picker's code first) registered on the server with password "secret1". */
    protected static String[] registerOn(Activity login) throws Exception {
        // The modulo is applied to the product. The first call gives 1 × 7919 % 9000000 = 7919,
        // and adding 10000000 gives the number "510007919". Because 7919 is prime and shares no
        // factor with 9000000, the first 9000000 counter values each give a different number.
        String number = "5" + (10000000 + users.incrementAndGet() * 7919 % 9000000);
        String phone = ((CountryCodePicker) login.findViewById(R.id.country_code_picker)).getSelectedCountryCode() + number;
        // The registration runs synchronously on the test thread through Retrofit and does not go
        // through the UI. Its response is not checked.
        service().add_new_user("User " + number, phone, number + "@example.com", "1", "2", "secret1", "1", "1", "male", "30").execute();
        return new String[] {number, phone};
    }

    protected static void logIn(Activity login, String number, String password) {
        type(login, R.id.et_phone, number);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
    }

    /** A new user logged in from the launcher: the home screen. */
    protected static HomeActivity loggedIn() throws Exception {
        Activity login = launch();
        // Index 0 is the bare number, because the login screen adds the picker code in front of it
        // by itself.
        logIn(login, registerOn(login)[0], "secret1");
        return (HomeActivity) next(login);
    }

    protected static Activity openProfileRow(HomeActivity home, int row) throws Exception {
        click(home, R.id.person);
        // The profile tab is clicked first so that the row view exists when it is clicked.
        click(home, row);
        return next(home);
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
