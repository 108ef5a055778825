package com.talrenex.app.fragments;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class BidFragment extends Fragment {
}
