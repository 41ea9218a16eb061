// Stand-in for androidx.credentials' HiddenActivity, which hosts the Play services sign-in UI.
package androidx.credentials.playservices.controllers.identityauth;

/**
 * No body here; the androidx activity starts the Play services sign-in in onCreate.
 */
public class HiddenActivity extends android.app.Activity {
}
