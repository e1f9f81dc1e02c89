/*
 * Concrete activity that inherits all of its behavior, unchanged, from the SDK's
 * CustomTabLauncherActivity.
 */
package o;

import com.kakao.sdk.auth.CustomTabLauncherActivity;

public final class AuthCustomTabLauncherActivity extends CustomTabLauncherActivity
{
}
