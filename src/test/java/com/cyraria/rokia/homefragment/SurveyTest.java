/*
 * Runs the survey from start to end against the server. It answers questions through the nested
 * answer lists, checks the answers kept in the home fragment's local database and submits them. It
 * then checks what the server stored and what the history tab lists. Server lists are read while
 * holding the server's lock.
 */
package com.cyraria.rokia.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.home.HomeActivity;
import com.cyraria.rokia.login.Member;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The very tall screen lets all three questions be laid out at once. Without it,
 * findViewHolderForAdapterPosition(2) could stay null and questions() would time out.
 */
@Config(qualifiers = "h2000dp")
public class SurveyTest extends AppTest {

    private static RecyclerView questions(HomeActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.recycler_questions);
        // Position 2 having a holder shows that the adapter is set and all three rows are bound.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        return list;
    }

    private static void answer(RecyclerView questions, int question, int choice) throws Exception {
        RecyclerView answers = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.answers_recycler);
        waitFor(() -> answers.findViewHolderForAdapterPosition(choice) != null);
        // Clicks the radio button of the chosen answer inside that question's own answers list.
        // The following idle lets the click's effects run before the next step.
        answers.findViewHolderForAdapterPosition(choice).itemView.findViewById(R.id.radio_btn).performClick();
        waitFor(() -> true);
    }

    private static List<AllQuestAnswer> stored(HomeActivity home) {
        // Reads the answers the home fragment keeps locally through its database DAO, which is
        // what the confirm button submits.
        return ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_navigation)).databaseClass.getDao().getallanswers();
    }

    private static List<Map<String, Object>> surveysOf(String userId) {
        synchronized (server) {
            // Filters the server's surveys by user, so surveys from other tests' users do not
            // count.
            return server.surveys.stream().filter(s -> s.get("user_id").equals(userId)).collect(Collectors.toList());
        }
    }

    private static Member member(HomeActivity home) {
        return MySharedPreference.getInstance().Get_UserData(home).getMember();
    }

    @Test
    public void answeredSurveyIsSentAndCleared() throws Exception {
        HomeActivity home = loggedIn();
        RecyclerView list = questions(home);
        assertEquals(3, list.getAdapter().getItemCount());
        answer(list, 0, 2);
        answer(list, 1, 1);
        answer(list, 2, 0);
        answer(list, 0, 1); // changes the first answer: degrees 1 + 1 + 0

        List<AllQuestAnswer> rows = stored(home);
        assertEquals(3, rows.size());
        // Answering question 1 again replaced its stored row instead of adding one, so there are
        // still three rows and question 1 now has answer id "2".
        assertEquals("2", rows.stream().filter(r -> r.getQuest_id().equals("1")).findFirst().get().getAnswer_id());

        click(home, R.id.btn_confirm);
        String userId = member(home).getUserId();
        waitFor(() -> "تم حفظ الاختبار بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, surveysOf(userId).size());
        // The stored total is the sum of the final answers' degrees, 1 + 1 + 0 = 2, kept as a
        // string.
        assertEquals("2", surveysOf(userId).get(0).get("total_degree"));
        // After a successful send the local answers are cleared, so the next survey starts empty.
        assertTrue(stored(home).isEmpty());
    }

    @Test
    public void partlyAnsweredSurveyShowsTheCountOnly() throws Exception {
        HomeActivity home = loggedIn();
        // Only question 2 is answered, so one row of three is stored.
        answer(questions(home), 1, 2);
        click(home, R.id.btn_confirm);

        // With some questions unanswered, confirm only shows the stored count as a toast, here "1"
        // out of three. This is checked right after the click, because click() idles the looper.
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any stray request time to reach the server before the check that
        // no survey was saved.
        Thread.sleep(200);
        waitFor(() -> true);
        assertTrue(surveysOf(member(home).getUserId()).isEmpty());
    }

    @Test
    public void confirmBeforeTheQuestionsArriveShowsTheCount() throws Exception {
        Activity login = launch();
        logIn(login, registerOn(login)[0], "secret1");
        // Waits until the login reply has saved the user before the network is cut, so only the
        // home screen starts offline.
        waitFor(() -> MySharedPreference.getInstance().Get_UserData(login) != null);
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = (HomeActivity) next(login);

        click(home, R.id.btn_confirm);
        // With no answers stored, confirm shows "0".
        assertEquals("0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheUsersSurveys() throws Exception {
        HomeActivity home = loggedIn();
        click(home, R.id.history2);
        // Waits until the history tab's txt view is visible, before this new user has any survey.
        waitFor(() -> view(home, R.id.txt) != null && view(home, R.id.txt).getVisibility() == View.VISIBLE);

        Member member = member(home);
        TestModel survey = new TestModel();
        survey.setUserId(member.getUserId());
        survey.setUserName(member.getUserName());
        survey.setUserPhone(member.getUserPhone());
        survey.setUserEmail(member.getUserEmail());
        survey.setToken(MySharedPreference.getInstance().Get_UserData(home).getToken());
        List<AllQuestAnswer> answers = new ArrayList<>();
        for (String[] a : new String[][] {{"1", "3", "2"}, {"2", "6", "2"}, {"3", "8", "1"}}) {
            AllQuestAnswer row = new AllQuestAnswer();
            row.setQuest_id(a[0]);
            row.setAnswer_id(a[1]);
            row.setAnswer_degree(a[2]);
            answers.add(row);
        }
        survey.setAllQuestAnswers(answers);
        // The survey is posted straight through the API on the test thread, so the server holds it
        // before the tab is reopened.
        service().add_survey(survey).execute();

        // Clicking the tab again reloads the history, so the new survey shows up.
        click(home, R.id.history2);
        RecyclerView history = home.findViewById(R.id.history_recycler);
        waitFor(() -> history.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("5", ((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_degree)).getText().toString());
    }
}
