package com.talrenex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talrenex.app.R;
import app.ui.callbacks.CheckableItem;
import app.wishlist.CarPickerHelper;

import java.util.HashMap;

/**
 * <p>This class is used to create a multiple-exclusion scope for a set of radio
 * buttons. Checking one radio button that belongs to a radio group unchecks
 * any previously checked radio button within the same group.</p>
 * <p/>
 * <p>Intially, all of the radio buttons are unchecked. While it is not possible
 * to uncheck a particular radio button, the radio group can be cleared to
 * remove the checked state.</p>
 * <p/>
 * <p>The selection is identified by the unique id of the radio button
 * in the current selection.
 */

public class ColorRadioGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    public int checkedId;
    // tracks children radio buttons checked state
    public CheckableItem.CheckListener radioListener;
    // holds the listener to be notified when radio button selection changes
    public CheckedChangeListener onCheckedChangeListener;
    // holds the listener to be notified when a child is added to the group
    public HierarchyChangeDelegate hierarchyListener;
    // popluated with all the radio buttons in this group
    public HashMap<Integer, View> childViews;
    /**
     * This flag is set while the group itself changes a child's state, so ChildCheckListener
     * ignores the callbacks that change triggers.
     */
    public boolean checking;

    public ColorRadioGroup(Context context) {
        super(context);
        // -1 equals View.NO_ID and means nothing is selected.
        checkedId = -1;
        checking = false;
        childViews = new HashMap<>();
        initListeners();
    }

    public ColorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedId = -1;
        checking = false;
        childViews = new HashMap<>();
        // This must follow the default, because an XML value replaces it. The single-argument
        // constructor never reads attributes.
        readAttributes(attrs);
        initListeners();
    }

    public ColorRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkedId = -1;
        checking = false;
        childViews = new HashMap<>();
        readAttributes(attrs);
        initListeners();
    }

    public ColorRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkedId = -1;
        checking = false;
        childViews = new HashMap<>();
        readAttributes(attrs);
        initListeners();
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface CheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is -1.
         *
         * @param mainView    the group whose selection changed
         * @param radioButton the child view with the given id, or null
         * @param isChecked   the new checked state
         * @param checkedId   the unique identifier of the newly checked radio button
         */
        void onCheckedChanged(View mainView, View radioButton, boolean isChecked, int checkedId);
    }

    /**
     * This listener is attached to every checkable direct child and fires on any change to that
     * child's state.
     */
    public class ChildCheckListener implements CheckableItem.CheckListener {


        @Override
        public void onCheckedChanged(View mainView, View radioButton, boolean isChecked) {

            // in case of repeated calls to setChecked on
            // the same radio button
            if (checking) {
                return;
            }

            // The guard is raised before unchecking the previous child, so that child's own
            // callback returns early.
            checking = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }

            checking = false;

            // checkedId becomes the firing child's id whatever isChecked is. The flag is only
            // passed on to the listener.
            setCheckedIdInternal(mainView.getId(), isChecked);
        }

        /**
         * The group this listener belongs to, for ColorRadioButton, which runs the same steps
         * through the static helpers below.
         */
        public ColorRadioGroup getGroup() {
            return ColorRadioGroup.this;
        }
    }

    public static boolean isUpdating(ColorRadioGroup group) {
        return group.checking;
    }

    public static void setUpdating(ColorRadioGroup group, boolean updating) {
        group.checking = updating;
    }

    public static int getCheckedId(ColorRadioGroup group) {
        return group.checkedId;
    }

    public static void setCheckedId(ColorRadioGroup group, int id, boolean isChecked) {
        group.setCheckedIdInternal(id, isChecked);
    }

    public static void setViewChecked(ColorRadioGroup group, int childId, boolean checked) {
        group.setChildChecked(childId, checked);
    }

    public final void initListeners() {
        radioListener = new ChildCheckListener();
        hierarchyListener = new HierarchyChangeDelegate();
        // The base-class method is called because the override below only stores a delegate. The
        // group's own hierarchy tracking is installed exactly once here.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using with {@link android.view.View#NO_ID -1} will clear the
     * selection inside the group.</p>
     *
     * @param id the unique id of the radio button to select in this group
     */
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }

        checking = true;
        if (checkedId != -1) {
            setChildChecked(checkedId, false);
        }

        if (id != -1) {
            setChildChecked(id, true);
        }
        checking = false;

        // A clear also reports isChecked as true, with checkedId -1.
        setCheckedIdInternal(id, true);
    }

    public final void setCheckedIdInternal(int id, boolean isChecked) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            // The view passed is null for -1 and for any id never cached.
            onCheckedChangeListener.onCheckedChanged(this, childViews.get(id), isChecked, checkedId);
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ColorRadioGroup, 0, 0);
        try {
            // Index 0 is the first attribute of the ColorRadioGroup styleable. When it is absent,
            // the value is NO_ID and the selection stays empty.
            checkedId = attributes.getResourceId(0, View.NO_ID);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CheckableItem) {
            CheckableItem button = ((CheckableItem) child);

            // A child that arrives already checked becomes the selection and unchecks the previous
            // one. This runs before super.addView, so the child's check listener is not attached
            // yet.
            if (button.isChecked()) {
                checking = true;
                if (checkedId != -1) {
                    setChildChecked(checkedId, false);
                }
                checking = false;

                setCheckedIdInternal(child.getId(), true);
            }
        }

        super.addView(child, index, params);
    }

    public final void setChildChecked(int childId, boolean checked) {
        View child = childViews.get(childId);
        if(child == null) {
            // On a cache miss, findViewById also searches deeper descendants, and any view it
            // finds is cached.
            child = findViewById(childId);
            if(child != null)
                childViews.put(childId, child);
        }
        // Missing ids and non-checkable views are ignored without error.
        if (child != null && child instanceof CheckableItem) {
            ((CheckableItem) child).setChecked(checked);
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other type fail this check, and ViewGroup converts them through
        // generateLayoutParams.
        return p instanceof LinearLayout.LayoutParams;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /**
     * @return the callback when the checked radio button has changed.
     */
    public CheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != -1) {
            // The guard keeps the XML default from running through ChildCheckListener. The
            // selection is then reported once.
            checking = true;
            setChildChecked(checkedId, true);
            checking = false;
            setCheckedIdInternal(checkedId, true);
        }
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // An outside listener is chained as the delegate, so the group's tracking stays in place.
        hierarchyListener.delegate = listener;
    }

    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        public ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct checkable children are tracked.
            if (parent == ColorRadioGroup.this && child instanceof CheckableItem) {
                int id = child.getId();

                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // A child needs an id to be keyed in childViews and selected by check().
                    id = CarPickerHelper.newViewId();
                    child.setId(id);
                }
                ((CheckableItem) child).addOnCheckListener(radioListener);
                childViews.put(id, child);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == ColorRadioGroup.this && child instanceof CheckableItem) {
                ((CheckableItem) child).removeOnCheckListener(radioListener);
            }

            // The cache entry is removed for any child, keyed by that child's current id.
            childViews.remove(child.getId());

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
