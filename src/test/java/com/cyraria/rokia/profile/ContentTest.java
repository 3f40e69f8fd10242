/*
 * Robolectric tests for the content screens reached from the logged-in home screen: videos,
 * articles, terms and about. Each test waits until its list or text has been filled from the
 * server, checks a known entry, and where the screen has a back image, checks that tapping it
 * finishes the screen.
 */
package com.cyraria.rokia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.about.AboutActivity;
import com.cyraria.rokia.article.ArticleActivity;
import com.cyraria.rokia.home.HomeActivity;
import com.cyraria.rokia.terms.TermsActivity;

import org.junit.Test;

/** The screens that show what the server holds: videos, articles, terms and the app info. */
public class ContentTest extends AppTest {

    /**
     * Reads the text of one view in the row-th child the RecyclerView has laid out. Only rows that
     * are attached as children can be read this way.
     */
    private static String rowText(RecyclerView recycler, int row, int id) {
        return ((TextView) recycler.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void videosTabListsTheVideosAndOpensTheTappedLink() throws Exception {
        HomeActivity home = loggedIn();
        click(home, R.id.vedio);
        RecyclerView videos = home.findViewById(R.id.vedios_recycler);
        // The test expects exactly two video rows once the list has loaded.
        waitFor(() -> videos.getChildCount() == 2);

        assertEquals("كيف تجيب عن الاختبار", rowText(videos, 1, R.id.txt_title));
        // Tapping the row starts an ACTION_VIEW intent with the video's link. Robolectric records
        // that intent instead of opening it.
        videos.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/videos/test.mp4", opened.getDataString());
    }

    @Test
    public void articlesRowListsTheArticles() throws Exception {
        Activity articles = openProfileRow(loggedIn(), R.id.relative7);
        assertTrue(articles instanceof ArticleActivity);
        RecyclerView recycler = articles.findViewById(R.id.article_recycler);
        waitFor(() -> recycler.getChildCount() == 2);

        assertEquals("الهدوء النفسي", rowText(recycler, 1, R.id.txt_title));
        // Only the start of the article body is checked, so longer text still passes.
        assertTrue(rowText(recycler, 1, R.id.txt_content).startsWith("خصص وقتا"));
        click(articles, R.id.backimg);
        assertTrue(articles.isFinishing());
    }

    @Test
    public void termsRowRendersThePolicyTexts() throws Exception {
        Activity terms = openProfileRow(loggedIn(), R.id.relative3);
        assertTrue(terms instanceof TermsActivity);
        RecyclerView recycler = terms.findViewById(R.id.policy_recycler);
        waitFor(() -> recycler.getChildCount() == 2);

        // Checks the first policy row, while the wait above expects two rows.
        assertEquals("الخصوصية: لا نشارك بياناتك مع أي جهة أخرى.", rowText(recycler, 0, R.id.policy_txt));
        click(terms, R.id.backimg);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void aboutRowShowsTheAppInfo() throws Exception {
        Activity about = openProfileRow(loggedIn(), R.id.relative2);
        assertTrue(about instanceof AboutActivity);
        TextView text = about.findViewById(R.id.txt_about);
        // The about text is set asynchronously, so the test waits for its opening words rather
        // than reading the text at once.
        waitFor(() -> text.getText().toString().startsWith("تطبيق يساعدك"));

        click(about, R.id.backimg);
        assertTrue(about.isFinishing());
    }
}
