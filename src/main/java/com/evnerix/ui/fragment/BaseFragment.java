package com.evnerix.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Mother Fragment
 */

public class BaseFragment extends Fragment {
}
