/*
 * Hooks for start, stop, destroy, pause, resume and attach events.
 */
package o;

public interface LifecycleCallbacks {
	void onStart();

	void onStop();

	void onDestroy();

	void onPause();

	void onResume();

	void onAttach();
}
