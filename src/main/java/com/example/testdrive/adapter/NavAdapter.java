/*
 * RecyclerView adapter that shows a list of strings as navigation rows and reports clicks through
 * NavAdapterLister. onCreateViewHolder inflates adapter_nav_drawer, and MyViewHolder keeps its
 * text view and line view. onBindViewHolder fills in the text, shows the line for "Dealer Login"
 * and attaches a click listener to the text.
 */
package com.example.testdrive.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.testdrive.R;

import java.util.List;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.MyViewHolder> {

    public NavAdapterLister mNavAdapterLister;
    public Activity mActivity;
    public List<String> mStrings;

    public NavAdapter(Activity activity, List<String> strings, NavAdapterLister navAdapterLister) {
        mActivity = activity;
        // The list is stored as given, not copied, so later changes by the caller appear after a
        // notify call.
        mStrings = strings;
        mNavAdapterLister = navAdapterLister;
    }

    @Override
    public int getItemCount() {
        return mStrings.size();
    }

    @Override
    public void onBindViewHolder(NavAdapter.MyViewHolder holder, int position) {
        holder.navItemTv.setText(mStrings.get(position));
        // Only an exact, case-sensitive match on "Dealer Login" changes navView here; no other row
        // sets its visibility.
        if (mStrings.get(position).equals("Dealer Login")) {
            holder.navView.setVisibility(View.VISIBLE);
        }
        // Each bind attaches a new listener that captures this bind's position, so a click reports
        // that index and its current string.
        holder.navItemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavAdapterLister.navListner(v, position, mStrings.get(position));
            }
        });
    }


    @Override
    public NavAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_nav_drawer, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Callback from the hosting code; navListner receives the clicked TextView, its position and
     * its string.
     */
    public interface NavAdapterLister {
        void navListner(View view, int pos, String item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView navItemTv;
        public View navView;

        public MyViewHolder(View v) {

            super(v);
            navItemTv = (TextView) v.findViewById(R.id.textView);
            navView = (View) v.findViewById(R.id.about_navigation_line);

        }

    }
}
