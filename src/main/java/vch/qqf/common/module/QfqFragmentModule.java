/*
 * Creates the module's Fragment lazily through createFragment on its first attach, adds it once to
 * the host activity's fragment_container, and after that only shows or hides it. onModuleSelected
 * records the selection and drives attachFragment; init must run first, since statistics reads the
 * config.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ztwhd.dati.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a Fragment, created once and kept.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    /**
     * Puts the page into the host's fragment_container (the tab pager's page area), shown or
     * hidden.
     */
    @Override
    public void attachFragment(Context context, boolean hidden) {
        if (fragment == null) {
            fragment = createFragment();
        }
        // createFragment may return null, and only a FragmentActivity has a fragment manager;
        // either case leaves things as they are.
        if (fragment == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // Adding an already added fragment makes FragmentManager throw, so later calls only toggle
        // visibility.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment_container, fragment);
        }
        if (hidden) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        // Commits synchronously so isAdded is already true for the next onModuleSelected, and
        // allows state loss so a call after onSaveInstanceState does not throw.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean show, boolean notify) {
        showing = show;
        // Deselecting a module whose page was never attached does nothing: show false with
        // fragment null skips creating a page only to hide it.
        if (show || (fragment != null && fragment.isAdded())) {
            attachFragment(context, !show);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean isClick) {
        // Throws on a null config; isValid tells whether init gave one.
        QfqStatistics.create(config.getName()).params("click", isClick).send();
    }
}
