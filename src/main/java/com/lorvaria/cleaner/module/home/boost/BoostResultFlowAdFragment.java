package com.lorvaria.cleaner.module.home.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

import unnamed.TrackedClickListener;

/**
 * The memory boost's result page: how much memory was freed.
 */
public class BoostResultFlowAdFragment extends Fragment {

    public static final String ARG_FREED = "freed";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set; AnimateActivity always sets
        // ARG_FREED.
        View view = inflater.inflate(R.layout.fragment_boost_result, container, false);
        ((TextView) view.findViewById(R.id.boost_result_freed))
                .setText(getString(R.string.boost_freed, requireArguments().getString(ARG_FREED)));
        // The page takes its own clicks, so they don't reach the screen below it.
        view.setOnClickListener(TrackedClickListener.INSTANCE);
        return view;
    }
}
