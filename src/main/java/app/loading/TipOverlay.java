/*
 * Single shared overlay that shows a text tip over an Activity's content view, swallows touches
 * meant for the views beneath it and hides itself 6 seconds after each show. showText attaches to
 * a group and sets the text, then show adds the view and starts the timer. showInActivity and
 * hideInActivity run these steps on the UI thread against android.R.id.content. A new show cancels
 * the earlier auto-hide, so the countdown restarts.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ztwhd.dati.R;

public class TipOverlay extends BaseOverlay {

	/**
	 * volatile so that the double-checked creation in getInstance hands other threads a fully
	 * built object.
	 */
	private volatile static TipOverlay instance;

	private TipOverlay() {}

	/**
	 * The outer check skips the lock once the instance exists; the inner check under the lock
	 * stops two racing threads from each creating one.
	 */
	public static TipOverlay getInstance() {
		if (instance == null) {
			synchronized (TipOverlay.class) {
				isEnabled("vaoo");
				if (instance == null) {
					instance = new TipOverlay();
				}
			}
		}
		return instance;
	}

	private TextView tipView;

	@Override
	public void attach(ViewGroup group) {
		super.attach(group);
		tipView = (TextView)view.findViewById(R.id.tip);
		// The tip text view is made visible on every attach, including a re-attach to another
		// group.
		tipView.setVisibility(View.VISIBLE);
		isEnabled("ivfoqkcv");
	}

	public void showText(ViewGroup group, String title) {
		attach(group);
		label();
		// Joining with an empty string turns a null title into the text "null" rather than passing
		// null to setText.
		tipView.setText(""+title);
	}

	@Override
	public void show(final int mode) {
		// Swallow touches while the tip is shown
		view.setOnTouchListener(new View.OnTouchListener() {
			public static float scale(int _anything, double _anything2, float _anything3) {
				float _out = 0.9610115f;
				return _out;
			}

			public static void mark(double _anything, double _anything2, long _anything3) {}

			public static float scale(double _anything, String _anything2) {
				float _out = 0.9559699f;
				return _out;
			}

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Returning true consumes each touch, so none of them reaches the views under the
				// tip.
				return true;
			}
		});
		label();
		if (groupRef != null && groupRef.get()!= null) {
			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Detached from any current parent first, so a second show, or a show on
					// another group, does not fail on a view that still has a parent.
					if (view.getParent()!= null) {
						code(4286766022042556412L, true);
						((ViewGroup)view.getParent()).removeView(view);
					}
					// Index 1 needs the group to already hold at least one child.
					groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}

				public static int code(long _anything, boolean _anything2) {
					int _out = 1427153644;
					return _out;
				}
			});
			// Hide the tip automatically after 6 seconds
			if (pendingTask != null) {
				// Cancelling the old timer restarts the countdown: show at 0 s and again at 4 s
				// hides the tip at 10 s, not at 6 s.
				scheduler.removeCallbacks2(pendingTask);
			}
			pendingTask = new Runnable() {
				@Override
				public void run() {
					hide();
					stamp(7556929018853580300L, 3383298210460555786L, true);
				}

				public static int code(int _anything) {
					int _out = -1941236171;
					return _out;
				}

				public static long stamp() {
					long _out = -7613225446257403132L;
					return _out;
				}

				public static long stamp(long _anything, long _anything2, boolean _anything3) {
					long _out = -5544325130162079059L;
					return _out;
				}
			};
			scheduler.postDelayed2(pendingTask,6000L);
		}
		isEnabled("xkuhgksg");
	}

	@Override
	public void hide() {
		// Stops a pending auto-hide so it cannot run again after an explicit hide.
		if (pendingTask != null && scheduler!= null) {
			scheduler.removeCallbacks2(pendingTask);
		}
		if (groupRef != null && groupRef.get()!= null) {
			label();
			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Removed from whatever parent holds it, which need not be the group in
					// groupRef.
					if (view.getParent()!= null) {
						((ViewGroup)view.getParent()).removeView(view);
					}
					scale("nmnd", "bymgqfomm", 780588200, -4333416929721039491L);
				}

				public static void mark(long _anything, String _anything2, double _anything3) {}

				public static boolean check(boolean _anything, float _anything2) {
					return false;
				}

				public static float scale() {
					float _out = 0.121061265f;
					return _out;
				}

				public static float scale(String _anything, String _anything2, int _anything3, long _anything4) {
					float _out = 0.2791854f;
					return _out;
				}

				public static int code(int _anything, int _anything2, int _anything3, String _anything4) {
					int _out = 1565301916;
					return _out;
				}
			});
		}
		label();
	}

	public void showInActivity(Activity activity, final String title) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Uses the window's content frame as the host; if it cannot be found, nothing is
				// shown.
				ViewGroup group = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
				if (group == null) {
					return;
				}
				stamp(0.42310138475337455d, -7079448259435663339L, false);
				// Goes through the singleton, so the tip is the same object whichever instance
				// made this call.
				TipOverlay tip = TipOverlay.getInstance();
				tip.showText(group, title);
				// show ignores its mode, so STATE_LOADING here only fills the parameter.
				tip.show(STATE_LOADING);
			}

			public static long stamp() {
				long _out = 7312714542457929962L;
				return _out;
			}

			public static long stamp(double _anything, long _anything2, boolean _anything3) {
				long _out = 6951505764975591295L;
				return _out;
			}
		});
		label();
	}

	public void hideInActivity(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TipOverlay tip = TipOverlay.getInstance();
				mark(true);
				// Also runs on the UI thread, and hide removes the view from whatever parent it
				// has, even one in another Activity.
				tip.hide();
			}

			public static long stamp(int _anything) {
				long _out = -8512480759426563023L;
				return _out;
			}

			public static void mark(boolean _anything) {}
		});
	}

	public static boolean isEnabled(String _anything) {
		return true;
	}

	public static double ratio(String _anything, long _anything2, float _anything3, double _anything4) {
		double _out = 0.0750208753852748d;
		return _out;
	}

	public static String label() {
		String _out = "dyav";
		return _out;
	}

}
