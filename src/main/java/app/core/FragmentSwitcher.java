/*
 * Adds, hides and shows support-library fragments by tag in the calling FragmentActivity, capping
 * each fragment's lifecycle to match its visibility. Visible fragments may reach RESUMED, while
 * hidden ones are held at STARTED. Every change is committed synchronously with
 * commitNowAllowingStateLoss, so the next call already sees the new isAdded and isHidden state.
 * Calls may also run after state is saved, at the risk of that change being lost.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment 显隐与生命周期管理
 */
public class FragmentSwitcher {

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A container id of 0 is never a valid view id, so nothing is added.
        if (fragment == null || containerId == 0) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        // Adding a fragment that is already added would throw, so repeated calls do nothing.
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // Only a fragment that is added and currently shown is changed. Unknown tags and fragments
        // that are already hidden return early.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        }
        fm.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // isVisible also needs the fragment to be added with its view attached, so any fragment
        // failing one of those checks goes on to show.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        fm.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) return null;
        return fm.findFragmentByTag(tag);
    }

    /**
     * Only a FragmentActivity supplies the support manager. Any other Context, such as an
     * Application, gets null, and every public method then does nothing.
     */
    private static FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }
}
