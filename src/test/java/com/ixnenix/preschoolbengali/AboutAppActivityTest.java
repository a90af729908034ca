/*
 * Opens the About screen from MainActivity's drawer and checks its contact and privacy texts. It
 * also checks that each contact line starts an ACTION_SEND to its own address, and that the up
 * arrow adds one to adsFlag and finishes the screen.
 */
package com.ixnenix.preschoolbengali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutAppActivityTest extends AppTest {

    @Test
    public void drawerAboutShowsContactsThatOpenAMail() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_About, 0);
        AboutAppActivity about = start(AboutAppActivity.class, nextStarted());
        assertTrue(about.txtContact.getText().toString().contains("contact@brightslate.example"));
        assertTrue(about.txtPrivacy.getText().toString().contains("Children’s Privacy"));
        // The screen, laid out at its own size, shows the three texts on screen.
        for (TextView text : new TextView[]{about.txtContact, about.txtContactSupport, about.txtPrivacy}) {
            assertTrue(text.getGlobalVisibleRect(new Rect()));
        }

        about.txtContact.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("contact@brightslate.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        about.txtContactSupport.performClick();
        assertEquals("support@brightslate.example", nextStarted().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // android.R.id.home is the action bar's up arrow.
        shadowOf(about).clickMenuItem(android.R.id.home);
        // Expects the count to start at 0 for this test.
        assertEquals(1, MainActivity.adsFlag);
        assertTrue(about.isFinishing());
    }
}
