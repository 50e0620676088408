/*
 * These tests open PermissionActivity directly with an intent for the mandatory contacts
 * permission. They refuse that permission through the runner and then check the result code the
 * activity sets as it finishes: 3 when the user leaves the permission refused, 1 when the user
 * goes on to the app settings.
 */
package bd.com.robi.permission.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import backend.Backend
import bd.com.robi.permission.model.PermissionItem
import bd.com.robi.redcube.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runner.Phone
import java.io.Serializable

/**
 * The permission explainer as the home tab's contacts button opens it (a mandatory permission); the login's
 * optional use is walked by LoginTest.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    /**
     * Builds the intent with one READ_CONTACTS item. The cast to Serializable makes Kotlin pick
     * the Serializable putExtra overload for the list, and is_mandatory set to true is what brings
     * up the settings-or-reject dialog after a refusal.
     */
    private fun contactsPermission(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val list = arrayOf(
            PermissionItem(app.getString(R.string.permission_contacts), Manifest.permission.READ_CONTACTS, R.drawable.permission_ic_contacts)
        ).toList()
        return Intent(app, PermissionActivity::class.java)
            .putExtra("permission", list as Serializable)
            .putExtra("is_mandatory", true)
            .putExtra("permission_description", app.getString(R.string.permission_contacts))
    }

    /**
     * Activity does not expose its result code, so it is read through the Robolectric shadow.
     */
    private fun resultCode(activity: Activity) = shadowOf(activity).resultCode

    @Test
    fun refusedPermissionThatTheUserLeavesRefusedGivesThree() {
        val phone = Phone.open(backend, contactsPermission())
        // turned while the explanation shows
        phone.waitFor(PermissionActivity::class.java).recreate()
        // Lets the recreation and the dialog's self-dismissal finish before the screen is looked
        // up again.
        phone.settle()
        // The screen is looked up again because recreate replaces the activity instance, and the
        // old reference would report a stale result.
        val screen = phone.waitFor(PermissionActivity::class.java)
        // button1 and button2 are the AlertDialog positive and negative button ids.
        phone.click("button1").answerPermissions(false)
        // A mandatory permission: the dialog offers the settings or to reject.
        phone.click("button2")
        assertTrue(screen.isFinishing)
        assertEquals(3, resultCode(screen))
    }

    @Test
    fun refusedPermissionThatTheUserAllowsInTheSettingsGivesOne() {
        val phone = Phone.open(backend, contactsPermission())
        val screen = phone.waitFor(PermissionActivity::class.java)
        phone.click("button1").answerPermissions(false)
        // The grant is made before the settings button is pressed. The test then checks that
        // exactly one outside intent was sent, to the app details settings, and that the result
        // code is 1.
        phone.grant("READ_CONTACTS").click("button1")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, phone.otherApps.single().action)
        assertTrue(screen.isFinishing)
        assertEquals(1, resultCode(screen))
    }
}
