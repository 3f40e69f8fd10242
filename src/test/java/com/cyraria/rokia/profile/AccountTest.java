/*
 * Robolectric tests for three screens opened from the profile tab of a logged-in home screen:
 * contact us, edit profile and change password. Each test fills fields and clicks buttons, then
 * waits for a sign that the asynchronous reply has arrived, such as a new toast, an updated saved
 * member or a finishing activity. It then compares what the server recorded with the member cached
 * in MySharedPreference.
 */
package com.cyraria.rokia.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.cyraria.rokia.AppTest;
import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.contact_us.ContactusActivity;
import com.cyraria.rokia.editpassword.ForgetPasswordActivity;
import com.cyraria.rokia.editprofile.EditProfileActivity;
import com.cyraria.rokia.home.HomeActivity;
import com.cyraria.rokia.login.Member;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

/** Contact us, edit profile and change password, each reached from the profile tab. */
public class AccountTest extends AppTest {

    /**
     * Returns the member cached in MySharedPreference for this activity's context. The tests use
     * it as the reference for what the server should hold.
     */
    private static Member savedMember(Activity activity) {
        return MySharedPreference.getInstance().Get_UserData(activity).getMember();
    }

    @Test
    public void contactMessageIsStoredWithTheUsersData() throws Exception {
        Activity contact = openProfileRow(loggedIn(), R.id.relative4);
        assertTrue(contact instanceof ContactusActivity);
        // Counts the messages before sending, so the new message is found at this index, e.g. 3
        // messages before means the new one is at index 3.
        int messages = server.messages.size();
        // Sending with both fields empty must mark both of them with an error.
        click(contact, R.id.btn_login);
        assertNotNull(((EditText) contact.findViewById(R.id.msg_title)).getError());
        assertNotNull(((EditText) contact.findViewById(R.id.msg_content)).getError());

        type(contact, R.id.msg_title, "سؤال");
        type(contact, R.id.msg_content, "متى تظهر النتيجة؟");
        // Records the toast count first, because the send runs asynchronously and a new toast is
        // the only sign here that the reply arrived.
        int toasts = ShadowToast.shownToastCount();
        click(contact, R.id.btn_login);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Reads the server's lists while holding its monitor, so code that locks the same object
        // cannot change them during the reads.
        synchronized (server) {
            assertEquals(messages + 1, server.messages.size());
            Map<String, String> message = server.messages.get(messages);
            Member member = savedMember(contact);
            // The user fields must match the saved member, because the form only asks for a title
            // and content. The title itself is not checked.
            assertEquals(member.getUserId(), message.get("user_id"));
            assertEquals(member.getUserName(), message.get("user_name"));
            assertEquals(member.getUserEmail(), message.get("user_email"));
            assertEquals(member.getUserPhone(), message.get("user_phone"));
            assertEquals("متى تظهر النتيجة؟", message.get("msg_content"));
        }
    }

    @Test
    public void editProfileSavesWithAndWithoutAPicture() throws Exception {
        Activity edit = openProfileRow(loggedIn(), R.id.relative1);
        assertTrue(edit instanceof EditProfileActivity);
        Member member = savedMember(edit);
        EditText name = edit.findViewById(R.id.et_user_name);
        // Waits until the field shows the saved name, which means the profile has loaded, and only
        // then types the new name.
        waitFor(() -> name.getText().toString().equals(member.getUserName()));

        type(edit, R.id.et_user_name, "اسم جديد");
        click(edit, R.id.btn_save);
        // The first save sends no picture. It counts as finished once the locally saved member
        // carries the new name.
        waitFor(() -> savedMember(edit).getUserName().equals("اسم جديد"));
        // Looks the user up by the original phone, which a name change leaves untouched.
        assertEquals("اسم جديد", serverUser(member.getUserPhone()).get("user_name"));

        // Writes a real 2x2 PNG to a temp file, so the chosen picture has exact bytes to compare
        // with the upload.
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(edit, R.id.img_profile);
        // Clicking the picture starts an activity for result. The test answers that request itself
        // with the temp file's Uri, so no real picker is needed.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Uses a different name so the wait below can tell this save from the first one.
        type(edit, R.id.et_user_name, "اسم ثالث");
        click(edit, R.id.btn_save);
        waitFor(() -> savedMember(edit).getUserName().equals("اسم ثالث"));
        synchronized (server) {
            // The stored user's user_img names the key under which the server kept the uploaded
            // picture, and the bytes must match the file byte for byte.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), server.images.get(serverUser(member.getUserPhone()).get("user_img")));
        }
    }

    @Test
    public void changePasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        HomeActivity home = loggedIn();
        String phone = savedMember(home).getUserPhone();
        Activity change = openProfileRow(home, R.id.relative6);
        assertTrue(change instanceof ForgetPasswordActivity);

        // Relies on the logged-in account having the password secret1, the same value the
        // wrong-password test checks is unchanged.
        type(change, R.id.et_current_password, "secret1");
        type(change, R.id.et_new_password, "secret2");
        click(change, R.id.btn_save);
        // The screen finishing marks a successful change.
        waitFor(change::isFinishing);
        // Confirms the change by logging in directly through the API service with the new password
        // and expecting success 1.
        assertEquals(1, (int) service().login_user(phone, "secret2").execute().body().getSuccess());
    }

    @Test
    public void wrongCurrentPasswordChangesNothing() throws Exception {
        HomeActivity home = loggedIn();
        String phone = savedMember(home).getUserPhone();
        Activity change = openProfileRow(home, R.id.relative6);

        type(change, R.id.et_current_password, "wrong");
        type(change, R.id.et_new_password, "secret2");
        int toasts = ShadowToast.shownToastCount();
        click(change, R.id.btn_save);
        // Waits for the failure toast, since a wrong password leaves the screen open and gives no
        // other sign.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(!change.isFinishing());
        // The stored password must still be the old one, and the screen must neither finish nor
        // open another activity.
        assertEquals("secret1", serverUser(phone).get("user_pass"));
        assertNull(shadowOf(change).getNextStartedActivity());
    }
}
