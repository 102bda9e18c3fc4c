package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHost {

    Activity getActivity4();

    void showMessage(String message, int duration);

    Fragment getFragment();

}
