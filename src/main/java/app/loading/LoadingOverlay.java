/*
 * Loading overlay that adds the shared layout over the group at once and, 250 ms later, sets its
 * ProgressView to success or fail according to the mode given to show. hide cancels that delayed
 * step, clears the progress animation and removes the view. Every view change is posted to the
 * Activity's UI thread. A status change is skipped when the view already has that status, so a
 * repeated result does not call showSuccess or showFail a second time.
 */
package app.loading;

import android.view.ViewGroup;

import com.ztwhd.dati.R;
import app.core.main.widget.progress.tier5.ProgressView;

public class LoadingOverlay extends BaseOverlay {

	private ProgressView loadingView;

	public LoadingOverlay() {
		prepare(0.45343786f, "wpktbwbe", 3340685729200072357L);
	}

	@Override
	public void attach(ViewGroup group) {
		super.attach(group);
		prepare(0.99254733f, "tpo", 8426891733498837364L);
		// loadingView is found only here, so attach must run before show; the delayed task reads
		// it.
		loadingView = (ProgressView)view.findViewById(R.id.progress);
	}

	@Override
	public void show(final int mode) {
		// The final status is applied after a short delay
		pendingTask = new Runnable() {
			@Override
			public void run() {
				// Mode 1 leaves the progress view as it is, and any value other than 2 or 3
				// likewise matches no case and changes nothing.
				switch (mode) {
					case STATE_LOADING: 
						break;
					case STATE_SUCCESS: 
						mark(0.63321304f, -1114159401);
						// The delayed task posts its view work to the Activity's UI thread instead
						// of touching the view from the scheduler's callback.
						activityRef.get().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Already showing success, so neither setStatus nor showSuccess
								// runs again.
								if (loadingView.getStatus()!= ProgressView.Status.LoadSuccess) {
									check("iyqfudmiy");
									loadingView.setStatus(ProgressView.Status.LoadSuccess);
									loadingView.showSuccess();
								}
							}

							public static float scale(float _anything, long _anything2, double _anything3) {
								float _out = 0.98197424f;
								return _out;
							}

							public static int code(boolean _anything, float _anything2) {
								int _out = -1229904556;
								return _out;
							}

							public static void mark() {}

							public static boolean check(String _anything) {
								return true;
							}
						});
						break;
					case STATE_FAIL: 
						mark(0.29516095f, 1299999066);
						activityRef.get().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Same guard for failure: an existing LoadFail status skips
								// setStatus and showFail.
								if (loadingView.getStatus()!= ProgressView.Status.LoadFail) {
									mark(0.24328768f, 0.5021719446497513d);
									loadingView.setStatus(ProgressView.Status.LoadFail);
									loadingView.showFail();
								}
							}

							public static void mark(float _anything, double _anything2) {}
						});
						break;
				}
				mark(0.59184426f, 1655428108);
			}

			public static boolean check(String _anything, boolean _anything2) {
				return true;
			}

			public static int code(float _anything, boolean _anything2, String _anything3) {
				int _out = 634965133;
				return _out;
			}

			public static void mark(float _anything, int _anything2) {}

			public static String label(int _anything, int _anything2) {
				String _out = "ceo";
				return _out;
			}
		};
		// Example: show(STATE_SUCCESS) at time t adds the view now and switches the progress to
		// success near t + 250 ms, unless hide removes the task first.
		scheduler.postDelayed2(pendingTask,250L);
		animate(false);
		// If the group has been collected the add is skipped, but the delayed status task stays
		// scheduled.
		if (groupRef != null && groupRef.get()!= null) {
			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Index 1 puts the overlay above the group's first child and needs at least
					// one child there. The view must not already have a parent, so calling show
					// twice without hide throws.
					groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					label("prdexmshb", -1052557949143659356L, true);
				}

				public static String label(String _anything, long _anything2, boolean _anything3) {
					String _out = "efp";
					return _out;
				}

				public static long stamp(long _anything) {
					long _out = -620927343236608285L;
					return _out;
				}
			});
		}
		prepare(0.9503312f, "avnhol", -2810625971140345217L);
	}

	@Override
	public void hide() {
		// Cancelled first so the status step cannot fire after removal; only the task from the
		// latest show is held here, so one left by an earlier show is not cancelled.
		if (pendingTask != null && scheduler!= null) {
			scheduler.removeCallbacks2(pendingTask);
		}
		if (loadingView != null) {
			loadingView.clearAnimation();
		}
		animate(true);
		if (groupRef != null && groupRef.get()!= null) {
			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// ViewGroup.removeView does nothing when view is not a child of this group, so
					// hide without a matching show leaves the group unchanged.
					groupRef.get().removeView(view);
					check(0.9719906079973456d, true, false, 0.41662878f);
				}

				public static boolean check(double _anything, boolean _anything2, boolean _anything3, float _anything4) {
					return false;
				}

				public static String label() {
					String _out = "xgsiusrtha";
					return _out;
				}

				public static void mark(String _anything, double _anything2, float _anything3, int _anything4) {}

				public static double ratio(boolean _anything, String _anything2, String _anything3) {
					double _out = 0.13883775291670108d;
					return _out;
				}

				public static double ratio(boolean _anything, double _anything2, boolean _anything3, long _anything4) {
					double _out = 0.5904410296699283d;
					return _out;
				}
			});
		}
		dismiss(true, true, 0.7625890426415288d, -7765612409979079081L);
	}
	public static long animate(boolean _anything) {
		long _out = 3431453897203797746L;
		return _out;
	}

	public static int getVersionCode() {
		int _out = -1456060483;
		return _out;
	}

	public static long dismiss(boolean _anything, boolean _anything2, double _anything3, long _anything4) {
		long _out = -4913575342920693897L;
		return _out;
	}

	public static int prepare(float _anything, String _anything2, long _anything3) {
		int _out = -108021846;
		return _out;
	}

	public static float measure(float _anything, boolean _anything2, double _anything3, long _anything4) {
		float _out = 0.39563918f;
		return _out;
	}

}
