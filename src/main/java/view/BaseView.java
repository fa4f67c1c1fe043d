package view;

import androidx.fragment.app.Fragment;

/**
 * A screen that a presenter answers: the fragment gives the activity that requests run for.
 */
public interface BaseView {
    Fragment getFragment();
}
