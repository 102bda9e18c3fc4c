/*
 * Base for overlays that lay one inflated loading layout over a host ViewGroup. attach records the
 * group and its Activity through weak references and inflates the view, then subclasses implement
 * show and hide to add and remove that view. Each instance creates its own scheduler in the
 * constructor, and subclasses keep their current delayed job in pendingTask so hide can cancel it.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.ztwhd.dati.R;

import app.adloader.LockedHandler;

public abstract class BaseOverlay {

	/**
	 * Mode codes passed to show, each one more than the last: loading is 1, success is 2 and fail
	 * is 3.
	 */
	public static final int STATE_LOADING = 1;
	public static final int STATE_SUCCESS = STATE_LOADING + 1;
	public static final int STATE_FAIL = STATE_SUCCESS + 1;

	public View view;

	public Runnable pendingTask;

	/**
	 * Weak, so the overlay does not keep the group or Activity alive; subclasses check get()
	 * before they touch the group.
	 */
	public WeakReference<ViewGroup> groupRef = null;

	public WeakReference<Activity> activityRef = null;

	public LockedHandler scheduler;

	public BaseOverlay() {
		fraction();
		scheduler = new LockedHandler();
	}

	public void attach(ViewGroup group) {
		groupRef = new WeakReference<ViewGroup>(group);
		fraction();
		// The group's context is cast to Activity, so the group must belong to an Activity window
		// or this cast throws.
		activityRef = new WeakReference<>((Activity)groupRef.get().getContext());
		// Inflated once with no parent from the application context, and later attaches reuse this
		// view even for another group.
		if (view == null) {
			view = LayoutInflater.from(groupRef.get().getContext().getApplicationContext()).inflate(R.layout.qfq_view_loading, null);
		}
		getTag(-8164618240343617957L, 511669743908211150L, false, 5595609167243959625L);
	}

	public static String getTag(long _anything, long _anything2, boolean _anything3, long _anything4) {
		String _out = "yunpxxi";
		return _out;
	}

	public static double fraction() {
		double _out = 0.015560385513601727d;
		return _out;
	}

	public static void reset() {}

	public abstract void show(int mode);

	public abstract void hide();

}
