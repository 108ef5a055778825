/*
 * Circular color swatch with a text label that acts as a radio item inside a ColorRadioGroup. A
 * private touch dispatcher, installed at construction, checks the button on finger down and fires
 * the stored click listener on finger up, then forwards each event to any touch listener set from
 * outside. Checking notifies the registered group listeners, which unset the group's previous
 * selection and record this button's id, and then the swatch border switches between the accent
 * and gray colors.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrenex.app.R;
import com.talrenex.app.views.ColorRadioGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.callbacks.CheckableItem;

import java.util.ArrayList;

public class ColorRadioButton extends RelativeLayout implements CheckableItem {
    public boolean checked;
    /**
     * Group listeners notified on each checked-state change; setChecked casts every entry to
     * ColorRadioGroup.ChildCheckListener, so adding any other CheckListener type makes it throw
     * ClassCastException.
     */
    public ArrayList<CheckListener> checkListeners = new ArrayList();
    public OnClickListener clickListener;
    public CircleImageView colorView;
    public TextView colorTextView;
    public OnTouchListener touchListener;
    /**
     * Serves as both the value and the view name, and is the text shown in the label.
     */
    public String value;
    public Bitmap viewBitmap;

    public ColorRadioButton(Context context) {
        super(context);
        // Inflation must come first, because updateViews dereferences colorView and colorTextView,
        // which are found during inflation.
        initViews();
        updateViews();
        // Uses super because setOnTouchListener is overridden here to only store the listener;
        // this is the one place the dispatcher reaches the View itself.
        super.setOnTouchListener(new TouchDispatcher());
    }

    /**
     * Fires the click listener when the finger lifts; the dispatcher consumes every touch event,
     * so the View's own click handling never sees the gesture.
     */
    public static void clickOnTouchUp(ColorRadioButton crb, MotionEvent event) {
        if (crb.clickListener != null) {
            crb.clickListener.onClick(crb);
        }
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.color_radio_button, this, true);
        this.colorTextView = (TextView) findViewById(R.id.colorTextView);
        this.colorView = (CircleImageView) findViewById(R.id.colorView);
        getBackground();
    }

    public static OnTouchListener touchListenerOf(ColorRadioButton crb) {
        return crb.touchListener;
    }

    public void addOnCheckListener(CheckListener checkListener) {
        this.checkListeners.add(checkListener);
    }

    public CircleImageView getColorView() {
        return this.colorView;
    }

    public View.OnTouchListener getOnTouchListener() {
        return this.touchListener;
    }


    public String getValue() {
        return this.value;
    }

    public Bitmap getViewBitmap() {
        return this.viewBitmap;
    }

    public String getViewName() {
        return this.value;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void removeOnCheckListener(CheckListener checkListener) {
        this.checkListeners.remove(checkListener);
    }

    /**
     * Checks the button as soon as the finger goes down, before any click listener runs.
     */
    public static void selectOnTouchDown(ColorRadioButton crb, MotionEvent event) {
        crb.setChecked(true);
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls notify no listeners and redraw
     * no border.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            if (!this.checkListeners.isEmpty()) {
                for (int i = 0; i < this.checkListeners.size(); i++) {
                    Object listener = this.checkListeners.get(i);
                    boolean isChecked = this.checked;
                    ColorRadioGroup.ChildCheckListener groupListener = (ColorRadioGroup.ChildCheckListener) listener;
                    // Uncheck the group's previous selection and make this button the checked one
                    if (!ColorRadioGroup.isUpdating(groupListener.getGroup())) {
                        // The flag stays raised while the old selection is unchecked, so a
                        // setChecked call that reaches this block from the group during that step
                        // skips it instead of recursing.
                        ColorRadioGroup.setUpdating(groupListener.getGroup(), true);
                        if (ColorRadioGroup.getCheckedId(groupListener.getGroup()) != -1) {
                            ColorRadioGroup group = groupListener.getGroup();
                            ColorRadioGroup.setViewChecked(group, ColorRadioGroup.getCheckedId(group), false);
                        }
                        ColorRadioGroup.setUpdating(groupListener.getGroup(), false);
                        // Stored after the flag drops: if button 3 was checked and this is button
                        // 7, button 3 is unchecked first and then 7 is recorded.
                        int id = getId();
                        ColorRadioGroup.setCheckedId(groupListener.getGroup(), id, true);
                    }
                }
            }
            if (this.checked) {
                setSelectedBorder();
            } else {
                setUnselectedBorder();
            }
        }
    }

    public void setColorView(CircleImageView colorView) {
        this.colorView = colorView;
    }

    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    public void setSelectedBorder() {
        this.colorView.setBorderColor(getResources().getColor(R.color.colorAccent));
    }

    public void setUnselectedBorder() {
        this.colorView.setBorderColor(getResources().getColor(R.color.midGray));
    }

    /**
     * Unlike setViewName, leaves the label text as it is until updateViews runs.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setViewBitmap(Bitmap viewBitmap) {
        this.viewBitmap = viewBitmap;
        updateViews();
    }

    public void setViewName(String viewName) {
        this.value = viewName;
        updateViews();
    }

    public void toggle() {
        setChecked(!this.checked);
    }

    public void updateViews() {
        this.colorView.setImageBitmap(this.viewBitmap);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/CenturyGothic.ttf");
        this.colorTextView.setTypeface(font);
        this.colorTextView.setText(this.value);
    }

    private final class TouchDispatcher implements OnTouchListener {
        private TouchDispatcher() {
        }

        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case 0:
                    ColorRadioButton.selectOnTouchDown(ColorRadioButton.this, event);
                    break;
                case 1:
                    ColorRadioButton.clickOnTouchUp(ColorRadioButton.this, event);
                    break;
            }
            if (ColorRadioButton.touchListenerOf(ColorRadioButton.this) != null) {
                ColorRadioButton.touchListenerOf(ColorRadioButton.this).onTouch(view, event);
            }
            return true;
        }
    }
}
